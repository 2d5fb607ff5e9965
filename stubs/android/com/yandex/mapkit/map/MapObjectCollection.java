// Stand-in for Yandex MapKit (not served here): collection of map objects (add, clear, traverse with a visitor).
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(MapObjectCollection parent) { super(parent); }

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection(this));
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return add(new PlacemarkMapObject(this, point));
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon, IconStyle style) {
        PlacemarkMapObject placemark = addPlacemark(point);
        placemark.setIcon(icon, style);
        return placemark;
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        return add(new PolylineMapObject(this, polyline));
    }

    /** Removes all objects; removed objects (and their children) are no longer valid. */
    public void clear() {
        for (MapObject child : children) invalidate(child);
        children.clear();
    }

    public void traverse(MapObjectVisitor visitor) {
        for (MapObject child : new ArrayList<>(children)) {
            if (child instanceof PlacemarkMapObject) {
                visitor.onPlacemarkVisited((PlacemarkMapObject) child);
            } else if (child instanceof PolylineMapObject) {
                visitor.onPolylineVisited((PolylineMapObject) child);
            } else if (child instanceof PolygonMapObject) {
                visitor.onPolygonVisited((PolygonMapObject) child);
            } else if (child instanceof CircleMapObject) {
                visitor.onCircleVisited((CircleMapObject) child);
            } else if (child instanceof ClusterizedPlacemarkCollection) {
                ClusterizedPlacemarkCollection clusterized = (ClusterizedPlacemarkCollection) child;
                if (visitor.onClusterizedCollectionVisitStart(clusterized)) {
                    visitor.onClusterizedCollectionVisitEnd(clusterized);
                }
            } else if (child instanceof MapObjectCollection) {
                MapObjectCollection collection = (MapObjectCollection) child;
                if (visitor.onCollectionVisitStart(collection)) {
                    collection.traverse(visitor);
                    visitor.onCollectionVisitEnd(collection);
                }
            }
        }
    }

    private <T extends MapObject> T add(T object) {
        children.add(object);
        return object;
    }

    private static void invalidate(MapObject object) {
        object.valid = false;
        if (object instanceof MapObjectCollection) {
            for (MapObject child : ((MapObjectCollection) object).children) invalidate(child);
        }
    }
}
