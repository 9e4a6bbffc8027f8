/*
 * Declares an empty class with no fields or methods.
 */
package dop

class EmptyMarker
