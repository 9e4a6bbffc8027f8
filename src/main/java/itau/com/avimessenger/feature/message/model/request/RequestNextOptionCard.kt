/*
 * Carries an event, text and type, with an optional sender and card data, for the next card
 * option.
 */
package itau.com.avimessenger.feature.message.model.request

import itau.com.avimessenger.feature.message.model.response.ResponseDataCard

/**
 * data is typed as the response-side ResponseDataCard, so card data received can be passed
 * straight back.
 */
data class RequestNextOptionCard(
    var event: String = "",
    var from: String? = null,
    var text: String = "",
    var type: String = "",
    var data: ResponseDataCard? = null
)
