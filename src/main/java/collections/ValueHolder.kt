/*
 * Mutable box that holds one value of any type, including null.
 */
package collections

internal class ValueHolder(var value: Any?)
