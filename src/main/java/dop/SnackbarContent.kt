/*
 * Animates a Snackbar's content view vertically, growing it from zero vertical scale on entry and
 * shrinking it back to zero on exit, using the delay and duration the Snackbar supplies.
 */
package dop

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.ContentViewCallback

internal class SnackbarContent(private val contentView: View) : ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        // Starts fully collapsed, so the scale-up always begins at zero.
        contentView.scaleY = 0f
        ViewCompat.animate(contentView).scaleY(1f).setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        contentView.scaleY = 1f
        ViewCompat.animate(contentView).scaleY(0f).setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
    }

}
