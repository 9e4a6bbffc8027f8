/*
 * Resolves the feature view model through Koin from the owner's view model store, creation extras
 * and Koin scope. If the model is activity-bound, it is then attached to the host activity.
 * resolveViewModel needs this opt-in to Koin's internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.app.Activity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelLoader(
    private val owner: FeatureActivity
) : () -> FeatureViewModel {

    override fun invoke(): FeatureViewModel = loadViewModel()

    private fun loadViewModel(): FeatureViewModel {
        // The owner is cast to both host types, so an owner that is not one of them throws
        // ClassCastException.
        val host = owner as BaseActivity
        val activity = host as BaseComponentActivity

        val viewModel = resolveViewModel(
            FeatureViewModel::class,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            activity.getKoinScope(),
            null
        )
        if (viewModel is ActivityBoundViewModel) {
            ActivityBinder.bind(viewModel, host as Activity)
        }
        return viewModel as FeatureViewModel
    }
}
