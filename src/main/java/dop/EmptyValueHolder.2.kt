/*
 * A ValueHolder over Any? whose value starts as null.
 */
package dop

class EmptyValueHolder : ValueHolder<Any?>(null)
