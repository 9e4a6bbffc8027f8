/*
 * Wraps one optional ResponseContact under item, defaulting to null.
 */
package itau.com.avimessenger.feature.contact.model.response

data class ResponseItemContact(
    var item: ResponseContact? = null
)
