package itau.com.avimessenger.feature.message.model.request

/**
 * No field is nullable or has a default, so every value must be given at construction.
 */
data class RequestDataTransfer(
    val contacts: Boolean,
    val hash_id: String,
    val tenant_id: String,
    val nickname: String,
    val user_type: String,
    val bkl_session: String,
    val e_emissor: String,
    val info: Canal,
    val info_transfer: Data
)
