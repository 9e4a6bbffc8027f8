/*
 * Declares the router's callback contract and the types it names. FocusRouterCallback uses Kotlin
 * class delegation, so onError, onEvent and onUpdate go straight to the FocusRouter it was given.
 * The target it also holds takes no part in those calls.
 */
package dop

/** What a [FocusRouter] is told: errors, events and updates. */
interface RouterCallback {
    fun onError(error: CallbackError, message: String?)
    fun onEvent(key: String?, value: String?)
    fun onUpdate(key: String?, value: String?)
}

/** A routed call's error ([RouterCallback.onError]). */
class CallbackError

/** The view that [FocusRouter.wrap] routes for; its callers use it only as a type. */
interface RouterTarget

/** The scrim colour that a [FocusRouter] holds; its callers use it only as a type. */
interface ScrimColorSource

/** A target's callback ([FocusRouter.wrap]): each call goes to its router. */
class FocusRouterCallback(private val target: RouterTarget, private val router: FocusRouter) : RouterCallback by router
