// Stand-in for Yandex MapKit (not served here): clusterized placemark collection, only a visitor type here (the app adds none).
package com.yandex.mapkit.map;

public abstract class ClusterizedPlacemarkCollection extends MapObject {
    ClusterizedPlacemarkCollection(MapObjectCollection parent) { super(parent); }
}
