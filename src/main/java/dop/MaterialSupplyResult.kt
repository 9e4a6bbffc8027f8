/*
 * Declares what a material-supply result screen relies on: where it sends screen actions, the
 * user's session, and a loader for the available amount that reports success or error to a
 * listener. It also routes the screen's analytics to the event hub. Every AnalyticsTracker
 * extension below ends in dispatchTracked, which hands a name and a flat parameter map to
 * EventDispatcher's instance. Screen and click events are named by their class's simple name and
 * carry the screen's name under "screen". Free-form events turn their Bundle into a map, with
 * "label" or "result" added.
 */
package dop

import android.os.Bundle

/** Where a screen's view model sends its screen actions (its step, its texts). */
interface ScreenActionDispatcher {
    /**
     * The parameter is typed Any, so the receiver tells the action kinds apart, ScreenTextsAction
     * among them; this signature does not.
     */
    fun dispatch(action: Any)
}

/** A screen's title and subtitle, as an action for [ScreenActionDispatcher]. */
class ScreenTextsAction(val title: String, val subtitle: String)

/** The user's session: the sales point's number and the company's document. */
interface SessionDataProvider {
    fun getMerchantNumber(): String

    fun getCompanyDocument(): String?
}

/** Loads the amount available for anticipation and tells its listener how it went. */
interface AvailableAmountLoader {
    fun attach(repository: AnticipationRepository)

    fun load(listener: AvailableAmountListener, merchantNumber: String, document: String?)
}

interface AvailableAmountListener {
    fun onAvailableAmountResult(result: AvailableAmountResult)
}

/** How loading the available amount ended. */
sealed class AvailableAmountResult

/**
 * Neither outcome carries data, so a listener can only tell which of the two it got.
 */
class AvailableAmountSuccess : AvailableAmountResult()

class AvailableAmountError : AvailableAmountResult()

/** The screen that an analytics event belongs to. */
class ScreenNameContext(val name: String)

/** An analytics event of a screen; each goes to the event hub under its class's name. */
open class ScreenEvent

class BobbinKitRequestedEvent : ScreenEvent()

class BrandKitRequestedEvent : ScreenEvent()

class BobbinKitFailedEvent : ScreenEvent()

class BrandKitFailedEvent : ScreenEvent()

/** A click's analytics event, named as [ScreenEvent] is. */
open class ClickEvent

class FirstOptionClickEvent : ClickEvent()

class SecondOptionClickEvent : ClickEvent()

/**
 * Every tracker extension below ends here and none reads its AnalyticsTracker receiver, so the
 * event hub sees only a name and a map.
 */
private fun dispatchTracked(name: String, params: Map<String, Any?>) = EventDispatcher.getInstance().dispatch(name, params)

/**
 * A null Bundle gives an empty map; otherwise each key maps to its raw value, so a Bundle holding
 * "id" to 7 becomes {id=7}.
 */
private fun Bundle?.toMap(): Map<String, Any?> = this?.let { bundle -> bundle.keySet().associateWith { bundle.get(it) } }.orEmpty()

// The material-supply result screen's analytics ([DomainValidationResponse]), handed to the app's event hub.

fun AnalyticsTracker.trackScreenView(screen: ScreenNameContext) = dispatchTracked(screen.name, emptyMap())

/**
 * The event's simple class name becomes the event name, so a FirstOptionClickEvent goes out as
 * "FirstOptionClickEvent" with {screen=<name>}, and renaming the subclass renames the event.
 */
fun AnalyticsTracker.trackClick(event: ClickEvent, screen: ScreenNameContext) =
    dispatchTracked(event.javaClass.simpleName, mapOf("screen" to screen.name))

fun AnalyticsTracker.trackScreenEvent(event: ScreenEvent, screen: ScreenNameContext) =
    dispatchTracked(event.javaClass.simpleName, mapOf("screen" to screen.name))

fun AnalyticsTracker.trackEvent(name: String, params: Bundle?) = dispatchTracked(name, params.toMap())

/**
 * The label pair is added after the Bundle's entries, so it replaces any "label" key already in
 * the Bundle.
 */
fun AnalyticsTracker.trackLabeledEvent(name: String, label: String, params: Bundle?) =
    dispatchTracked(name, params.toMap() + ("label" to label))

/**
 * The same applies to "result": a Bundle key with that name is replaced by the label passed in.
 */
fun AnalyticsTracker.trackResultEvent(name: String, label: String, params: Bundle?) =
    dispatchTracked(name, params.toMap() + ("result" to label))
