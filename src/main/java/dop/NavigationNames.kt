/*
 * Thin extensions that forward to AndroidX members unchanged: restoring saved state, reading the
 * registry and the lifecycle state, and getting a view-model store keyed by the string form of a
 * UUID.
 */
package dop

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavViewModelStoreProvider
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import java.util.UUID

// The renamed members that NavigationEntry calls on AndroidX lifecycle, saved-state and navigation.

fun SavedStateRegistryController.restore(savedState: Bundle?) = performRestore(savedState)
val SavedStateRegistryController.registry: SavedStateRegistry get() = savedStateRegistry
/**
 * A function rather than a property, so callers write currentState() and still get Lifecycle's
 * current state.
 */
fun Lifecycle.currentState(): Lifecycle.State = currentState
/**
 * The UUID is passed to the provider as its toString form.
 */
fun NavViewModelStoreProvider.storeFor(id: UUID): ModelStore = getViewModelStore(id.toString())
