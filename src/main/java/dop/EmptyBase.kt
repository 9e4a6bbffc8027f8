/*
 * An open class with no members, adding no state or behavior.
 */
package dop

open class EmptyBase
