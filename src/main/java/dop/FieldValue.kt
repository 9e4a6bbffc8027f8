/*
 * A generic class with no members and no constructor parameters.
 */
package dop

class FieldValue<T>
