/*
 * Immutable title and subtitle pair, compared by value as a data class.
 */
package itau.com.avimessenger.feature.error.model

data class TimeOutRetry(
    val title: String,
    val subTitle: String
)
