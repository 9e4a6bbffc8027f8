/*
 * Declares a BaseState subtype that adds no members of its own.
 */
package dop

class EmptyState : BaseState()
