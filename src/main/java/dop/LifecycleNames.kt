/*
 * No new types are created: each alias is the AndroidX type itself, so values pass between aliased
 * and unaliased code without conversion.
 */
package dop

// AndroidX lifecycle types under the names the code of this package calls them by.

typealias ModelStore = androidx.lifecycle.ViewModelStore
typealias ModelProvider = androidx.lifecycle.ViewModelProvider
typealias ModelExtras = androidx.lifecycle.viewmodel.CreationExtras
typealias ViewModel = androidx.lifecycle.ViewModel
typealias ViewModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
