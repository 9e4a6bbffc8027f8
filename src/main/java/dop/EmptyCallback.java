/*
 * Glide lifecycle listener that ignores start, stop and destroy, for callers that need a listener
 * but no behaviour.
 */
package dop;

import com.bumptech.glide.manager.LifecycleListener;

final class EmptyCallback implements LifecycleListener {
    @Override // LifecycleListener
    public final void onStart() {
    }

    @Override // LifecycleListener
    public final void onDestroy() {
    }

    @Override // LifecycleListener
    public final void onStop() {
    }
}
