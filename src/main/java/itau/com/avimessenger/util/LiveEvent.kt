/*
 * Turns a LiveData into a one-shot event stream. Each observer is wrapped in an ObserverWrapper,
 * and setValue marks every wrapper as pending, so each value reaches each registered observer at
 * most once. An observer that subscribes or becomes active again after a value was set gets
 * nothing until the next setValue.
 */
package itau.com.avimessenger.util

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class LiveEvent<T> : MediatorLiveData<T>() {
    private val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Callers may pass either the wrapper or their original observer; if one observer was
        // registered twice, only the first matching wrapper is removed.
        val wrapper = observers.firstOrNull { it == observer || it.observer == observer }
        if (wrapper != null && observers.remove(wrapper)) {
            super.removeObserver(wrapper)
        } else {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val observerWrapper = iterator.next()
                if (observerWrapper.observer == observer) {
                    iterator.remove()
                    super.removeObserver(observerWrapper)
                    break
                }
            }
        }
    }

    override fun setValue(t: T?) {
        observers.forEach { it.newValue() }
        super.setValue(t)
    }

    internal class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending = false

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
