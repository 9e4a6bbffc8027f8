/*
 * Every card field is nullable and defaults to null, so an absent value stays null rather than
 * becoming empty.
 */
package itau.com.avimessenger.feature.message.model.response

data class ResponseDataCard(
        var img_url: String? = null,
        var text: String? = null,
        var sub_text: String? = null,
        var card_id: String? = null
)
