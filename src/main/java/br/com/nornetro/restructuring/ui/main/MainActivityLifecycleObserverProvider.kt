/*
 * Each time invoke runs, it resolves a DefaultActivityLifecycleObserver.Delegate from the Koin
 * scope of the given ComponentCallbacks, passing the stored qualifier and parameter function
 * through. The opt-in to KoinInternalApi covers the getKoinScope call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package br.com.nornetro.restructuring.ui.main

import android.content.ComponentCallbacks
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainActivityLifecycleObserverProvider(
    private val callbacks: ComponentCallbacks,
    private val attribution: Qualifier?,
    private val function: Function0<*>?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val callbacks1 = callbacks
        val i = attribution
        val function1 = function
        // attribution and function may be null, and they are forwarded to the lookup as they are.
        return callbacks1.getKoinScope().get(
            DefaultActivityLifecycleObserver.Delegate::class, i, function1 as ParametersDefinition?
        )
    }

}
