/*
 * Deprecated sealed base holding an optional private action code and an EMPTY constant.
 */
package dop

@Deprecated("Only to the legacy. Use the new error handling system.")
sealed class SolicitationStatus(
    private var actionCode: Int? = null,
) {

    companion object {
        const val EMPTY = ""
    }
}
