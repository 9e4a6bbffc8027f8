/*
 * Plain holder of session parts, all nullable so callers must handle a missing merchant or user;
 * @JvmField exposes the three as fields to Java.
 */
package dop

/**
 * The signed-in session's merchant, user and establishments, as the analytics event parameters and
 * [core.SessionMapper] read them.
 */
class SessionData(
    @JvmField val merchant: Merchant?,
    @JvmField val user: User?,
    @JvmField val establishments: Establishments? = null,
) {
    /** The merchant under the name that [core.SessionMapper] reads. */
    val company: Merchant? get() = merchant

    /**
     * Every merchant field is required; the optional values sit on User.
     */
    class Merchant(val code: Int, val encryptedCnpj: String, val segmentCode: String, val branchCode: String)

    class User(
        val cpfEncrypted: String,
        val description: String? = null,
        val email: String? = null,
        val cellphone: String? = null,
        val type: String? = null,
    )

    /** The merchant's establishments. */
    class Establishments(private val items: List<Any>) {
        /**
         * Returns the list given at construction.
         */
        fun items(): List<Any> = items
    }
}
