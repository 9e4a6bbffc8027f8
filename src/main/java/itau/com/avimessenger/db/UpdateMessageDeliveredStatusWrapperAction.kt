/*
 * Sets the delivered status on every in-memory message with the given id, mutating status objects
 * in place, then reposts a copy of the list.
 */
package itau.com.avimessenger.db

class UpdateMessageDeliveredStatusWrapperAction(
    private val msgId: String,
    private val status: String
) : (MessengerDbWrapper) -> Unit {
    override fun invoke(wrapper: MessengerDbWrapper) {
        // A null current list posts null.
        wrapper.listMessage.postValue(
            wrapper.listMessage.value?.map { item ->

                if (item.msgId == msgId) {
                    // A message whose status is null is left unchanged.
                    item.status?.delivered = status

                }
                item

            }?.toMutableList()

        )
    }
}
