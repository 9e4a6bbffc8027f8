/*
 * Passes a fragment's scope and view-model requests straight through to Koin and adds no logic of
 * its own. The file-wide opt-in lets these calls reach Koin functions that are marked as internal
 * API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's scope and view-model lookup for a fragment, under the names the fragments call. */
object ScopeProvider {
    fun getScope(fragment: Fragment): Scope = fragment.getKoinScope()

    object Resolver {
        // Every argument is forwarded unchanged, and key, qualifier and parameters may be null.
        // The store and key decide whether an existing view model is reused or a new one is
        // created.
        fun <T : ViewModel> resolveViewModel(
            vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras,
            qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?
        ): T = org.koin.androidx.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
    }
}
