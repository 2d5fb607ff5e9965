// Stand-in for Yandex MapKit (not served here): geometry wrapper the camera is fitted to (polygon only, as callers use).
package com.yandex.mapkit.geometry;

public class Geometry {
    private final Polygon polygon;

    private Geometry(Polygon polygon) { this.polygon = polygon; }

    public static Geometry fromPolygon(Polygon polygon) { return new Geometry(polygon); }

    public Polygon getPolygon() { return polygon; }
}
