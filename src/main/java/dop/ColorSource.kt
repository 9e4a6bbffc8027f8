/*
 * An empty class with only the default constructor, no members and no state.
 */
package dop

class ColorSource
