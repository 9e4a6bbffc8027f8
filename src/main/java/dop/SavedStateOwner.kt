/*
 * Adds a SavedStateRegistry to what a LifecycleOwner already provides.
 */
package dop

import androidx.savedstate.SavedStateRegistry

public interface SavedStateOwner : LifecycleOwner {
    public val savedStateRegistry: SavedStateRegistry
}
