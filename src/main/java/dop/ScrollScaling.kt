/*
 * Builds a ViewTreeObserver listener that shrinks one view as another scrolls. On every scroll
 * event it reads scrollY from the wrapper and sets the same X and Y scale on the target. The scale
 * falls linearly from 1 to 0.5 over the first 100dp and stays at 0.5 beyond that. Each path also
 * updates the shared branchCounter and branchState values.
 */
package dop

import android.util.TypedValue
import android.view.ViewTreeObserver

class ScrollScaling {
    companion object {
        private var branchState: Int = 1

        private var branchCounter: Int = 0

        // Scales the view from full size down to half as the wrapper scrolls through its first 100dp
        private fun applyScrollScale(
            fourthUniqueCharArray: `MediaSessionCompat$ResultReceiverWrapper`,
            valueOfAndroidUtilTypedValue: `MediaBrowserCompat$MediaBrowserImplBase$3`
        ) {
            val entryStep = branchCounter + 117
            branchState = entryStep % 128
            var inRange = false
            val currentScrollY = fourthUniqueCharArray.scrollY
            // Unit 1 is dip, so at a display density of 2 TENTYP is 200 pixels.
            val TENTYP = TypedValue.applyDimension(1, 100f, fourthUniqueCharArray.resources.displayMetrics)
            val MIN_SCALE = -0.5f
            // The scale drops by 0.5 across TENTYP pixels, which is -0.0025 per pixel at 200px.
            val normalizedScale =  MIN_SCALE / TENTYP
            val scrollValue = currentScrollY.toFloat()
            if (0f <= scrollValue) {
                val rangeStep = branchCounter + 125
                branchState = rangeStep % 128
                if (scrollValue <= TENTYP) {
                    val flagStep = branchCounter + 51
                    branchState = flagStep % 128
                    // inRange also requires flagStep to be odd. When it is even, an in-range
                    // scroll leaves the scale unchanged.
                    if (flagStep % 2 != 0) {
                        inRange = true
                    }
                }
            }
            if (inRange) {
                // At scrollY 100 with TENTYP 200, this gives a scale of 0.75.
                val desiredScaleMultiplier = normalizedScale * scrollValue + 1
                valueOfAndroidUtilTypedValue.setScaleX(desiredScaleMultiplier)
                valueOfAndroidUtilTypedValue.setScaleY(desiredScaleMultiplier)
                return
            }
            // Past the range the scale is held at 0.5, and a negative scrollY sets no scale at
            // all.
            if (scrollValue > TENTYP) {
                val desiredScaleMultiplier = normalizedScale * TENTYP + 1
                valueOfAndroidUtilTypedValue.setScaleX(desiredScaleMultiplier)
                valueOfAndroidUtilTypedValue.setScaleY(desiredScaleMultiplier)
            }
        }

        @JvmStatic
        fun createScrollListener(
            carriValues: `MediaSessionCompat$ResultReceiverWrapper`,
            throwTypedValue: `MediaBrowserCompat$MediaBrowserImplBase$3`
        ): ViewTreeObserver.OnScrollChangedListener {
            // The listener captures both views and rescales on every event.
            val listener = ViewTreeObserver.OnScrollChangedListener {
                val enterStep = branchCounter + 93
                branchState = enterStep % 128
                applyScrollScale(carriValues, throwTypedValue)
                val exitStep = branchCounter + 53
                branchState = exitStep % 128
                if (exitStep % 2 == 0) {
                    val missing: Array<Any>? = null
                    missing!!.size
                }
            }
            // branchCounter is recomputed from branchState each time a listener is built.
            val returnStep = branchState + 49
            branchCounter = returnStep % 128
            return listener
        }
    }
}
