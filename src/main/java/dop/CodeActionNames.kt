/*
 * Declares the small types a code screen works with: a requester that starts a product code lookup
 * in the background, an immutable value state, and a helper that publishes values into a
 * StateHolder. The launch extension forwards to launchDefault, so a CoroutineLauncher can start
 * work under that name.
 */
package dop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** The code handler that [CodeActions] hands out; no file calls a member of it. */
interface CodeHandler

/** Requests a code for a product in the background ([CodeActions.Defaults]). */
interface CodeRequester {
    fun requestAsync(productId: String): Deferred<*>
}

/** A state that a code screen's [StateHolder] holds ([CodeActions.stateHolder]): its value. */
open class ValueState<T>(val value: T)

/** Puts the values that a code's source delivers into the screen's state holder ([EffectuationLambda]). */
object StateUpdates {
    /**
     * Replaces the holder's state with a fresh ValueState and leaves the old one unchanged, so
     * each update is a new object.
     */
    fun <T> putValue(holder: StateHolder<ValueState<T>>, value: T) {
        holder.state = ValueState(value)
    }
}

/** The launcher that [CodeActions.Defaults] starts its work on: the app's coroutine launcher. */
typealias BackgroundLauncher = CoroutineLauncher

/** [CoroutineLauncher.launchDefault] under the name that [CodeActions.Defaults] calls. */
fun CoroutineLauncher.launch(token: suspend CoroutineScope.() -> Unit) = launchDefault(token)
