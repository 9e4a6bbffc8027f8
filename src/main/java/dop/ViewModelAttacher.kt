/*
 * Adds a view model to an owner's lifecycle only when it implements LifecycleObserver; the other
 * two methods just reorder or rename the arguments.
 */
package dop

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Hands a resolved view model that observes lifecycles the lifecycle of the screen that holds it. */
object ViewModelAttacher {

    fun attach(viewModel: Any, owner: LifecycleOwner) {
        if (viewModel is LifecycleObserver) {
            owner.lifecycle.addObserver(viewModel)
        }
    }

    fun attach(owner: LifecycleOwner, viewModel: Any) = attach(viewModel, owner)

    fun bind(viewModel: Any, owner: LifecycleOwner) = attach(viewModel, owner)
}
