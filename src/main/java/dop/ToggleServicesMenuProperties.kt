/*
 * Supplies a FeatureToggle whose two text arguments come from a companion decode that reads a
 * shared byte or short table backwards. Each constructor argument mixes a framework call result
 * with a fixed constant. decode builds the first character from seed plus salt, then adds each
 * further value to the previous character, so every output character depends on all before it. All
 * work is done under ByteCipherState.lock, since position, index, current and previous live in
 * that shared state.
 */
package dop

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class ToggleServicesMenuProperties : FeatureToggle(decode(TextUtils.indexOf("", '0', 0, 0) - 525281180, (ViewConfiguration.getLongPressTimeout() shr 16) - 35, ExpandableListView.getPackedPositionType(0L) - 1871303970, ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 78).toByte(), (-112 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort()).intern(), decode(View.MeasureSpec.getSize(0) - 525281163, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 10, Color.alpha(0) - 1871304040, (24 - AndroidCharacter.getMirror('0').code).toByte(), (TextUtils.indexOf("", "") - 109).toShort()).intern()) {

    companion object {

    private fun decode(pos:Int,len:Int,seed:Int,mask:Byte,addShort:Short): String {
        return synchronized(ByteCipherState.lock) {
        val sb = StringBuilder()
        var n = len + base
        // With base 54, a len of -55 makes n equal -1, which switches to reading the length from
        // the table.
        val adj = if (n == -1) 1 else 0
        val bs = bytes
        val sh = shorts
        // A length of -1 means the length is read from the data itself
        if (adj == 1) {
            n = if (bs != null) (bs[offset + pos] + base).toByte().toInt() else (sh!![offset + pos] + base).toShort().toInt()
        }
        if (n > 0) {
            var inner = 1
            // Example: pos 0, n 3, no stored length: position starts at offset+1 and reads
            // offset+1 then offset, so n-1 table entries are used; a stored length shifts them one
            // slot on.
            ByteCipherState.position = pos + n - 2 + offset + if (adj == 1) 1 else 0
            ByteCipherState.current = (seed + salt).toChar()
            sb.append(ByteCipherState.current)
            ByteCipherState.previous = ByteCipherState.current.code
            ByteCipherState.index = inner++
            // Each further char is the previous one plus the masked stored value, read backwards
            while (ByteCipherState.index < n) {
                if (bs != null) {
                    val stored = bs[ByteCipherState.position--]
                    val sum = (stored + addShort)
                    // Narrowing wraps: stored 100 plus addShort 100 is 200, which toByte turns
                    // into -56 before the xor.
                    val narrowed = sum.toByte()
                    val masked = narrowed.toInt() xor mask.toInt()
                    val code = ByteCipherState.previous + masked
                    val decoded = code.toChar()
                    ByteCipherState.current = decoded
                } else {
                    // This branch is used only when bytes is null, and then shorts must be set.
                    val stored = sh!![ByteCipherState.position--]
                    val sum = (stored + addShort)
                    val narrowed = sum.toShort()
                    val masked = narrowed.toInt() xor mask.toInt()
                    val code = ByteCipherState.previous + masked
                    val decoded = code.toChar()
                    ByteCipherState.current = decoded
                }
                sb.append(ByteCipherState.current)
                ByteCipherState.previous = ByteCipherState.current.code
                ByteCipherState.index = inner++
            }
        }
        sb.toString()
        }
    }

        private var offset: Int = 525281181

        private var salt: Int = 1871304075

        private var shorts: ShortArray? = null
        private var bytes: ByteArray? = byteArrayOf()

        private var base: Int = 54

    }
}
