/*
 * One open observer type with seven empty subclasses, each a distinct class that an activity can
 * resolve by type. None overrides a callback, so every one keeps DefaultLifecycleObserver's empty
 * defaults.
 */
package br.com.nornetro.ui.errorHandling

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The error-handling observer that the app's activities resolve from Koin, each under the name of one
 * of its nested types, and attach to their lifecycle. Its callers use no member beyond the lifecycle
 * callbacks of [DefaultLifecycleObserver].
 */
open class DefaultActivityLifecycleObserver : DefaultLifecycleObserver {
    /**
     * The subclasses differ only by type, which is what keeps them separate Koin definitions.
     */
    class Observer : DefaultActivityLifecycleObserver()
    class Delegate : DefaultActivityLifecycleObserver()
    class Handler : DefaultActivityLifecycleObserver()
    class ErrorHandler : DefaultActivityLifecycleObserver()
    class ErrorListener : DefaultActivityLifecycleObserver()
    class ScreenViewModel : DefaultActivityLifecycleObserver()
    class Dependencies : DefaultActivityLifecycleObserver()
}
