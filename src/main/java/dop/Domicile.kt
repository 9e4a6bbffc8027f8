/*
 * TIMEOUT is a single shared object, so callers match it with is or by identity.
 */
package dop

/** Error types of a call that did not reach an answer ([TIMEOUT]: no answer in time). */
sealed class Domicile : ConfirmationResponse() {
    object TIMEOUT : Domicile()
}
