// Stand-in for Yandex MapKit (not served here): circle map object, only a visitor type here (the app adds none).
package com.yandex.mapkit.map;

public abstract class CircleMapObject extends MapObject {
    CircleMapObject(MapObjectCollection parent) { super(parent); }
}
