package dop

import android.view.View

/**
 * Click listener that ignores clicks.
 */
internal object NoOpClickListener : View.OnClickListener {
    /**
     * Holds no state, so one instance serves every view.
     */
    override fun onClick(v: View) = Unit
}
