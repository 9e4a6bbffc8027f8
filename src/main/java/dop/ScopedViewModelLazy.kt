package dop

import kotlin.reflect.KClass

/**
 * [Lazy] that creates the view model of the given class on first access, through a
 * [ModelProvider] built from the store, factory and extras producers, and then caches it.
 */
class ScopedViewModelLazy<VM : BaseViewModel> @JvmOverloads constructor(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ModelStore,
    private val factoryProducer: () -> androidx.lifecycle.ViewModelProvider.Factory,
    private val extrasProducer: () -> ModelExtras = { androidx.lifecycle.viewmodel.CreationExtras.Empty }
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                val extras = extrasProducer()
                val created = ModelProvider(store, factory, extras).get(viewModelClass.java)
                cached = created
                return created
            }
            return viewModel
        }

    override fun isInitialized(): Boolean = cached != null
}
