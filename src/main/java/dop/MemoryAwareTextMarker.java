/*
 * Acts as both a TextMarker and a ComponentCallbacks2. onLowMemory forwards to onTrimMemory with
 * level 20, and because onTrimMemory and onConfigurationChanged are empty, these events have no
 * effect.
 */
package dop;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

final class MemoryAwareTextMarker implements ComponentCallbacks2, TextMarker {
    @Override
    public final void onLowMemory() {
        onTrimMemory(20);
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
    }

    @Override
    public final void onTrimMemory(int index) {
    }
}
