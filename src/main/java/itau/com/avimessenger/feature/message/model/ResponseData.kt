/*
 * Response payload record; every field is nullable and defaults to null, so any may be missing.
 */
package itau.com.avimessenger.feature.message.model

data class ResponseData(
    var idData: Long? = null,
    var textData: String? = null,
    var imgData: String? = null,
    var subTextData: String? = null,
    var cardIdData: String? = null,
    var isActive: Boolean? = null,
    var hash_id: String? = null,
    var startTransaction: String? = null
)
