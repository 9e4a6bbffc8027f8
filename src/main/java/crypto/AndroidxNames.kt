/*
 * StateLiveData and SettableLiveData are the same MutableLiveData type, so a value of one can be
 * used wherever the other is expected.
 */
package crypto

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// AndroidX types under the names the code of this package calls them by.

typealias StateLiveData<T> = MutableLiveData<T>
typealias SettableLiveData<T> = MutableLiveData<T>
typealias ApplicationViewModel = AndroidViewModel
typealias ViewModelBase = ViewModel
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
typealias LifecycleBound = androidx.lifecycle.LifecycleObserver
/**
 * This is the only alias here that names a dop type rather than an AndroidX one.
 */
typealias LifecycleBinder = dop.ViewModelAttacher
typealias StoreOwner = androidx.lifecycle.ViewModelStoreOwner
typealias DefaultExtrasProvider = androidx.lifecycle.HasDefaultViewModelProviderFactory
typealias ExtrasBundle = androidx.lifecycle.viewmodel.CreationExtras
