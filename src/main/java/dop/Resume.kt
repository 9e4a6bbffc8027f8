/*
 * Singleton IofRate built from one string that ResumeState decodes and interns.
 */
package dop

import android.graphics.Color

object Resume : IofRate(ResumeState.decrypt(intArrayOf(-14074111, -1697625187), 2 - Color.alpha(0)).intern())
