/*
 * Declares a marker type that extends TypeMarker directly, beside BaseMarker.
 */
package telraVik

interface AltMarker : TypeMarker
