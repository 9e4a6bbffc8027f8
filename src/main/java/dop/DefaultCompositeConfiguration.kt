/*
 * Builds a CreditConfig from the shared singleton instances of several settings types, plus one
 * name string that the companion's decode produces and then interns. Decode keeps its loop
 * counters in the shared TransposeState object, so every step runs inside that object's lock.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class DefaultCompositeConfiguration : CreditConfig(
  DefaultCreditProtocol.instance as CreditProtocolResponse,
  DefaultRateSettings.instance as RateSettings,
  CreditSubscriptionPayment.instance as DebitSettings,
  AnticipationBalanceFlagResponse.instance as CreditSimulateValues,
  arrayOf(DefaultNamedSetting.instance as NamedSetting),
  decode(
    charArrayOf(),
    (ViewConfiguration.getFadingEdgeLength() shr 16) + 130,
    true,
    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
    9 - TextUtils.getOffsetBefore("", 0)
  ).intern()
) {
companion object{

    /**
     * Subtracted from every char in decode after start is added.
     */
    private var offset = 27

    // Shifts each char, rotates the result left by [shift] and optionally reverses it
    private fun decode(
        chars: CharArray,
        start: Int,
        reverse: Boolean,
        shift: Int,
        length: Int
    ): String = synchronized(TransposeState.lock) {
        // Each output char is the input char plus start minus offset, so chars must hold at least
        // length entries.
        var _chars = CharArray(length)
        TransposeState.index = 0
        while (TransposeState.index < length) {
            TransposeState.temp = chars[TransposeState.index]
            _chars[TransposeState.index] = TransposeState.temp + start
            _chars[TransposeState.index] = _chars[TransposeState.index] - offset
            TransposeState.index++
        }
        // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab"; a shift above
        // length makes arraycopy throw.
        if (shift > 0) {
            TransposeState.shift = shift
            val copy = CharArray(length)
            System.arraycopy(_chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, _chars, length - TransposeState.shift, TransposeState.shift)
            System.arraycopy(copy, TransposeState.shift, _chars, 0, length - TransposeState.shift)
        }
        // Reversal runs after the rotation, so in that example "cdeab" becomes "baedc".
        if (reverse) {
            val _temp = CharArray(length)
            TransposeState.index = 0
            while (TransposeState.index < length) {
                _temp[TransposeState.index] = _chars[length - TransposeState.index - 1]
                TransposeState.index++
            }
            _chars = _temp
        }
        String(_chars)
    }

}
}
