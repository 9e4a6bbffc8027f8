/*
 * Declares an interface for any type that exposes a Lifecycle.
 */
package dop

interface LifecycleOwner {
    val lifecycle: Lifecycle
}
