/*
 * Extends StateObserver with a callback that receives the owner and a StateHolder event.
 */
package dop

interface StateEventObserver : StateObserver {
    fun onStateEvent(owner: StateOwner, event: StateHolder.Event)
}
