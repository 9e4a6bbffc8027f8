/*
 * Reports errors by status, by message and description, or by code.
 */
package dop

interface StatusErrorReporter : BaseReporter {
    fun reportStatus(status: ErrorStatus, message: String)
    fun reportMessage(message: String, description: String)
    fun logError(code: String, description: String)
}
