/*
 * Gives MutableLiveData a second name; both names refer to the same type.
 */
package app

import androidx.lifecycle.MutableLiveData

typealias SingleLiveData<T> = MutableLiveData<T>
