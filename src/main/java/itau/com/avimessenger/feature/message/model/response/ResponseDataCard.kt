package itau.com.avimessenger.feature.message.model.response

/**
 * Every field defaults to null, so an empty card is valid and each field needs a null check.
 */
data class ResponseDataCard(
        val img_url: String? = null,
        val text: String? = null,
        val sub_text: String? = null,
        val card_id: String? = null
)
