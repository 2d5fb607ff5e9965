/*
 * Declares a marker type that refines BaseMarker, beside AltSpecificMarker.
 */
package telraVik

interface SpecificMarker: BaseMarker
