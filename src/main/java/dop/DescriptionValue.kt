/*
 * An abstract base with no members, for value types to extend.
 */
package dop

abstract class DescriptionValue
