// Stand-in for Yandex MapKit (not served here): visitor walked over a MapObjectCollection by traverse().
package com.yandex.mapkit.map;

public interface MapObjectVisitor {
    void onPlacemarkVisited(PlacemarkMapObject placemark);

    void onPolylineVisited(PolylineMapObject polyline);

    void onPolygonVisited(PolygonMapObject polygon);

    void onCircleVisited(CircleMapObject circle);

    boolean onCollectionVisitStart(MapObjectCollection collection);

    void onCollectionVisitEnd(MapObjectCollection collection);

    boolean onClusterizedCollectionVisitStart(ClusterizedPlacemarkCollection collection);

    void onClusterizedCollectionVisitEnd(ClusterizedPlacemarkCollection collection);
}
