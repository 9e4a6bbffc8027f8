/*
 * Declares the contract for a component that hands out its own Koin scope and is told when to
 * release it.
 */
package dop

import org.koin.core.scope.Scope

/**
 * A component that owns a Koin [Scope]: NamedDestinationComponent resolves through [scope] when it is
 * one, and ScopedComponentLifecycleObserver calls [onCleared] when its owner is destroyed.
 */
interface ScopedComponent {
    fun scope(): Scope

    fun onCleared()
}
