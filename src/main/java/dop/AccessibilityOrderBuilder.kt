/*
 * Collects visible views in registration order, then on flush passes each view still alive to
 * ViewOrderHelper.dispatch with its registered neighbours and optional action. Views are held
 * weakly, so registering never keeps them alive, and flush empties the list so each batch is
 * dispatched once.
 */
package dop

import android.view.View
import java.lang.ref.WeakReference

internal class AccessibilityOrderBuilder private constructor(){

    private val views = arrayListOf<AccessibilityOrderView>();

    fun register(view: View, completion: ((ViewAction) -> Unit)? = null): AccessibilityOrderBuilder {
        // Views that are not VISIBLE are skipped, so they never become another view's neighbour.
        if (view.visibility == View.VISIBLE) {
            views.add(AccessibilityOrderView(WeakReference(view),completion))
        }
        return this
    }

    // Links every view that is still alive to its neighbours, then drops all references
    fun flush() {
        views.forEachIndexed { index, event ->
            val view = event.viewRef.get()
            if (view != null) {
                ViewOrderHelper.dispatch(
                    currentView = view,
                    prevView = views.getOrNull(index - 1)?.viewRef?.get(),
                    nextView = views.getOrNull(index+1)?.viewRef?.get(),
                    action = event.action
                )
            }
        }
        views.forEach { it.viewRef.clear() }
        views.clear()
    }

    companion object

    private data class AccessibilityOrderView(val viewRef: WeakReference<View>, val action: ((ViewAction) -> Unit)?)
}
