/*
 * Represents one navigation destination instance as its own lifecycle, ViewModel store and
 * saved-state owner. The uuid keys this entry's store inside the StoreRegistry passed in, and
 * savedState is restored into defaultDelegate during construction. The lifecycle state is the
 * lower of hostState and maxState, and it changes only when updateState or updateMaxState is
 * called.
 */
package dop

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle as HostLifecycle
import androidx.lifecycle.LifecycleOwner as HostLifecycleOwner
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import androidx.lifecycle.LifecycleRegistry as ResultRegistryEntry
import androidx.lifecycle.SavedStateViewModelFactory as SavedStateModelFactory
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreHolder
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavViewModelStoreProvider as StoreRegistry
import androidx.savedstate.SavedStateRegistryController as SavedStateController
import androidx.savedstate.SavedStateRegistryOwner as SavedStateHolder
import java.util.UUID

public class NavigationEntry : LifecycleHolder, ModelStoreHolder,
    SavedStateHolder, HasDefaultViewModelProviderFactory {

    internal val uuid: UUID

    internal var arguments: Bundle?

    private val lifecycleRegistry: ResultRegistryEntry = ResultRegistryEntry(this)

    internal val defaultDelegate: SavedStateController = SavedStateController.create(this)

    /**
     * Looks the store up by uuid in the registry on every access; if no registry was given, this
     * throws IllegalStateException.
     */
    override val viewModelStore: ModelStore
        get() {
            val bar = storeRegistry ?: throw IllegalStateException(
                "You must call setViewModelStore() on your NavHostController before accessing the ViewModelStore of a navigation graph."
            )
            return bar.storeFor(this@NavigationEntry.uuid)
        }

    private var defaultFactory: ModelProvider.Factory? = null

    private val context: Context
    internal val destination: Destination

    private var storeRegistry: StoreRegistry? = null

    /**
     * Stays CREATED unless a host lifecycle owner is passed to the constructor. Changing it alone
     * does not move the lifecycle until updateState runs.
     */
    public var hostState: HostLifecycle.State = HostLifecycle.State.CREATED

    internal var maxState: HostLifecycle.State = HostLifecycle.State.RESUMED

    override val defaultViewModelProviderFactory: ModelProvider.Factory
        get() {
            // Built once on first access and then reused; the application context must be an
            // Application, or the cast throws.
            if (defaultFactory == null) {
                val ctx = context
                val application = ctx.applicationContext as Application
                this.defaultFactory = SavedStateModelFactory(application, this, arguments)
            }
            return defaultFactory!!
        }

    override val savedStateRegistry: StateRegistry
        get() = defaultDelegate.registry
    override val defaultViewModelCreationExtras: ModelExtras
        get() = ModelExtras.Empty

    override val lifecycle: HostLifecycle
        get() = lifecycleRegistry

    /**
     * The restore runs while the new LifecycleRegistry is still at its initial state. The host
     * state is copied but not applied, so the entry's lifecycle waits for updateState.
     */
    internal constructor(
        context: Context,
        destination: Destination,
        args: Bundle?,
        hostLifecycleState: HostLifecycleOwner?,
        viewModel: StoreRegistry?,
        id: UUID,
        savedState: Bundle?
    ) {
        this.context = context
        this.uuid = id
        this.destination = destination
        this.arguments = args
        this.storeRegistry = viewModel
        defaultDelegate.restore(
            savedState
        )
        hostLifecycleState?.let {
            this.hostState =
                hostLifecycleState.lifecycle.currentState()
        }
    }

    /**
     * Creates a fresh entry with a random UUID and no saved state to restore.
     */
    internal constructor(
        context: Context,
        navGraph: Destination,
        args: Bundle?,
        hostLifecycleState: HostLifecycleOwner?,
        viewModel: StoreRegistry?
    ) : this(
        context,
        navGraph,
        args,
        hostLifecycleState,
        viewModel,
        UUID.randomUUID(),
        null
    )

    /**
     * Stores the new cap and applies it at once through updateState.
     */
    internal fun updateMaxState(state: HostLifecycle.State) {
        this.maxState = state
        updateState()
    }

    // Moves the lifecycle to the lower of the host state and the maximum state
    public fun updateState() {
        // Example: host STARTED with max RESUMED gives STARTED; host RESUMED with max CREATED
        // gives CREATED; equal states take maxState.
        if (hostState.ordinal < this.maxState.ordinal) {
            lifecycleRegistry.currentState = hostState
        } else {
            lifecycleRegistry.currentState = maxState
        }
    }
}
