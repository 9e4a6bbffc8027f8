/*
 * Builds the Bundle a state registry saves: restored state first, then each handle's bundle from a
 * lazily looked-up container, keyed by entry key.
 */
package dop

import android.os.Bundle

class HandleStateProvider(function: StateRegistry, result: HandleOwner) : StateRegistry.BundleProvider {

    var restoredState: Bundle? = null

    var restored = false

    val registry = function
    val container = lazy { HandleLookup.containerOf(result) }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            // Copied first, so a handle bundle under the same key overwrites the restored one.
            restoredState?.let { putAll(it) }

            // Handles whose state is empty are left out.
            (container.value as HandleContainer).handles.forEach { entry ->
                val bundle = entry.value.provider.toBundle()

                if (bundle != Bundle.EMPTY) {
                    putBundle(entry.key, bundle)
                }
            }

            restored = false
        }
    }
}
