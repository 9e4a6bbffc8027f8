package dop

/** The signed-in session's merchant and user, as the analytics event parameters read them. */
class SessionData(@JvmField val merchant: Merchant?, @JvmField val user: User?) {
    class Merchant(val code: Int, val encryptedCnpj: String, val segmentCode: String, val branchCode: String)

    class User(val cpfEncrypted: String)
}
