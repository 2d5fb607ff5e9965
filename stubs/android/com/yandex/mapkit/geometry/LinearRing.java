// Stand-in for Yandex MapKit (not served here): a closed ring of geographic points.
package com.yandex.mapkit.geometry;

import java.util.List;

public class LinearRing {
    private final List<Point> points;

    public LinearRing(List<Point> points) { this.points = points; }

    public List<Point> getPoints() { return points; }
}
