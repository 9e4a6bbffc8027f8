/*
 * Pairs an option's label and text with a NextOptionAvi, which defaults to a new instance.
 */
package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.feature.message.model.NextOptionAvi

data class ResponseOptions(
    var label: String = "",
    var text: String = "",
    var next: NextOptionAvi = NextOptionAvi()
)
