package map

/** A screen that holds a map view (courier position, pickup point). */
interface MapContainer
