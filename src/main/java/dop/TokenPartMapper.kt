/*
 * Supplies the Initials.Part.Result singleton for Koin by returning Initials.Part.DEFAULT_RESULT,
 * after building and interning two strings with a multiply-with-carry keystream decoder. The
 * decoder keeps its loop index in CipherState3 under its lock. Flow counters advance on each call
 * and throw on an unexpected parity in both init and invoke.
 */
package dop

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object TokenPartMapper : Function2<Resolver, RequestBody2, Initials.Part.Result> {
    private var xorChar: Char = 'ṇ'
    private var xorLong: Long = 0L
    /**
     * xorLong, xorInt and xorChar are combined into every output character on top of the
     * keystream.
     */
    private var xorInt: Int = 0

    // Counters of the integrity checks that throw on an unexpected state
    private var flowStep: Int = 0
    private var flowState: Int = 1

    init {
        // From flowStep 0 the step is 97 and flowState becomes 97; 97 is odd, so init passes.
        val step = flowStep + 97
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Resolver, p2: RequestBody2): Initials.Part.Result {
        // flowStep is still 0 here, so step is 107; flowState becomes 107 and is then overwritten
        // with 103.
        val step = flowStep + 107
        flowState = step % 128
        flowState = (flowStep + 103) % 128
        tokenPart(
            CharArray(0),
            CharArray(0),
            CharArray(0),
            (ViewConfiguration.getPressedStateDuration() shr 16),
            TextUtils.indexOf("", "", 0).toChar()
        ).intern()
        // The packed position only feeds the comparison that forms the delta argument of the
        // second call.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        tokenPart(
            CharArray(0),
            CharArray(0),
            CharArray(0),
            packedPosition.compareTo(0L) + 1,
            (32006 - View.MeasureSpec.getMode(0)).toChar()
        ).intern()
        val result = Initials.Part.DEFAULT_RESULT
        // This also reads the unchanged flowStep, so endStep is 107; it is odd, so both this check
        // and the next one pass.
        val endStep = flowStep + 107
        flowState = endStep % 128
        if (endStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Decodes an obfuscated string
    private fun tokenPart(
        input: CharArray,
        keyState: CharArray,
        carryState: CharArray,
        delta: Int,
        mask: Char
    ): String {
        return synchronized(CipherState3.lock) {
            // Works on clones so the caller's key and carry arrays are not changed.
            val state = keyState.clone()
            val carry = carryState.clone()
            // mask perturbs only the first state slot and delta only the third carry slot before
            // any output is made.
            state[0] = (state[0].code xor mask.code).toChar()
            carry[2] = (carry[2].code + delta).toChar()
            CipherState3.index = 0
            val result = CharArray(input.size)
            while (CipherState3.index < input.size) {
                // The four state slots are used in rotation; each position reads carry two slots
                // ahead and writes slot three ahead, e.g. index 0 reads carry[2] and writes slot
                // 3.
                val carryIndex = (CipherState3.index + 2) % 4
                val slot = (CipherState3.index + 3) % 4
                // Multiplies the state by 32718, adds the carry, and takes the remainder mod 65535
                // as the new value; the quotient of the same sum in the next step becomes the
                // carry.
                CipherState3.mixed =
                    ((state[CipherState3.index % 4].code * 32718 + carry[carryIndex].code) % 65535).toChar()
                carry[slot] =
                    ((state[slot].code * 32718 + carry[carryIndex].code) / 65535).toChar()
                state[slot] = CipherState3.mixed
                // Output keeps the input's length, one char per input char, each xored with the
                // fresh state and the three fixed xor fields.
                result[CipherState3.index] =
                    (input[CipherState3.index].code xor state[slot].code xor xorLong.toInt() xor xorInt xor xorChar.code).toChar()
                CipherState3.index++
            }
            String(result)
        }
    }
}
