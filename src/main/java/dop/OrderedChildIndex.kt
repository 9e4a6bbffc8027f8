/*
 * Declares an open, empty generic class whose type parameter nothing here uses.
 */
package dop

open class OrderedChildIndex<T>
