/*
 * Models one selectable fee row: a fixed id, title, Choice and Kind plus a mutable selected flag,
 * with value equality and hashing over all five fields, so calling setSelected changes both
 * results. Choice and Kind are sealed sets of singleton objects that carry Int values. Every
 * accessor and override also rewrites the companion's counter and stateIndex modulo 128, and those
 * are shared by all instances. toString joins the fields with labels produced by the companion's
 * decode.
 */
package crypto

import android.graphics.Color
import android.view.Gravity
import android.view.ViewConfiguration

/**
 * selected is the only var, so it is the only field that can change after construction.
 */
class FeeItem(
    private val id: Int,
    private val title: String,
    private val choice: Choice,
    private val kind: Kind,
    private var selected: Boolean
) {

    fun getId(): Int {
        val i = stateIndex + 73
        counter = i % 128
        val i2 = i % 2
        val i3 = this.id
        val i4 = counter + 25
        stateIndex = i4 % 128
        if (i4 % 2 == 0) {
            return i3
        }
        val i5 = 46 / 0
        return i3
    }

    fun getTitle(): String {
        val i = stateIndex + 89
        counter = i % 128
        val i2 = i % 2
        val str = this.title
        val i3 = counter + 37
        stateIndex = i3 % 128
        val i4 = i3 % 2
        return str
    }

    fun getChoice(): Choice {
        val i = stateIndex + 3
        counter = i % 128
        val i2 = i % 2
        val choice = this.choice
        val i3 = counter + 53
        stateIndex = i3 % 128
        val i4 = i3 % 2
        return choice
    }

    fun getKind(): Kind {
        val i = counter + 55
        stateIndex = i % 128
        val i2 = i % 2
        val kind = this.kind
        val i3 = counter + 41
        stateIndex = i3 % 128
        if (i3 % 2 == 0) {
            return kind
        }
        val length = (null as Array<Any>?)!!.size
        return kind
    }

    fun isSelected(): Boolean {
        val i = stateIndex + 1
        counter = i % 128
        val z: Boolean
        if (i % 2 != 0) {
            z = this.selected
        } else {
            z = this.selected
            val i2 = 61 / 0
        }
        return z
    }

    fun setSelected(selected: Boolean) {
        val i = stateIndex + 15
        counter = i % 128
        val i2 = i % 2
        this.selected = selected
        val i3 = stateIndex + 7
        counter = i3 % 128
        if (i3 % 2 != 0) {
            return
        }
        val i4 = 87 / 0
    }

    /**
     * Choice has exactly two values, Yes and No, each passing its own Int to description; as
     * objects they compare by identity in equals.
     */
    sealed class Choice(@JvmField val description: Int) {
        object Yes : Choice(2131954243)

        object No : Choice(2131954244)
    }

    /**
     * Debit and Tenor are the only kinds with isEnabled true, and Mdr, Tenor and Amount pass the
     * same icon value.
     */
    sealed class Kind(
        @JvmField val description: Int,
        @JvmField val icon: Int,
        @JvmField val isEnabled: Boolean,
        @JvmField val contentDescription: Int
    ) {
        object Header : Kind(2131954235, 2131953166, false, 2131954228)

        object Debit : Kind(2131954236, 2131953163, true, 2131954231)

        object Mdr : Kind(2131954237, 2131953142, false, 2131954241)

        object Tenor : Kind(2131954238, 2131953142, true, 2131954227)

        object Amount : Kind(2131954239, 2131953142, false, 2131954241)

        object Annually : Kind(2131954240, 2131953159, false, 2131954241)
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a FeeItem.
     * Otherwise it compares id, title, choice, kind and selected in that order, and a mismatch in
     * id, choice or kind returns false at once.
     */
    override fun equals(other: Any?): Boolean {
        val i = counter + 21
        stateIndex = i % 128
        val i2 = i % 2
        if (this !== other) {
            if (other is FeeItem) {
                val fee = other
                if (this.id != fee.id) {
                    return false
                }
                try {
                    if (this.title != fee.title) {
                        val i3 = stateIndex + 9
                        counter = i3 % 128
                        return i3 % 2 == 0
                    }
                    if (this.choice != fee.choice) {
                        val i4 = stateIndex + 3
                        counter = i4 % 128
                        val i5 = i4 % 2
                        return false
                    }
                    if (this.kind != fee.kind) {
                        return false
                    }
                    return this.selected == fee.selected
                } catch (e: Exception) {
                    throw e
                }
            }
            val i6 = stateIndex + 73
            counter = i6 % 128
            val i7 = i6 % 2
            return false
        }
        return true
    }

    /**
     * Folds the five fields with the multiplier 31 in the same order equals checks them, with
     * selected counted as 1 or 0. For example, with id 2, selected true and all three hash codes
     * 0, it computes 62, then 1922, 59582 and 1847042, and returns 1847043. Large values wrap
     * around in Int arithmetic.
     */
    override fun hashCode(): Int {
        val i = stateIndex + 19
        counter = i % 128
        val i2 = i % 2
        val i5 = this.id * 31
        val iHashCode = this.title.hashCode()
        val iHashCode2 = this.choice.hashCode()
        val iHashCode3 = this.kind.hashCode()
        var i6 = if (this.selected) 1 else 0
        if (i6 != 0) {
            i6 = 1
            val i7 = counter + 75
            stateIndex = i7 % 128
            val i8 = i7 % 2
        }
        return (((((((i5 + iHashCode) * 31) + iHashCode2) * 31) + iHashCode3) * 31) + i6)
    }

    /**
     * Each label comes from decode, whose second argument sets how many decoded chars are kept.
     * The result is the labels and the five field values in declaration order, closed with ')'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(decode(intArrayOf(), 20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
        sb.append(this.id)
        sb.append(decode(intArrayOf(), 7 - Gravity.getAbsoluteGravity(0, 0)).intern())
        sb.append(this.title)
        sb.append(decode(intArrayOf(), 7 - (ViewConfiguration.getScrollBarSize() shr 8)).intern())
        sb.append(this.choice)
        sb.append(decode(intArrayOf(), Color.argb(0, 0, 0, 0) + 9).intern())
        sb.append(this.kind)
        sb.append(decode(intArrayOf(), (android.os.Process.myPid() shr 22) + 12).intern())
        sb.append(this.selected)
        sb.append(')')
        val string = sb.toString()
        val i = counter + 113
        stateIndex = i % 128
        if (i % 2 == 0) {
            return string
        }
        val i2 = 55 / 0
        return string
    }

    /**
     * These counters and the decode key array belong to the class, not to an instance, so every
     * FeeItem reads and writes the same values.
     */
    companion object {
        private var counter = 1
        private var stateIndex = 0
        private var decodeKeys = intArrayOf()

        // Decrypts an embedded string, two ints per four-char block, 16 rounds per block.
        private fun decode(data: IntArray, length: Int): String {
            // BlockCipherState holds index, left and right as shared fields, so the lock keeps
            // concurrent calls from mixing their block state.
            synchronized(BlockCipherState.lock) {
                val block = CharArray(4)
                // Each pair of ints yields four chars, so the output holds twice as many chars as
                // data has ints. data needs an even size, or reading index + 1 runs past its end.
                val out = CharArray(data.size shl 1)
                // Working on a clone means the swapKeys calls before and after each block never
                // touch decodeKeys itself.
                val keys = decodeKeys.clone()
                BlockCipherState.index = 0
                while (BlockCipherState.index < data.size) {
                    block[0] = (data[BlockCipherState.index] shr 16).toChar()
                    block[1] = data[BlockCipherState.index].toChar()
                    block[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
                    block[3] = data[BlockCipherState.index + 1].toChar()
                    BlockCipherState.left = (block[0].code shl 16) + block[1].code
                    BlockCipherState.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.swapKeys(keys)
                    // Each of the 16 rounds XORs left with the round key, sets right to mix(left)
                    // XOR right, and swaps the halves.
                    for (i1 in 0 until 16) {
                        BlockCipherState.left = BlockCipherState.left xor keys[i1]
                        BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left) xor BlockCipherState.right
                        val tmp = BlockCipherState.left
                        BlockCipherState.left = BlockCipherState.right
                        BlockCipherState.right = tmp
                    }
                    // This undoes the last round's swap before the final two keys, 16 and 17, are
                    // XORed into right and left.
                    val tmp = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = tmp
                    BlockCipherState.right = tmp xor keys[16]
                    BlockCipherState.left = BlockCipherState.left xor keys[17]
                    block[0] = (BlockCipherState.left ushr 16).toChar()
                    block[1] = BlockCipherState.left.toChar()
                    block[2] = (BlockCipherState.right ushr 16).toChar()
                    block[3] = BlockCipherState.right.toChar()
                    BlockCipherState.swapKeys(keys)
                    out[BlockCipherState.index shl 1] = block[0]
                    out[(BlockCipherState.index shl 1) + 1] = block[1]
                    out[(BlockCipherState.index shl 1) + 2] = block[2]
                    out[(BlockCipherState.index shl 1) + 3] = block[3]
                    BlockCipherState.index += 2
                }
                // length has to be at most twice data.size, or the String constructor throws.
                return String(out, 0, length)
            }
        }
    }
}
