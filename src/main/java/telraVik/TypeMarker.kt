package telraVik

/** Root of the marker interfaces of this package. */
interface TypeMarker
