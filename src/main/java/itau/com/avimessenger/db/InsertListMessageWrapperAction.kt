/*
 * Prepends a captured message batch, reversed, to the wrapper's in-memory message list without
 * using the DAO.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.model.Message

class InsertListMessageWrapperAction(private val messages: List<Message>) :
    (MessengerDbWrapper) -> Unit {
    override fun invoke(wrapper: MessengerDbWrapper) {
        // For example, batch [a, b] over a current list [c] posts [b, a, c], and a null current
        // list counts as empty.
        wrapper.listMessage.postValue(
                (messages.reversed() + wrapper.listMessage.value.orEmpty()).toMutableList()
        )
    }
}
