/*
 * Static view helpers: two identical lookups through ViewBindings.findChildViewById, GONE-based
 * visibility, setting a click listener, and ViewCompat's layout direction.
 */
package dop

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

object ViewUtils {
    /**
     * Returns null when no child has the id; the cast to T is unchecked, so a wrong type fails
     * where the caller uses the result.
     */
    @JvmStatic fun <T : View> findView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic fun <T : View> findChild(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun layoutDirection(view: View): Int = ViewCompat.getLayoutDirection(view)
}
