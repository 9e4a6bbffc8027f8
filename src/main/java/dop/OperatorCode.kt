/*
 * Declares OperatorCode as a sealed class with a private constructor and no members.
 */
package dop

sealed class OperatorCode private constructor()
