/*
 * Holds socket-connection and contact-transfer settings as nullable raw fields. Each raw field is
 * paired with a non-null getter that substitutes a default only when the raw value is null.
 * Explicit values such as zero, negative numbers or an empty transport list therefore pass through
 * unchanged. createDefault returns an instance with every raw field null, so every getter yields
 * its default.
 */
package itau.com.avimessenger.toggle

data class ChatToggle(
    var _forceNew: Boolean? = null,
    var _reconnection: Boolean? = null,
    var _timeout: Long? = null,
    var _reconnectionDelay: Long? = null,
    var _transports: List<String>? = null,
    var _isExtraHeadersEnabled: Boolean? = null,
    var _connectionRetryAttempts: Int? = null,
    var _reconnectionAttempts: Int? = null,
    var _randomizationFactor: Double? = null,
    var _reconnectionDelayMax: Long? = null,
    var _transferContactOrchTimeout: Long? = null,
    var _transferContactOrchWaitTime: Long? = null,
    var _maxFieldLength: Int? = null
) {
    val forceNew: Boolean
        get() = _forceNew ?: true

    val reconnection: Boolean
        get() = _reconnection ?: true

    /**
     * Shares RECONNECTION_DELAY_MAX_DEFAULT with reconnectionDelayMax and
     * transferContactOrchTimeout, so changing that constant changes all three defaults.
     */
    val timeout: Long
        get() = _timeout ?: RECONNECTION_DELAY_MAX_DEFAULT

    val reconnectionDelay: Long
        get() = _reconnectionDelay ?: 2000L

    val transports: List<String>
        get() = _transports ?: listOf("websocket")

    val isExtraHeadersEnabled: Boolean
        get() = _isExtraHeadersEnabled ?: true

    val connectionRetryAttempts: Int
        get() = _connectionRetryAttempts ?: 3

    /**
     * Int.MAX_VALUE leaves reconnection attempts effectively unlimited unless a value is supplied.
     */
    val reconnectionAttempts: Int
        get() = _reconnectionAttempts ?: Int.MAX_VALUE

    /**
     * With the default of 0.5 and the default delay of 2000, a 50% spread around that delay is the
     * expected use.
     */
    val randomizationFactor: Double
        get() = _randomizationFactor ?: RANDOMIZATION_FACTOR_DEFAULT

    val reconnectionDelayMax: Long
        get() = _reconnectionDelayMax ?: RECONNECTION_DELAY_MAX_DEFAULT

    val transferContactOrchTimeout: Long
        get() = _transferContactOrchTimeout ?: RECONNECTION_DELAY_MAX_DEFAULT

    val transferContactOrchWaitTime: Long
        get() = _transferContactOrchWaitTime ?: TRANSFER_DELAY_MAX_DEFAULT

    val maxFieldLength: Int
        get() = _maxFieldLength ?: 300

    companion object {
        private const val RANDOMIZATION_FACTOR_DEFAULT = 0.5
        private const val RECONNECTION_DELAY_MAX_DEFAULT = 5000L
        private const val TRANSFER_DELAY_MAX_DEFAULT = 2000L

        fun createDefault(): ChatToggle {
            return ChatToggle()
        }
    }
}
