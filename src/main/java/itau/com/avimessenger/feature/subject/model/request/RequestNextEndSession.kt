/*
 * Mutable holder of an event name plus an optional sender, type, hash id, active flag, text and
 * ResponseData.
 */
package itau.com.avimessenger.feature.subject.model.request

import itau.com.avimessenger.feature.message.model.ResponseData

data class RequestNextEndSession(
    var event: String,
    var from: String?,
    var type: String?,
    var hash_id: String?,
    var is_active: Boolean?,
    var textSend: String?,
    var data: ResponseData? = null
) {
    /**
     * Empty constructor: event starts as an empty string and every other field as null.
     */
    constructor() : this("", null, null, null, null, null)
}
