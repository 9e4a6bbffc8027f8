/*
 * Returns the crypto package's StateHolder, not this package's generic one.
 */
package dop

import crypto.StateHolder

/** Owns the state holder that screens observe (ContactViewModel; see StateEventObserver). */
interface StateOwner {
    fun getState(): StateHolder
}
