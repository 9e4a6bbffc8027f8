package dop

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

/** Binds a fragment's view model to the fragment: a view model that observes lifecycles follows the fragment's. */
object ViewModelBinder {
    @JvmStatic
    fun bind(fragment: Fragment, viewModel: ViewModel) {
        if (viewModel is LifecycleObserver) fragment.lifecycle.addObserver(viewModel)
    }

    @JvmStatic
    fun attach(fragment: Fragment, viewModel: ViewModel) = bind(fragment, viewModel)
}
