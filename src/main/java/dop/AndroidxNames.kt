/*
 * Aliases create no new types: the MutableLiveData names are interchangeable, so a value declared
 * with one can go wherever another is expected; MergedLiveData is MediatorLiveData and
 * ApplicationViewModel is AndroidViewModel.
 */
package dop

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

// AndroidX types under the names the code of this package calls them by.

typealias StateLiveData<T> = MutableLiveData<T>
typealias BindableValue<T> = MutableLiveData<T>
typealias SettableLiveData<T> = MutableLiveData<T>
typealias MutableLiveValue<T> = MutableLiveData<T>
typealias LiveValue<T> = MutableLiveData<T>
typealias EventLiveData<T> = MutableLiveData<T>
typealias MergedLiveData<T> = MediatorLiveData<T>
typealias ApplicationViewModel = AndroidViewModel
typealias MutableValue<T> = MutableLiveData<T>
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
typealias BaseViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
typealias StoreOwner = androidx.lifecycle.ViewModelStoreOwner
