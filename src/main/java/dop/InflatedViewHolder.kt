/*
 * Base holder that inflates a layout resource into a view for the given parent and hands that view
 * to BaseViewHolder. Subclasses reach the inflated view through childView and the container
 * through parent. The default constructor argument and both accessors step two companion counters.
 * The companion also holds a lock-guarded decoder that turns pairs of ints into text through the
 * shared CipherState fields.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class InflatedViewHolder<T>(
    private val parentGroup: ViewGroup,
    private val layoutRes: Int,
    private val childViewField: View = run {
        /**
         * Runs only when no view is passed. With both counters at their starting values, sequenceB
         * becomes 67 here and 43 after inflation.
         */
        val i = sequenceA + 67
        sequenceB = i % 128
        i % 2
        /**
         * Passing false gives the view the parent's layout parameters without adding it to the
         * parent.
         */
        val view = LayoutInflater.from(parentGroup.context).inflate(
            layoutRes,
            parentGroup,
            false
        )
        val i2 = sequenceA + 43
        sequenceB = i2 % 128
        i2 % 2
        view
    }
) :
    BaseViewHolder(
        childViewField
    ) {

    companion object {
        // Counters used only by opaque branch conditions
        @JvmStatic
        private var sequenceA = 0

        @JvmStatic
        private var sequenceB: Int = 1

        /**
         * Key schedule that decodeInts copies on each call.
         */
        private var decodeTable: IntArray = intArrayOf()

        // Decodes a string packed as pairs of ints with a 16-round block cipher
        private fun decodeInts(ints: IntArray, length: Int): String {
            // Locks on CipherState.lock because position, left and right are shared fields that
            // both shown decoders overwrite.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each int yields two chars, so 2 ints fill 4 chars. The ints array must have an
                // even size, or the read at position + 1 goes past its end.
                val output = CharArray(ints.size shl 1)
                val keys = decodeTable.copyOf()

                CipherState.position = 0
                while (CipherState.position < ints.size) {
                    block[0] = (ints[CipherState.position] shr 16).toChar()
                    block[1] = ints[CipherState.position].toChar()
                    block[2] = (ints[CipherState.position + 1] shr 16).toChar()
                    block[3] = ints[CipherState.position + 1].toChar()
                    // Recombines the four 16-bit halves into two 32-bit words: left comes from the
                    // first int and right from the second.
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.prepareKeys(keys)
                    // Sixteen rounds: left is mixed with keys[step], right with round(left), then
                    // the halves swap.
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
                    // Undoes the loop's last swap, then mixes in keys[16] and keys[17], so the
                    // copied table needs at least 18 entries.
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
                    // The block read at int index p lands at chars 2p to 2p+3. For p = 2 that is
                    // chars 4 to 7.
                    output[CipherState.position shl 1] = block[0]
                    output[(CipherState.position shl 1) + 1] = block[1]
                    output[(CipherState.position shl 1) + 2] = block[2]
                    output[(CipherState.position shl 1) + 3] = block[3]
                    CipherState.position += 2
                }
                // Drops trailing padding: with 2 ints and a length of 3, only the first 3 of 4
                // chars are returned.
                return String(output, 0, length)
            }
        }
    }

    // Steps sequenceA from sequenceB. Right after construction with fresh counters, i is 43 + 13 =
    // 56, which is even, so the view is returned.
    protected val childView: View
        get() {
            val i = sequenceB + 13
            sequenceA = i % 128
            val view = childViewField
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return view
        }

    // Returns the container given at construction and steps sequenceB. With sequenceA at 56, i2 is
    // 143, which is odd, so the group is returned.
    val parent: ViewGroup
        get() {
            val i = sequenceA + 9
            sequenceB = i % 128
            i % 2
            val group = parentGroup
            val i2 = sequenceA + 87
            sequenceB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return group
        }
}
