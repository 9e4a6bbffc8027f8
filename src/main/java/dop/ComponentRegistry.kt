/*
 * unregister runs onCleared at once, on the calling thread, and keeps no record.
 */
package dop

/** Scoped components whose owner is gone: unregistering one runs its clean-up. */
object ComponentRegistry {
    @JvmStatic
    fun unregister(component: ScopedComponent, onCleared: () -> Unit) {
        onCleared()
    }
}
