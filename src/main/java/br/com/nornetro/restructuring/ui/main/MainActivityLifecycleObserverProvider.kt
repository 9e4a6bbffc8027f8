package br.com.nornetro.restructuring.ui.main

import android.content.ComponentCallbacks
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import crypto.DependencyQualifier
import crypto.ScopeResolver
import kotlin.jvm.internal.Lambda

class MainActivityLifecycleObserverProvider(
    private val callbacks: ComponentCallbacks,
    private val attribution: DependencyQualifier,
    private val function: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val callbacks1 = callbacks
        val i = attribution
        val function1 = function
        return ScopeResolver.scopeOf(callbacks1).resolve(
            DefaultActivityLifecycleObserver.Delegate::class, i, function1
        )
    }

}
