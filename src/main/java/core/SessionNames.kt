package core

/** The session that [SessionMapper] maps: dop's. */
typealias SessionData = dop.SessionData

/** The signed-in user's profile ([SessionMapper.toUserInfo]). */
data class UserInfo(
    val name: String,
    val email: String,
    val cellphone: String,
    val document: String,
    val segmentCode: String,
    val companyCode: Int,
    val type: String,
)

/** The signed-in account ([SessionMapper.toAccountInfo]). */
data class AccountInfo(
    val cpfEncrypted: String?,
    val type: String?,
    val companyCode: Int?,
    val encryptedCnpj: String?,
    val segmentCode: String?,
    val branchCode: String?,
    val establishmentCount: Int?,
)
