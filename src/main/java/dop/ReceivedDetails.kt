/*
 * Java-callable static helpers that pass opt-in view binding and updating to
 * ShareReceivablesOptInStatus and set resource colors and images on views.
 */
package dop

import android.view.View
import androidx.core.content.ContextCompat
import android.widget.ImageView
import android.widget.TextView

object ReceivedDetails {
    @JvmStatic
    fun updateView(view: View, isDark: Boolean) {
        ShareReceivablesOptInStatus.updateOptInView(view, isDark)
    }

    @JvmStatic
    fun bindView(view: View, isDark: Boolean) {
        ShareReceivablesOptInStatus.bindOptInView(view, isDark)
    }

    @JvmStatic
    fun applyTextColor(textView: TextView, colorRes: Int) {
        // Resolves the id through the view's own context.
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    @JvmStatic
    fun applyImage(imageView: ImageView, resourceId: Int?) {
        // A null id leaves the current image in place.
        if (resourceId != null) {
            imageView.setImageResource(resourceId)
        }
    }
}
