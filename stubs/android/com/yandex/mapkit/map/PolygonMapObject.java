// Stand-in for Yandex MapKit (not served here): polygon map object, only a visitor type here (the app adds none).
package com.yandex.mapkit.map;

public abstract class PolygonMapObject extends MapObject {
    PolygonMapObject(MapObjectCollection parent) { super(parent); }
}
