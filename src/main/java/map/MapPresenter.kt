package map

/** What drives the map of a [MapContainer]. */
interface MapPresenter
