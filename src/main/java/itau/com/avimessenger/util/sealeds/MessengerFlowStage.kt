package itau.com.avimessenger.util.sealeds

/** Where the chat's socket flow stands: joining a contact's room or leaving it. */
sealed class MessengerFlowStage {
    class Joining : MessengerFlowStage()
    class Leaving : MessengerFlowStage()
}
