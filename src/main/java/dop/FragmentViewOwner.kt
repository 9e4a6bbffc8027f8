/*
 * Acts as a fragment's view-scoped owner of a lifecycle, saved-state registry, view model store
 * and view model factory. ensureInitialized creates the lifecycle registry and saved-state
 * controller lazily and together, and the lifecycle, store and registry getters call it first.
 * handleLifecycleEvent and handleSavedState do not initialize and fail their null assertions if
 * called before that.
 */
package dop

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle

import androidx.fragment.app.Fragment

open class FragmentViewOwner(
    private val fragment: Fragment,
    private val viewModelStoreHolder: ViewModelStorage
) : ViewModelFactoryOwner, SavedStateOwner, ViewModelStorageOwner {

    override val viewModelStore: ViewModelStorage
        get() {
            ensureInitialized()
            return viewModelStoreHolder
        }

    private var cachedFactory: ModelProvider.Factory? = null

    internal var savedStateController: SavedStateController? = null
        private set

    fun ensureInitialized() {
        // A non-null lifecycleRegistry doubles as the initialized flag, so the controller is
        // created once and only together with the registry.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = ResultRegistryEntry(this)
            savedStateController = SavedStateController.create(this)
            savedStateController!!.initialize()
        }
    }

    val isInitialized: Boolean
        get() = lifecycleRegistry != null

    internal var lifecycleRegistry: ResultRegistryEntry? = null

    override fun getLifecycle(): ViewLifecycle {
        ensureInitialized()
        return lifecycleRegistry!!
    }

    fun handleLifecycleEvent(event: ViewLifecycle.Event) {
        // Calling this before any getter or ensureInitialized throws a NullPointerException.
        val registry = lifecycleRegistry!!
        registry.checkCaller("handleLifecycleEvent")
        registry.moveTo(event.targetState())
    }

    override fun getDefaultViewModelProviderFactory(): ModelProvider.Factory {
        val defaultFactory = fragment.defaultViewModelProviderFactory
        // If the fragment's factory differs from its mDefaultFactory field, that factory is cached
        // and returned; otherwise one SavedStateFactory is built and reused on later calls.
        return if (defaultFactory != fragment.mDefaultFactory) {
            cachedFactory = defaultFactory
            defaultFactory
        } else {
            cachedFactory ?: run {
                var applicationContext: Context? = fragment.requireContext().applicationContext
                var application: Application? = null
                // Unwraps ContextWrapper base contexts until an Application appears; reaching a
                // non-wrapper context ends the search with application still null.
                while (true) {
                    if (applicationContext !is ContextWrapper) break
                    if (applicationContext is Application) {
                        application = applicationContext
                        break
                    } else applicationContext = (applicationContext as ContextWrapper).baseContext
                }
                // The factory gets a possibly null application, the fragment as saved-state owner
                // and the fragment's arguments as defaults.
                SavedStateFactory(
                    application, fragment,
                    fragment.arguments
                ).also { cachedFactory = it }
            }
        }
    }

    override val defaultViewModelCreationExtras: ViewModelExtras
        get() {
            var applicationContext: Context? = fragment.requireContext().applicationContext
            var application: Application? = null
            while (true) {
                if (applicationContext !is ContextWrapper) break
                if (applicationContext is Application) {
                    application = applicationContext
                    break
                } else applicationContext = (applicationContext as ContextWrapper).baseContext
            }
            // Extras are rebuilt on every read; the fragment and this owner are always stored, the
            // application only if found and the arguments only if non-null.
            val extras = MutableViewModelExtras()
            application?.also { extras.map.put(ModelProvider.KeyHolder.applicationKey, it) }
            fragment.also { extras.map.put(SavedStateSupport.savedStateOwnerKey, it) }
            this.also { extras.map.put(SavedStateSupport.storageOwnerKey, it) }
            if (fragment.arguments != null) {
                extras.map.put(SavedStateSupport.argumentsKey, fragment.arguments)
            }
            return extras
        }

    override val savedStateRegistry: StateRegistry
        get() {
            ensureInitialized()
            return savedStateController!!.registry
        }

    fun handleSavedState(bundle: Bundle) {
        // Like handleLifecycleEvent, this needs prior initialization or the null assertion throws.
        savedStateController!!.handleState(bundle)
    }
}
