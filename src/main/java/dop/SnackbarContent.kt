package dop

import android.view.View
import com.google.android.material.snackbar.ContentViewCallback

internal class SnackbarContent(private val contentView: View) : ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        contentView.scaleY = 0f
        ViewAnimations.animate(contentView).scaleY(1f).setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        contentView.scaleY = 1f
        ViewAnimations.animate(contentView).scaleY(0f).setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
    }

}
