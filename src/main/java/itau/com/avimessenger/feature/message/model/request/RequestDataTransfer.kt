/*
 * Groups the data of a transfer request: user and session strings, a contacts flag, and nested
 * Canal and Data objects. @JvmField exposes each property to Java as a plain field.
 */
package itau.com.avimessenger.feature.message.model.request

data class RequestDataTransfer(
    @JvmField var contacts: Boolean = false,
    @JvmField var hash_id: String = "",
    @JvmField var tenant_id: String = "",
    @JvmField var nickname: String = "",
    @JvmField var user_type: String = "",
    @JvmField var bkl_session: String = "",
    @JvmField var e_emissor: String = "",
    @JvmField var info: Canal = Canal(),
    @JvmField var info_transfer: Data = Data()
)
