/*
 * Fragment-bound delegated property holding one non-null value, cleared when the fragment's
 * lifecycle reaches ON_DESTROY. Reading it before any write or after destruction throws instead of
 * returning null.
 */
package itau.com.avimessenger.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference when the Fragment is destroyed.
 */
class AutoClearedValue<T : Any> constructor(fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                _value = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws IllegalStateException rather than returning null, so reads are valid only between
        // a set and the fragment's ON_DESTROY.
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
