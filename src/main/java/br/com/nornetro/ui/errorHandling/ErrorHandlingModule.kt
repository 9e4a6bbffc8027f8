/*
 * Koin module with one factory per subclass of DefaultActivityLifecycleObserver. A factory builds
 * a new instance on every resolve, so no two activities share an observer.
 */
package br.com.nornetro.ui.errorHandling

import org.koin.dsl.module

/** One observer for each activity that resolves it, under the name its caller uses. */
val errorHandlingModule = module {
    // Each definition is keyed by its concrete subclass, so a caller must ask for that exact type.
    factory { DefaultActivityLifecycleObserver.Observer() }
    factory { DefaultActivityLifecycleObserver.Delegate() }
    factory { DefaultActivityLifecycleObserver.Handler() }
    factory { DefaultActivityLifecycleObserver.ErrorHandler() }
    factory { DefaultActivityLifecycleObserver.ErrorListener() }
    factory { DefaultActivityLifecycleObserver.ScreenViewModel() }
    factory { DefaultActivityLifecycleObserver.Dependencies() }
}
