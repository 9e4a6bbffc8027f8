package crypto

import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class IntentProvider : IntentRoute {

    override fun getIntent(uri: Uri): Intent {
        val status = Intent()
        val firstOffset = 165 - ExpandableListView.getPackedPositionGroup(0L)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        status.putExtra(
            decode(
                charArrayOf(), firstOffset, true,
                1 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                3 - ExpandableListView.getPackedPositionChild(0L)
            ).intern(), 0
        )
        val secondOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 158
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        status.putExtra(
            decode(
                charArrayOf(), secondOffset, true,
                7 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 13
            ).intern(), -1
        )
        return status
    }

    override fun getPath(): String {
        val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 148
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        return decode(
            charArrayOf(), offset, true,
            5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9
        ).intern()
    }

    companion object {
        private const val DECODE_SHIFT = 55

        @JvmField
        val NAME: String = run {
            val maxVolume = AudioTrack.getMaxVolume()
            decode(
                charArrayOf(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 147, true,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                9 - TextUtils.indexOf("", "", 0, 0)
            ).intern()
        }

        // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses the result.
        private fun decode(chars: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String =
            synchronized(ShiftCipherState.lock) {
                var out = CharArray(length)
                ShiftCipherState.index = 0
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = chars[ShiftCipherState.index]
                    out[ShiftCipherState.index] = ShiftCipherState.current + offset
                    out[ShiftCipherState.index] = out[ShiftCipherState.index] - DECODE_SHIFT
                    ShiftCipherState.index++
                }
                if (rotation > 0) {
                    ShiftCipherState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(out, 0, copy, 0, length)
                    System.arraycopy(copy, 0, out, length - ShiftCipherState.rotation, ShiftCipherState.rotation)
                    System.arraycopy(copy, ShiftCipherState.rotation, out, 0, length - ShiftCipherState.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = out[length - ShiftCipherState.index - 1]
                        ShiftCipherState.index++
                    }
                    out = reversed
                }
                String(out)
            }
    }
}
