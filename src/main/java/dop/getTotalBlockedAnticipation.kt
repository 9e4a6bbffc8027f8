/*
 * Declares contracts only, with no code: the flags interface reaches everything else through
 * onNavigationEvent(), which returns the settings, and the settings hand out the limits, the store
 * and the clock. Several members share a name and differ only by parameters, so the argument types
 * decide which one a call reaches.
 */
package dop

import java.util.Calendar
import java.util.Date

/**
 * The balance flags that [AnticipationBalanceFlagResponse.Creator] keeps per index: a count, a
 * stored date and a shown flag, in the store and under the key prefixes of [onNavigationEvent].
 */
interface getTotalBlockedAnticipation {
    fun onNavigationEvent(): BalanceFlagSettings
    fun extraCallbackWithResult(creator: AnticipationBankDomicile.Creator): Int
    fun onRelationshipValidationResult(): List<AnticipationBankDomicile.Creator>
    fun onPostMessage(): String
    /**
     * Overloads the extraCallbackWithResult above: passing an Int selects this one, passing a
     * Creator the other.
     */
    fun extraCallbackWithResult(i: Int): Boolean
    fun onMessageChannelReady(l: Long, i: Int)
    /**
     * s is nullable, unlike every other String parameter in these interfaces.
     */
    fun extraCallback(s: String?, i: Int): Boolean
    fun onNavigationEvent(i: Int): Boolean
    fun ICustomTabsCallback(i: Int): Int
    fun extraCallback(i: Int): Boolean
    fun onMessageChannelReady(i: Int): Boolean
}

/** The store, limits, key prefixes and defaults of the balance flags. */
interface BalanceFlagSettings {
    fun setDefaultImpl(): BalanceFlagLimits
    fun getDefaultImpl(): BalanceFlagStore
    fun onMessageChannelReady(): BalanceFlagClock
    fun extraCallback(): String
    fun ICustomTabsCallbackDefault(): String
    fun ICustomTabsCallbackStubProxy(): String
    fun asBinder(): String
    fun onRelationshipValidationResult(): String
    fun ICustomTabsCallbackStub(): String
    fun onPostMessage(): Int
    fun ICustomTabsCallback(): Int
    fun extraCallbackWithResult(): Int
}

/** The limit of each [AnticipationBankDomicile.Creator] kind, and the default text. */
interface BalanceFlagLimits {
    fun onNavigationEvent(): Int
    fun ICustomTabsCallback(): Int
    fun extraCallbackWithResult(): Int
    fun onMessageChannelReady(): Int
    fun extraCallback(): Int
    fun ICustomTabsCallbackStub(): String
}

/** The key-value store of the balance flags. */
interface BalanceFlagStore {
    /**
     * Three overloads: the first takes a default and returns an Int, the other two return nothing.
     */
    fun extraCallbackWithResult(key: String, default: Int): Int
    fun extraCallbackWithResult(key: String, value: String)
    fun extraCallbackWithResult(key: String)
    /**
     * The default's type picks between this String read and the Boolean one below.
     */
    fun ICustomTabsCallback(key: String, default: String): String
    fun ICustomTabsCallback(key: String, default: Boolean): Boolean
    fun extraCallback(key: String, value: Boolean)
    fun onNavigationEvent(key: String, value: Int)
}

/** The current time of the balance flags. */
interface BalanceFlagClock {
    /**
     * The time comes both as a Calendar and as a Date; neither return type is nullable.
     */
    fun getCalendar(): Calendar
    fun getDate(): Date
}
