/*
 * A one-argument Kotlin lambda that calls performClick on the captured Spinner and returns Unit.
 * On the way it updates the static checkCount from callCount modulo 128.
 */
package crypto

import android.view.View
import android.widget.Spinner
import kotlin.jvm.internal.Lambda

internal class SpinnerClickLambda(val spinner: Spinner) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun clickSpinner(view: View) {
        try {
            checkCount = (callCount + 79) % 128
        } catch (e: Exception) {
            throw e
        }
        this.spinner.performClick()
        try {
            checkCount = (callCount + 71) % 128
        } catch (e2: Exception) {
            throw e2
        }
    }

    override fun invoke(obj: Any?): Any? {
        // callCount stays at 1, so entry is 30 and the even value takes the else branch.
        val entry = callCount + 29
        checkCount = entry % 128
        val unit: Unit
        // An odd counter value divides by zero and throws
        if (entry % 2 != 0) {
            clickSpinner(obj as View)
            unit = Unit
            val trap = 25 / 0
        } else {
            // The argument must be a View, or the cast throws before the click.
            clickSpinner(obj as View)
            unit = Unit
        }
        try {
            checkCount = (callCount + 39) % 128
            return unit
        } catch (e: Exception) {
            throw e
        }
    }

    companion object {
        private var callCount = 1
        private var checkCount = 0
    }
}
