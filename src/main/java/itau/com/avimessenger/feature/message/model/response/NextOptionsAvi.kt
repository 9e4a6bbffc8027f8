/*
 * Wraps a list of ResponseOptions under item, which defaults to an empty list.
 */
package itau.com.avimessenger.feature.message.model.response

data class NextOptionsAvi(
        var item: List<ResponseOptions> = emptyList()
)
