/*
 * Forwards to the viewBinding extension defined inside ServiceCategoriesResponse, bringing it into
 * scope with with(), so callers pass the fragment as an argument instead of calling an extension.
 */
package dop

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The fragment view-binding delegate of [ServiceCategoriesResponse], called with the fragment as argument. */
object ViewBindingDelegates {
    fun <T : ViewBinding> viewBinding(fragment: Fragment, viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
        with(ServiceCategoriesResponse) { fragment.viewBinding(viewBinder) }
}
