/*
 * Wraps one channel string, which defaults to empty when built without arguments.
 */
package itau.com.avimessenger.feature.message.model.request

data class Canal(
    val canal: String
) {
    constructor(): this(canal = "")
}
