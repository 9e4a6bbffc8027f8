/*
 * Two data-less singletons, so a state is told by its type alone.
 */
package itau.com.avimessenger.feature.contact.viewstate

/** Whether the chat is still joining its room or has joined it. */
sealed class JoinViewState {
    object Loading : JoinViewState()
    object JoinedViewState : JoinViewState()
}
