/*
 * Holds an icon-and-label list item. Its refresh method animates the icon's drawable and announces
 * the label's content description for accessibility. The companion keeps two counters that refresh
 * updates on entry and on exit. It also has a character-shifting string routine that locks
 * DecoderState.schedule while it runs.
 */
package crypto

import android.graphics.drawable.Drawable
import android.view.View

class IconItemHolder(scrolled: IconItemBinding) : ItemAdapter.ItemHolder(scrolled.root) {
    private val scrolled: IconItemBinding = scrolled

    fun refresh() {
        // Entry step: exitCounter becomes (entryCounter + 107) mod 128. Starting from 0, this
        // gives 107.
        val entry = entryCounter + 107
        exitCounter = entry % 128
        val caso: Drawable = this.scrolled.icon.getDrawable()
        DrawableUtils.animate(caso)
        val ocultar: View = this.scrolled.label
        // Calling toString() requires the label to have a content description set. The value 0xc8L
        // is passed through unchanged.
        AccessibilityUtils.announce(ocultar, ocultar.getContentDescription().toString(), 0xc8L)
        // Exit step: entryCounter becomes (exitCounter + 93) mod 128. Continuing the example, (107
        // + 93) mod 128 = 72.
        val exit = exitCounter + 93
        entryCounter = exit % 128
    }

    companion object {
        // Counters updated on entry to and exit from refresh.
        private var entryCounter = 0
        private var exitCounter = 1
        private var charShift = 130

        // Shifts each character, then rotates and optionally reverses the result.
        private fun decodeString(charArray: CharArray, caso: Int, ano: Boolean, deal: Int, separatedStatement: Int): String {
            // The loop index and current char live in shared DecoderState fields, so the lock
            // keeps concurrent calls from overwriting each other's values.
            synchronized(DecoderState.schedule) {
                var charArray1 = CharArray(separatedStatement)
                DecoderState.index = 0
                while (DecoderState.index < separatedStatement) {
                    DecoderState.current = charArray[DecoderState.index]
                    charArray1[DecoderState.index] = DecoderState.current + caso
                    charArray1[DecoderState.index] = charArray1[DecoderState.index] - charShift
                    DecoderState.index++
                }
                if (deal > 0) {
                    DecoderState.rotation = deal
                    val charCopy = CharArray(separatedStatement)
                    System.arraycopy(charArray1, 0, charCopy, 0, separatedStatement)
                    // The first copy moves the leading deal chars to the end, and the second copy
                    // moves the rest to the front.
                    System.arraycopy(
                        charCopy,
                        0,
                        charArray1,
                        separatedStatement - DecoderState.rotation,
                        DecoderState.rotation
                    )
                    System.arraycopy(
                        charCopy,
                        DecoderState.rotation,
                        charArray1,
                        0,
                        separatedStatement - DecoderState.rotation
                    )
                }
                if (ano) {
                    val charArrayt = CharArray(separatedStatement)
                    DecoderState.index = 0
                    while (DecoderState.index < separatedStatement) {
                        charArrayt[DecoderState.index] = charArray1[separatedStatement - DecoderState.index - 1]
                        DecoderState.index++
                    }
                    charArray1 = charArrayt
                }
                return String(charArray1)
            }
        }
    }
}
