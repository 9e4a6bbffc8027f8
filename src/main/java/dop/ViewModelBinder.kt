/*
 * Both methods end in ViewModelAttacher.attach, with the fragment itself, not its view lifecycle
 * owner, as the LifecycleOwner.
 */
package dop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** Binds a fragment's view model to the fragment: a view model that observes lifecycles follows the fragment's. */
object ViewModelBinder {
    @JvmStatic
    fun bind(fragment: Fragment, viewModel: ViewModel) = ViewModelAttacher.attach(viewModel, fragment)

    @JvmStatic
    fun attach(fragment: Fragment, viewModel: ViewModel) = bind(fragment, viewModel)
}
