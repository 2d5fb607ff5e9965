/*
 * Implements every MapKit visitor callback as a no-op, so subclasses override only the callbacks
 * they need, as SelectionVisitor does for placemarks.
 */
package app.delivery

import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectVisitor
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject

/**
 * Default adapter for map visiting
 */
abstract class MapObjectVisitorAdapter : MapObjectVisitor {
    override fun onCircleVisited(circle: CircleMapObject) {}

    override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) {}

    /**
     * Returning false skips clustered collections, while onCollectionVisitStart returns true so
     * that plain nested collections are still descended into.
     */
    override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection): Boolean = false

    override fun onCollectionVisitEnd(collection: MapObjectCollection) {}

    override fun onCollectionVisitStart(collection: MapObjectCollection): Boolean = true

    override fun onPolygonVisited(polygon: PolygonMapObject) {}

    override fun onPolylineVisited(polyline: PolylineMapObject) {}
}
