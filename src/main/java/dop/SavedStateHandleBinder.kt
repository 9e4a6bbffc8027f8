package dop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandleController

import java.util.HashSet

/**
 * Creates [SavedStateHandleController]s, attaches them to a [SavedStateRegistry] and a [Lifecycle],
 * and arranges for them to be attached again after the owner is recreated.
 */
object SavedStateHandleBinder {

    /**
     * Builds a controller for [key] from the restored state and [defaultArgs] and attaches it.
     */
    @JvmStatic
    fun create(
        registry: SavedStateRegistry,
        lifecycle: Lifecycle,
        key: String?,
        defaultArgs: Bundle?
    ):
            SavedStateHandleController {
        val restoredState = registry.consumeRestoredState(key!!)

        var handle: SavedStateHandle =
            SavedStateHandle.createHandle(restoredState, defaultArgs)
        var controller: SavedStateHandleController =
            SavedStateHandleController(key, handle)
        controller.ICustomTabsCallback(registry, lifecycle)
        scheduleRecreation(registry, lifecycle)
        return controller
    }

    /**
     * Attaches the controller stored in the tags of [viewModel], if it is not attached yet.
     */
    @JvmStatic
    fun attachHandleIfNeeded(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
        val tag = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateHandleController?
        if (tag != null && !tag.ICustomTabsCallback()) {
            tag.ICustomTabsCallback(registry, lifecycle)
            scheduleRecreation(registry, lifecycle)
        }
    }

    /**
     * Registers [OnRecreation] at once when the lifecycle is initialized or at least started,
     * otherwise as soon as it reaches ON_START.
     */
    private fun scheduleRecreation(
        registry: SavedStateRegistry,
        lifecycle: Lifecycle
    ) {
        val currentState = lifecycle.getCurrentState()
        if (currentState === Lifecycle.State.INITIALIZED || currentState >= Lifecycle.State.STARTED) {
            registry.runOnNextRecreation(
                OnRecreation::class.java
            )
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_START) {
                        lifecycle.removeObserver(this)
                        registry.runOnNextRecreation(
                            OnRecreation::class.java
                        )
                    }
                }
            })
        }
    }

    class OnRecreation : SavedStateRegistry.Recreatable {
        override fun onRecreated(owner: SavedStateRegistryOwner) {
            if (owner !is ViewModelStoreOwner) {
                throw IllegalStateException(
                    "Internal error: OnRecreation should be registered only on "
                            + "components that implement ViewModelStoreOwner"
                )
            }
            val viewModelStore = (owner as ViewModelStoreOwner).getViewModelStore()
            val savedStateRegistry: SavedStateRegistry = owner.getSavedStateRegistry()

            for (key in HashSet(viewModelStore.viewModels.keys)) {
                val viewModel: ViewModel? = viewModelStore.viewModels[key]
                SavedStateHandleBinder.attachHandleIfNeeded(viewModel!!, savedStateRegistry, owner.getLifecycle())
            }

            if (!HashSet(viewModelStore.viewModels.keys).isEmpty()) {
                savedStateRegistry.runOnNextRecreation(
                    OnRecreation::class.java
                )
            }
        }
    }

}
