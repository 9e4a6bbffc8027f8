/*
 * Applies a message and its optional options to the wrapper's in-memory state instead of the DAO.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.Options

class InsertMessageWrapperAction(
    private val options: List<Options>?,
    private val message: Message
) : (MessengerDbWrapper) -> Unit {

    override fun invoke(wrapper: MessengerDbWrapper) {
        // Options are updated before the duplicate check, so they still apply when the message is
        // already known.
        options?.let { list ->
            wrapper.updateListOptions(list)
        }

        if (wrapper.messageAlreadyExists(message.msgId)) return
        val currentList = wrapper.listMessage.value
        // The message is appended at the end, and a null current list yields a one-item list.
        wrapper.listMessage.postValue(
                ((currentList?.plus(message)) ?: mutableListOf(message)).toMutableList()
        )
    }
}
