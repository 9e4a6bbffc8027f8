/*
 * A callback contract through which a ready scoped component is handed to whoever waits for it.
 */
package dop

/** Told when a scoped component is ready (ScopedComponentOwnerCallback). */
interface ScopedComponentListener {
    fun onComponentReady(response: ScopedComponent)
}
