/*
 * Binds one list row's views from a DeepLinkModel and forwards clicks on its action view to a
 * SubtitlePresent. bind gets the row's views from AnticipationStatus.of(itemView), sets the label,
 * texts and content description, and installs a click action; decode calls are interleaved between
 * these steps and their interned results are discarded. decode and decodeBytes read companion char
 * arrays and loop with an index held in CipherState2 or DecodeState, so each holds that object's
 * lock for its whole loop. The counter pairs live in the companion, so every instance shares them,
 * and each write keeps them in 0..127 through % 128.
 */
package dop

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class ProgressPresenter(itemView: View) : DialogEvent(itemView) {

    // Decodes the obfuscated parameter name; the result is not used further.
    init {
        val charValue = (View.MeasureSpec.makeMeasureSpec(0, 0) + 31335).toChar()
        val lengthValue = 8 - View.MeasureSpec.getSize(0)
        val hashCode = View.resolveSizeAndState(0, 0, 0)

        decode(charValue, lengthValue, hashCode).intern()
    }

    /**
     * Every call sets all four texts and the content description again, so binding a reused holder
     * to a new model replaces every value the previous bind wrote.
     */
    fun bind(data: DeepLinkModel, interaction: SubtitlePresent) {
        val charValue = TextUtils.indexOf("", "").toChar()
        val complexValue = TypedValue.complexToFloat(0)
        // The when yields the sign of complexValue, so lengthValue is 6 for a positive value, 7
        // for zero and 8 for a negative one.
        val lengthValue = 7 - when {
            complexValue > 0.toFloat() -> 1
            complexValue == 0.toFloat() -> 0
            else -> -1
        }
        val hashCode = 8 + KeyEvent.getDeadChar(0, 0)
        decode(charValue, lengthValue, hashCode).intern()

        val elapsedRealtimeValue = SystemClock.elapsedRealtime()
        val charValue1 = (-1 + when {
            elapsedRealtimeValue < 0L -> -1
            elapsedRealtimeValue == 0L -> 0
            else -> 1
        }).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val lengthValue1 = 8 + when {
            scrollFriction > 0.0f -> 1
            scrollFriction == 0.0f -> 0
            else -> -1
        }
        val hashCode1 = 15 + ExpandableListView.getPackedPositionType(0L)
        decode(charValue1, lengthValue1, hashCode1).intern()

        // Every view written below comes from this one lookup: labelView, titleView, defaultLabel,
        // labelView3 and seekTarget.
        val lifecycleObserver = AnticipationStatus.of(itemView)
        val charValue2 = (36107 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
        val lengthValue2 = 14 - Color.red(0)
        val hashCode2 = 24 - TextUtils.getOffsetBefore("", 0)
        decode(charValue2, lengthValue2, hashCode2).intern()

        val showView = lifecycleObserver.labelView
        val charValue3 = (46551 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Any thread time of 0 or more falls in the else branch, so lengthValue3 is 24 - 1 = 23.
        val lengthValue3 = 24 - when {
            threadTime < -1.toLong() -> -1
            threadTime == -1L.toLong() -> 0
            else -> 1
        }
        val hashCode3 = 38 + Color.argb(0, 0, 0, 0)
        decode(charValue3, lengthValue3, hashCode3).intern()
        // The explicit cast throws ClassCastException if labelView is not a View.
        ShareReceivablesOptInStatus.bindLabel(showView as View, data.label())
        lifecycleObserver.titleView.text = data.title()
        lifecycleObserver.defaultLabel.text = data.subtitle()
        lifecycleObserver.labelView3.text = data.caption()
        // The view that carries the action description is the same seekTarget that receives the
        // click action below, so accessibility services announce the text of the control that
        // acts.
        lifecycleObserver.seekTarget.contentDescription = data.actionDescription()

        val seekTarget = lifecycleObserver.seekTarget
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val charValue4 = (-1 + when {
            actionKeyTimeout < 0L -> -1
            actionKeyTimeout == 0L -> 0
            else -> 1
        }).toChar()
        val lengthValue4 = 29 + TextUtils.indexOf("", "")
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val hashCode4 = 61 - when {
            packedPosition < 0L -> -1
            packedPosition == 0L -> 0
            else -> 1
        }
        decode(charValue4, lengthValue4, hashCode4).intern()
        // The lambda captures this bind's data and interaction, so each click reports the model
        // bound at the time setClickAction ran.
        ShareReceivablesOptInStatus.setClickAction(seekTarget as View) { clickView ->
            val step = clickCounter + 95
            clickCounterBase = step % 128
            val fails = step % 2 != 0
            val innerStep = clickCounter + 65
            clickCounterBase = innerStep % 128
            decodeBytes(ByteArray(0), false, IntArray(0)).intern()
            // Apart from the counter updates, this is the click's only effect: the bound model
            // goes to the listener.
            interaction.onActionClicked(data)
            clickCounter = (clickCounterBase + 117) % 128
            // Counter bookkeeping; the division throws when the first sum was odd.
            if (fails) {
                31 / 0
            }
            clickCounterBase = (clickCounter + 95) % 128
        }

        // Counter bookkeeping; the division throws when the sum is even.
        val step = counterBase + 91
        // counterBase is read here but written nowhere in this class, so with its initial 0 the
        // step is 91 on every bind and counter becomes 91.
        counter = step % 128
        if (step % 2 == 0) {
            48 / 0
        }
    }

    companion object {

        private var counter: Int = 1
        private var counterBase: Int = 0
        /**
         * decode multiplies this by the char position; Long multiplication wraps on overflow, and
         * only the low 16 bits of the XOR survive the final toInt().toChar().
         */
        private var encodingKey = 8758089407582977187L
        private var encodedChars = CharArray(0)

        /**
         * These two are changed only inside the click action, apart from their initial values.
         */
        private var clickCounter: Int = 1
        private var clickCounterBase: Int = 0
        /**
         * decodeBytes copies from this array, so params[0] + params[1] must stay within its two
         * chars, or System.arraycopy throws IndexOutOfBoundsException.
         */
        private var clickChars = charArrayOf('d', '\u00ce')

        // XOR-decodes a slice of encodedChars with a position-dependent key.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            // The loop needs offset + length <= encodedChars.size. At position 0 the key term is 0
            // * encodingKey = 0, so the first char is just encodedChars[offset] xor seed.
            synchronized(CipherState2.lock) {
                val charArray = CharArray(length)
                CipherState2.index = 0
                while (CipherState2.index < length) {
                    charArray[CipherState2.index] = (encodedChars[CipherState2.index + offset].toLong()
                            xor (CipherState2.index * encodingKey)
                            xor seed.toLong()).toInt().toChar()
                    CipherState2.index++
                }
                return String(charArray)
            }
        }

        /***
         * Decodes a slice of clickChars: an optional delta pass driven by flags,
         * a rotation, an optional reversal and a final shift.
         *
         * @param flags per-char flags of the delta pass, skipped when null
         * @param reverse whether the chars are reversed
         * @param params start, length, shift and rotation
         */
        @JvmStatic
        private fun decodeBytes(
            flags: ByteArray?, reverse: Boolean,
            params: IntArray
        ): String {
            // DecodeState.index is shared with Propagation's decodeBytes, and both lock the same
            // DecodeState.lock, so neither can step the other's loop.
            synchronized(DecodeState.lock) {
                val index = params[0]
                val length = params[1]
                val keyOne = params[2]
                val keyTwo = params[3]
                val charArray = CharArray(length)
                // Copying into a fresh array means the rotation and the shift below, which write
                // in place, never change clickChars.
                System.arraycopy(clickChars, index, charArray, 0, length)
                var array = charArray

                if (flags != null) {
                    val charArray2 = CharArray(length)
                    var temp = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Each output is twice its input, plus one if its flag is 1, minus the
                        // previous output. Example: 'a' (97) with flag 0 gives 194, then 100 with
                        // flag 1 gives 201 - 194 = 7. flags must hold at least length entries.
                        charArray2[DecodeState.index] =
                            if (flags[DecodeState.index].toInt() == 1) {
                                (((array[DecodeState.index].toInt() shl 1) + 1) - temp.toInt()).toChar()
                            } else {
                                ((array[DecodeState.index].toInt() shl 1) - temp.toInt()).toChar()
                            }
                        temp = charArray2[DecodeState.index]
                        DecodeState.index++
                    }
                    array = charArray2
                }
                // Rotates left by keyTwo using the saved copy. Example: length 5, keyTwo 2 turns
                // "abcde" into "cdeab". keyTwo must not exceed length, or the negative copy length
                // throws.
                if (keyTwo > 0) {
                    val charArray6 = CharArray(length)
                    System.arraycopy(array, 0, charArray6, 0, length)
                    System.arraycopy(
                        charArray6,
                        0,
                        array,
                        length - keyTwo,
                        keyTwo
                    )
                    System.arraycopy(
                        charArray6,
                        keyTwo,
                        array,
                        0,
                        length - keyTwo
                    )
                }
                if (reverse) {
                    val charArray7 = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        charArray7[DecodeState.index] =
                            array[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    array = charArray7
                }
                // The value subtracted is params[2], the same value as keyOne, and it applies only
                // when keyOne is positive; each char wraps modulo 65536.
                if (keyOne > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        array[DecodeState.index] =
                            (array[DecodeState.index].toInt() - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(array)
            }
        }
    }
}
