/*
 * Supplies a Fragment extension that returns a read-only property delegate; the delegate builds a
 * ViewBinding from the fragment's view on first access and then reuses it. The same anonymous
 * object is both the delegate and the view lifecycle observer, so the cached binding is the state
 * shared between getValue and onDestroy, which clears it.
 */
package dop

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object ServiceCategoriesResponse {

    @JvmStatic
    fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> {
        return object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
            private var provider: T? = null

            override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                return getProvider(thisRef, property)
            }

            // The binding is created from the view of the fragment that owns this delegate
            // and cached only while its view lifecycle is at least INITIALIZED.
            private fun getProvider(thisRef: Fragment, property: KProperty<*>): T {
                // A cached binding is returned without touching the view, so repeated reads build
                // nothing.
                provider?.let { return it }
                val fragment = this@viewBinding
                // The receiver fragment, not thisRef, supplies the view; requireView throws if no
                // view exists yet or it was already released.
                val binding = viewBinder(fragment.requireView())
                // Among lifecycle states only DESTROYED ranks below INITIALIZED, so a binding is
                // cached for any live view and returned uncached for a destroyed one.
                if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    // Registering before caching guarantees onDestroy will later clear this
                    // binding.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(this)
                    provider = binding
                }
                return binding
            }

            override fun onCreate(owner: LifecycleOwner) {}

            override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
            }

            override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
            }

            override fun onPause(owner: androidx.lifecycle.LifecycleOwner) {
            }

            override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
            }

            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                // Release the binding together with the destroyed view.
                provider = null
            }
        }
    }
}
