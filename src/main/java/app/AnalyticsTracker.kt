/*
 * Defines the receivables sharing removal's screens and actions as fixed singletons, each carrying
 * the event name it is sent under, plus the tracker interface that takes them. A screen view goes
 * through trackScreen alone. An action goes through trackAction together with the screen it
 * happened on, so each recorded action can be tied to that screen. Adding a screen or action means
 * adding an object with its own name string.
 */
package app

/** Records the receivables sharing removal's screens and actions. */
interface AnalyticsTracker {
    fun trackScreen(screen: ShareRemoveScreen)

    fun trackAction(action: ShareRemoveAction, screen: ShareRemoveScreen)
}

/** A screen of the sharing removal; the event names are hidden in the tree, so each is its own name. */
sealed class ShareRemoveScreen(val name: String)

object RemoveScreen : ShareRemoveScreen("RemoveScreen")
object MatchingTypeRemoveScreen : ShareRemoveScreen("MatchingTypeRemoveScreen")
object RemoveSuccessScreen : ShareRemoveScreen("RemoveSuccessScreen")
object RemoveErrorScreen : ShareRemoveScreen("RemoveErrorScreen")

/** An action on a sharing removal screen, named as [ShareRemoveScreen] is. */
sealed class ShareRemoveAction(val name: String)

object CancelAction : ShareRemoveAction("CancelAction")
object MatchingTypeCancelAction : ShareRemoveAction("MatchingTypeCancelAction")
object BackAction : ShareRemoveAction("BackAction")
object MatchingTypeBackAction : ShareRemoveAction("MatchingTypeBackAction")
object ConfirmAction : ShareRemoveAction("ConfirmAction")
object MatchingTypeConfirmAction : ShareRemoveAction("MatchingTypeConfirmAction")
object SuccessAction : ShareRemoveAction("SuccessAction")
