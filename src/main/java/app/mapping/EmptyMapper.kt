/*
 * Declares an empty mapper class with no members or state.
 */
package app.mapping

class EmptyMapper
