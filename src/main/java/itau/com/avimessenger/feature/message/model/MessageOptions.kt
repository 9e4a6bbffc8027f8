package itau.com.avimessenger.feature.message.model

/**
 * Class responsible for encapsulating data related to [Message].
 * @param message Message data.
 * @param listOptions List of message options.
 */
data class MessageOptions(
    var message: Message = Message(),
    var listOptions: List<Options> = emptyList()
)
