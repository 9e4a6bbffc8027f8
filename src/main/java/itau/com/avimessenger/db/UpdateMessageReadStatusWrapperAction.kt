/*
 * Sets the read status on every in-memory message with the given id in place and reposts a new
 * list, and this constructor takes id before status.
 */
package itau.com.avimessenger.db

class UpdateMessageReadStatusWrapperAction(private val msgId: String, private val status: String) :
    (MessengerDbWrapper) -> Unit {
    override fun invoke(wrapper: MessengerDbWrapper) {
        wrapper.listMessage.postValue(
            wrapper.listMessage.value?.map { item ->

                if (item.msgId == msgId) {
                    // A null status object leaves that message unchanged.
                    item.status?.read = status
                }
                item
            }?.toMutableList()
        )
    }
}
