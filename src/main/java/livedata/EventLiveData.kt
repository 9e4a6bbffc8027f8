/*
 * Gives MutableLiveData a second name, EventLiveData, keeping its type parameter.
 */
package livedata

import androidx.lifecycle.MutableLiveData

typealias EventLiveData<T> = MutableLiveData<T>
