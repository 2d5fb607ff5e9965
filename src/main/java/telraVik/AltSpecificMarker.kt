/*
 * Declares a marker type that refines BaseMarker, and through it TypeMarker.
 */
package telraVik

interface AltSpecificMarker : BaseMarker
