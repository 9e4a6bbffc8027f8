package dop

import android.app.Activity

class ViewModelLoader(
    private val owner: FeatureActivity
) : () -> FeatureViewModel {

    override fun invoke(): FeatureViewModel = loadViewModel()

    private fun loadViewModel(): FeatureViewModel {
        val host = owner as BaseActivity
        val activity = host as BaseComponentActivity

        val viewModel = ViewModelResolverHelper.resolve(
            FeatureViewModel::class,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            ComponentCallbacksInjection.getContainer(activity),
            null
        )
        if (viewModel is ActivityBoundViewModel) {
            ActivityBinder.bind(viewModel, host as Activity)
        }
        return viewModel as FeatureViewModel
    }
}
