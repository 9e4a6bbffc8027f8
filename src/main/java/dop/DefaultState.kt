/*
 * Supplies one shared DefaultState instance as a BaseState subtype.
 */
package dop

object DefaultState : BaseState()
