/*
 * Declares Dirf as a single shared instance of handleCreditHiringToolbarEvent.
 */
package dop

object Dirf : handleCreditHiringToolbarEvent()
