/*
 * Defines the contract through which a checkout screen supplies its colours, text and icon
 * resources, tracking parameters and cancelability, and receives show, close, button-click, action
 * and session-status callbacks. Default is a standalone object, not an implementation of the
 * interface. It gives zero, empty, false or no-op values only for the members up to onButtonClick,
 * which an implementer can delegate to. A CheckoutStoreProvider can be written as a lambda.
 */
package dop

/** A screen's settings that [CheckoutScreenConfig] gives; [Default] holds the values it keeps. */
interface ScreenConfig {
    fun primaryColor(): Int
    fun secondaryColor(): Int
    fun screenName(): String
    fun backgroundColor(): Int
    fun onSessionStatus(status: SessionStatus)
    fun handleAction(action: String): Boolean
    fun textColor(): Int
    fun onShown()
    fun onClosed()
    fun accentColor(): Int
    fun iconRes(): Int
    fun buttonTextRes(): Int
    fun onButtonClick()
    fun binderHolder(): BinderHolder
    fun trackingParams(): Map<String, String>
    /**
     * Nullable, unlike the other getters: a screen may have no message resource or subtitle, and
     * Default offers no value for either.
     */
    fun messageRes(): Int?
    fun subtitle(): String?
    fun titleRes(): Int
    fun isCancelable(): Boolean

    /** The values a screen keeps by default: no colour, name, icon or button text (README), no action handled. */
    object Default {
        fun primaryColor(): Int = 0
        fun secondaryColor(): Int = 0
        fun screenName(): String = ""
        fun backgroundColor(): Int = 0
        fun onSessionStatus(status: SessionStatus) {}
        fun handleAction(action: String): Boolean = false
        fun textColor(): Int = 0
        fun onShown() {}
        fun onClosed() {}
        fun accentColor(): Int = 0
        fun iconRes(): Int = 0
        fun buttonTextRes(): Int = 0
        fun onButtonClick() {}
    }
}

/** The session's status that a screen is told of; no caller names a value. */
class SessionStatus

/** Whether the checkout store is full ([CheckoutScreenConfig]). */
enum class CheckoutStoreFull { ACTIVE }

fun interface CheckoutStoreProvider {
    fun checkoutStoreFull(): CheckoutStoreFull
}
