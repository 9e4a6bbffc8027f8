/*
 * Shows an informational events screen. Once the base view is created, it fills the bound title
 * and message from string resources and sets an icon image. The companion sets up a char payload
 * in its static initializer. It also has a decode routine that takes a slice of that payload, may
 * expand it with a bit key, then rotates, may reverse and shifts it down, all under
 * DecodeState.lock. The counter and stateIndex fields are rewritten by each lifecycle and binding
 * call.
 */
package crypto

import android.os.Bundle
import android.view.View

open class EventsInfoItem : EventsItem() {
    companion object {
        private var counter = 0
        private lateinit var payload: CharArray
        private var stateIndex = 1

        /**
         * initPayload runs first so the lateinit payload is set before any decode; counter is
         * still 0 here, so stateIndex ends at 107.
         */
        init {
            stateIndex = 1
            initPayload()
            stateIndex = (counter + 107) % 128
        }

        @JvmStatic
        private fun decode(key: ByteArray?, rebuild: Boolean, flags: IntArray): String {
            synchronized(DecodeState.lock) {
                val offset = flags[0]
                val hasLength = flags[1]
                val paramLength = flags[2]
                val shiftBytes = flags[3]
                // hasLength chars are copied starting at offset, so payload must hold offset +
                // hasLength chars or this throws.
                var maxSizes =
                    CharArray(hasLength) { i -> payload[i + offset] }
                // With a key, each char becomes twice the input plus the key bit, minus the
                // previous output; for example, 'a' (97) with bit 1 and previous 0 gives 195. key
                // must be at least hasLength long.
                if (key != null) {
                    var zero = 0.toChar()
                    val tempFactors = CharArray(hasLength)
                    DecodeState.index = 0
                    while (DecodeState.index < hasLength) {
                        tempFactors[DecodeState.index] = if (key[DecodeState.index] == 1.toByte()) ((maxSizes[DecodeState.index].code shl 1) + 1 - zero.code).toChar() else ((maxSizes[DecodeState.index].code shl 1) - zero.code).toChar()
                        zero = tempFactors[DecodeState.index]
                        DecodeState.index++
                    }
                    maxSizes = tempFactors
                }
                // Rotates left by shiftBytes: "abcde" with 2 becomes "cdeab". A shiftBytes larger
                // than hasLength makes arraycopy throw.
                if (shiftBytes > 0) {
                    val tempFactors = CharArray(hasLength)
                    System.arraycopy(maxSizes, 0, tempFactors, 0, hasLength)
                    System.arraycopy(tempFactors, 0, maxSizes, hasLength - shiftBytes, shiftBytes)
                    val otherOffset = hasLength - shiftBytes
                    System.arraycopy(tempFactors, shiftBytes, maxSizes, 0, otherOffset)
                }
                // Reversal runs after rotation, so swapping these steps would change the output.
                if (rebuild) {
                    val paramsArray = CharArray(hasLength)
                    DecodeState.index = 0
                    while (DecodeState.index < hasLength) {
                        paramsArray[DecodeState.index] = maxSizes[hasLength - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    maxSizes = paramsArray
                }
                // flags[2] is subtracted from every char when positive, and results below zero
                // wrap around in 16 bits.
                if (paramLength > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < hasLength) {
                        maxSizes[DecodeState.index] = (maxSizes[DecodeState.index].code - flags[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(maxSizes)
            }
        }

        @JvmStatic
        internal fun initPayload() {
            payload = charArrayOf()
        }
    }

    /**
     * super.onViewCreated runs before the texts and icon are bound, and counter is reset from
     * stateIndex first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        counter = (stateIndex + 73) % 128
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        setIcon()
        val next = counter + 19
        stateIndex = next % 128
        if (next % 2 == 0) {
            97 / 0
        }
    }

    private fun bindTexts() {
        stateIndex = (counter + 83) % 128
        // The title text comes from a resource id, and getString throws if no such string resource
        // exists.
        this.binding().title.setText(getString(2131955298))
        // The message text comes from loadText, which reads another string resource.
        this.binding().message.text = loadText()
        val next = counter + 83
        stateIndex = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun loadText(): String {
        stateIndex = (counter + 9) % 128
        val string = getString(2131955213)
        val next = counter + 13
        stateIndex = next % 128
        if (next % 2 == 0) {
            37 / 0
        }
        return string
    }

    private fun setIcon() {
        val first = counter + 79
        stateIndex = first % 128
        // The icon comes from a drawable resource id, applied through the same binding as the
        // texts.
        this.binding().icon.setImageResource(2131231388)
        if (first % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val next = counter + 61
        stateIndex = next % 128
        if (next % 2 == 0) {
            (null as EventsInfoItem?)!!.hashCode()
        }
    }
}
