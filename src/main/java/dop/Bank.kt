/*
 * Nests a singleton extending ConfirmationResponse whose four accessor properties each return that
 * same singleton, so every one of them is identical to Creator.
 */
package dop

/**
 * Holds the shared error type that the app's domain errors (br.com.nornetro.network.errors.Error
 * subclasses) are made with; a domain error is told apart by its own class.
 */
class Bank {
    object Creator : ConfirmationResponse() {
        val confirmationResponse: Any get() = this
        val errorResponse: Any get() = this
        val defaultResponse: Any get() = this
        val creditTypeErrorResponse: Any get() = this
    }
}
