/*
 * The two stages are classes, not objects, so every instance is distinct: check them with is, not
 * ==.
 */
package itau.com.avimessenger.util.sealeds

/** Where the chat's socket flow stands: joining a contact's room or leaving it. */
sealed class MessengerFlowStage {
    /** The stage's name as analytics reports it. */
    val name: String get() = javaClass.simpleName

    class Joining : MessengerFlowStage()
    class Leaving : MessengerFlowStage()
}
