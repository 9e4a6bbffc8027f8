package dop

/**
 * A single shared ValueState that carries no state of its own.
 */
object EmptyValueState : ValueState()
