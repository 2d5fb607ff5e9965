/*
 * Declares the TypeMarker subtype that SpecificMarker and AltSpecificMarker both extend.
 */
package telraVik

interface BaseMarker: TypeMarker
