/*
 * Every member is a stateless one-line forward to Koin; the file-level opt-in covers each Koin
 * call below, so none needs its own annotation.
 */
@file:OptIn(KoinInternalApi::class)

package dop

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Koin's Android scope lookup (getKoinScope) and view-model lookup (resolveViewModel) under the
// names that the screens of this package call them by.

object AdjustLinkResolution {
    /**
     * Both scope functions return the same getKoinScope result, so either name can be used.
     */
    fun onNavigationEvent(component: ComponentCallbacks): Scope = component.getKoinScope()

    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()

    object a {
        fun <T : ViewModel> onMessageChannelReady(
            vmClass: KClass<T>, store: ViewModelStore, key: String?, extras: CreationExtras,
            qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?,
        ): T = resolveViewModel(vmClass, store, key, extras, qualifier, scope, parameters)
    }

    object ViewModelResolver {
        fun <T : ViewModel> resolveViewModel(
            vmClass: KClass<T>, store: ViewModelStore, key: String?, extras: CreationExtras,
            qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?,
        ): T = org.koin.androidx.viewmodel.resolveViewModel(vmClass, store, key, extras, qualifier, scope, parameters)
    }
}

/**
 * A separate top-level object from the nested one; its member is named resolve, so its unqualified
 * call reaches Koin's function.
 */
object ViewModelResolver {
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>, store: ViewModelStore, key: String?, extras: CreationExtras,
        qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?,
    ): T = resolveViewModel(vmClass, store, key, extras, qualifier, scope, parameters)
}

/** Koin's Scope.get under its renamed name. */
fun <T : Any> Scope.onNavigationEvent(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
