// Stand-in for Yandex MapKit (not served here): tap listener of a map object; returns true when the tap is handled.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
