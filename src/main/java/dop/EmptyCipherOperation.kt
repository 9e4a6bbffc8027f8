/*
 * CipherOperation singleton built with null as its only argument.
 */
package dop

internal object EmptyCipherOperation : CipherOperation(
    null
)
