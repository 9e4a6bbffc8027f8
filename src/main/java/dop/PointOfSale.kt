/*
 * PointOfSale wraps a Faq as a list item with an accessibility description and a flag that records
 * whether that description has been announced. The flag can only move from false to true, through
 * markNotifiedAccessibility. The nested Creator object holds static helpers that start an activity
 * from an intent built by decode and that animate a view open to its measured height.
 */
package dop

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.Transformation
import br.com.nornetro.entity.faqs.Faq

class PointOfSale(
    val faqItem: Faq,
    val contentDescription: String = "",
    val notifyToAccessibility: Boolean = false,
    notifiedAccessibility: Boolean = false
) : ListItem()
{

    /**
     * Starts from the constructor argument and can only be set to true afterwards, so once marked
     * it stays marked for this item.
     */
    var notifiedAccessibility = notifiedAccessibility
        private set

    fun markNotifiedAccessibility()
    {
        notifiedAccessibility = true
    }

    // The item's entry under the names that its receipt row and diff read.
    val type: Faq get() = faqItem

    val accessibilityText: String get() = contentDescription

    fun getDetails(): Faq = faqItem

    object Creator
    {
        private const val seed = 3641602621437152277L

        @JvmStatic
        fun openActivity(context: Context?) {
            // A null context returns quietly and no intent is built.
            if (context == null) {
                return
            }
            // TextUtils.indexOf on an empty string returns -1, so the key passed to decode here is
            // 61091.
            val intent = Intent(decode(charArrayOf(), 61090 - TextUtils.indexOf("", '0')).intern())
            intent.addCategory(decode(charArrayOf(), 18457 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern())
            intent.setFlags(268435456)
            context.startActivity(intent)
        }

        // Measures the view against the given height limit and grows it from 1px to that height.
        @JvmStatic
        fun expand(view: View, i: Int) {
            view.measure(View.MeasureSpec.makeMeasureSpec(i, Int.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(i, Int.MIN_VALUE))
            val targetHeight = view.measuredHeight
            view.animate().cancel()
            view.animate().setListener(null)
            // The view starts at 1px before it becomes visible, so it does not flash at full
            // height before the first animation frame.
            view.layoutParams.height = 1
            view.visibility = 0
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    val height = (targetHeight * interpolatedTime).toInt()
                    // The height only grows. For example, with a target of 200 and an interpolated
                    // time of 0.5, it is set to 100, and a later smaller value leaves it
                    // unchanged.
                    if (height > view.layoutParams.height) {
                        view.layoutParams.height = height
                    }
                    view.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            animation.duration = 300L
            view.startAnimation(animation)
        }

        // Each char is XORed with its index times the key and then with seed. Key and index are
        // shared CipherState fields, so the whole loop holds CipherState.lock. An empty array
        // gives an empty string.
        private fun decode(cs: CharArray, i: Int): String {
            synchronized(CipherState.lock) {
                CipherState.key = i
                val result = CharArray(cs.size)
                CipherState.index = 0
                while (CipherState.index < cs.size) {
                    result[CipherState.index] = (cs[CipherState.index].code.toLong() xor (CipherState.index * CipherState.key).toLong() xor seed).toInt().toChar()
                    CipherState.index++
                }
                return String(result)
            }
        }
    }

}
