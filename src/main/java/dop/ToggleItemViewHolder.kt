/*
 * Holder for a toggle item that inflates a fixed layout resource and binds it with
 * ToggleItemBinding. In bindItem it shows either the active or the inactive view, depending on the
 * item's active flag. The companion is itself a function from Any? to Unit and serves as the click
 * listener on the active view. On a click it dispatches UiEvent.ITEM_CLICKED through
 * EventDispatcher. The companion also keeps branch counters and two lock-guarded string decoders:
 * one works on blocks of int pairs, the other char by char.
 */
package dop

import android.view.View
import android.view.ViewGroup

class ToggleItemViewHolder(parent: ViewGroup) : InflatedViewHolder<ToggleItem>(
    parent,
    2131559045
) {
    /**
     * The binding is created in the constructor, so childView is read here once per holder, and
     * its counter step happens at that point.
     */
    private val binding: ToggleItemBinding = ToggleItemBinding.bind(childView)

    fun bindItem(number: ToggleItem) {
        val i = counterA + 109
        counter2 = i % 128
        i % 2
        // Exactly one of the two views is asked to be visible. When active is true, activeView is
        // shown and inactiveView hidden; when false, the reverse.
        ViewHelpers.setVisible(
            binding.activeView as View,
            number.active
        )
        ViewHelpers.setVisible(
            binding.inactiveView,
            !number.active
        )
        // The listener is the shared companion object, so every holder registers the same instance
        // and no per-item data travels with the click.
        ViewHelpers.setOnClick(
            binding.activeView as View, OnItemClick
        )
        val i3 = counterA + 25
        counter2 = i3 % 128
        i3 % 2
    }

    companion object OnItemClick : (Any?) -> Unit {
        private lateinit var decodeTable: IntArray

        // Counters used only by opaque branch conditions
        private var counter = 0
        private var counterB: Int
        private var counterA = 1
        private var counter2: Int

        /**
         * Runs after counter and counterA get their initializers, so counter is 0 here and
         * counterB ends at 65 rather than 1.
         */
        init {
            counterB = 1
            counter2 = 0
            loadDecodeTable()
            val i = counter + 65
            counterB = i % 128
            i % 2
        }

        private fun loadDecodeTable() {
            decodeTable = intArrayOf()
        }

        /**
         * Both branches cast value to View and notify, and the odd-sum branch then throws. With
         * counterB at 65, i is 74, so only the notify runs.
         */
        override fun invoke(value: Any?) {
            val i = counterB + 9
            counter = i % 128
            if (i % 2 == 0) {
                notifyClick(value as View)
            } else {
                notifyClick(value as View)
                throw NullPointerException()
            }
        }

        /**
         * Steps both counters around the dispatch of ITEM_CLICKED to the EventDispatcher
         * singleton.
         */
        private fun notifyClick(view: View) {
            val i = counter + 73
            counterB = i % 128
            i % 2
            EventDispatcher.getInstance().dispatch(UiEvent.ITEM_CLICKED)
            val i2 = counterB + 11
            counter = i2 % 128
            i2 % 2
        }

        // Decodes a string packed as pairs of ints with a 16-round block cipher
        private fun decodeInts(ints: IntArray, length: Int): String {
            // Same block decoder as in InflatedViewHolder, sharing CipherState and its lock, but
            // keyed from this companion's decodeTable.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val output = CharArray(ints.size shl 1)
                val keys = decodeTable.copyOf()

                CipherState.position = 0
                while (CipherState.position < ints.size) {
                    block[0] = (ints[CipherState.position] shr 16).toChar()
                    block[1] = ints[CipherState.position].toChar()
                    block[2] = (ints[CipherState.position + 1] shr 16).toChar()
                    block[3] = ints[CipherState.position + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.prepareKeys(keys)
                    for (step in 0..15) {
                        CipherState.left =
                            CipherState.left xor keys[step]
                        CipherState.right =
                            CipherState.round(
                                CipherState.left
                            ) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left =
                            CipherState.right
                        CipherState.right = swap
                    }
                    val swapped = CipherState.left
                    CipherState.left =
                        CipherState.right
                    CipherState.right = swapped
                    CipherState.right =
                        swapped xor keys[16]
                    CipherState.left =
                        CipherState.left xor keys[17]
                    val leftResult = CipherState.left
                    val rightResult = CipherState.right
                    block[0] =
                        (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.prepareKeys(keys)
                    output[CipherState.position shl 1] = block[0]
                    output[(CipherState.position shl 1) + 1] = block[1]
                    output[(CipherState.position shl 1) + 2] = block[2]
                    output[(CipherState.position shl 1) + 3] = block[3]
                    CipherState.position += 2
                }
                // The length argument cuts off the padding left by the final four-char block.
                return String(output, 0, length)
            }
        }

        /**
         * Only its low 32 bits take part in decodeChars, through toInt.
         */
        private var key = -3949380504488502739L

        // Decodes a string by xor-ing each char with its index times a multiplier and a fixed key
        private fun decodeChars(chars: CharArray, multiplier: Int): String {
            // CharCipherState.key and position are shared fields, so the whole pass runs under its
            // lock.
            synchronized(CharCipherState.lock) {
                CharCipherState.key = multiplier
                val output = CharArray(chars.size)

                CharCipherState.position = 0
                while (CharCipherState.position < chars.size) {
                    // Each char is xored with its position times the multiplier, then with the
                    // fixed key. At index 2 with a multiplier of 3, the first mask is 6.
                    output[CharCipherState.position] =
                        ((chars[CharCipherState.position].code xor (CharCipherState.position * CharCipherState.key)) xor key.toInt()).toChar()
                    CharCipherState.position++
                }
                return String(output)
            }
        }
    }

}
