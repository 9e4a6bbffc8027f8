/*
 * Decides, for a list-diffing helper, whether two StatusItem entries are the same item and whether
 * their contents match. areItemsTheSame delegates to statusesEqual, which treats two PointOfSale
 * items as the same when their detail descriptions match and otherwise uses equals;
 * areContentsTheSame delegates to sameStatus, which uses equals. Both helpers reject null
 * arguments through Intrinsics.checkNotNullParameter, whose parameter names are built at run time
 * by decrypt. The companion counters stateA and stateB are rewritten on each call, and their
 * parity picks branches, so the path taken depends on the order of calls across all instances.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

class StatusDiffCallback : ListDiff.ItemComparator<StatusItem?>() {
    override fun areItemsTheSame(oldItem: StatusItem?, newItem: StatusItem?): Boolean {
        try {
            stateB = (stateA + 1) % 128
            val statusOld: StatusItem? = oldItem
            val statusNew: StatusItem? = newItem
            val itemsEqual: Boolean = statusesEqual(statusOld, statusNew)
            stateB = (stateA + 69) % 128
            if (!(stateB % 2 == 0)) {
                return itemsEqual
            }
            val i = 5 / 0
            return itemsEqual
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun areContentsTheSame(oldItem: StatusItem?, newItem: StatusItem?): Boolean {
        var z: Int
        // With stateB = 1 this gives 96, which is even, so z becomes 18 and the second branch
        // calls sameStatus; an odd stateA selects the first branch.
        stateA = (stateB + 95) % 128
        val statusesEqual: Boolean
        if (stateA % 2 != 0) {
            z = 54
        } else {
            z = 18
        }
        if (z != 18) {
            try {
                statusesEqual = sameStatus(oldItem, newItem)
                val i = 88 / 0
            } catch (th: Throwable) {
                throw th
            }
        } else {
            try {
                statusesEqual = sameStatus(oldItem, newItem)
            } catch (e: Exception) {
                throw e
            }
        }
        return statusesEqual
    }

    companion object {
        // Running counters that steer the guard branches below.
        private var stateA = 0
        private var stateB = 1
        /**
         * Eighteen round keys for decrypt: keys[0] to keys[15] feed the sixteen rounds and
         * keys[16] and keys[17] are applied after them.
         */
        private var cipherKey = intArrayOf(-1883841428, 2092809307, 1977607682, 97602982, 1037911005, 535229312,
                -533409066, -945039776, 1686036999, 535459457, 1460611081, -1451082533, -1551045273, 760884666,
                -176263894, 895249111, -206184275, 1139793081)

        private fun statusesEqual(oldItem: StatusItem?, newItem: StatusItem?): Boolean {
            stateA = (stateB + 81) % 128
            // Both branches run the same null checks and comparison; only the length argument
            // passed to decrypt differs.
            if (stateA % 2 == 0) {
                // For example, getTapTimeout() shr 16 is 0 for any timeout below 65536, so the
                // length is 7.
                Intrinsics.checkNotNullParameter(oldItem,
                        decrypt(intArrayOf(1461908936, 2097398600, -1661491116, 694924750),
                                7 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
                Intrinsics.checkNotNullParameter(newItem,
                        decrypt(intArrayOf(-1935588272, 2057175672, -1661491116, 694924750),
                                7 - TextUtils.getCapsMode("", 0, 0)).intern())
                // A non-PointOfSale old item is compared with equals, whatever type the new item
                // has.
                if (oldItem !is PointOfSale) {
                    return oldItem == newItem
                }
            } else {
                Intrinsics.checkNotNullParameter(oldItem,
                        decrypt(intArrayOf(1461908936, 2097398600, -1661491116, 694924750),
                                123 ushr (ViewConfiguration.getTapTimeout() + 2)).intern())
                Intrinsics.checkNotNullParameter(newItem,
                        decrypt(intArrayOf(-1935588272, 2057175672, -1661491116, 694924750),
                                13 - TextUtils.getCapsMode("", 0, 1)).intern())
                if (oldItem !is PointOfSale) {
                    return oldItem == newItem
                }
            }
            if (newItem is PointOfSale) {
                stateB = (stateA + 21) % 128
                // Here oldItem is smart-cast to PointOfSale, so two points of sale count as the
                // same item when their descriptions match, even if other fields differ.
                return oldItem.getDetails().getDescription() ==
                        newItem.getDetails().getDescription()
            }
            return oldItem == newItem
        }

        private fun sameStatus(oldItem: StatusItem?, newItem: StatusItem?): Boolean {
            stateA = (stateB + 77) % 128
            Intrinsics.checkNotNullParameter(oldItem,
                    decrypt(intArrayOf(1461908936, 2097398600, -1661491116, 694924750),
                            7 - Color.green(0)).intern())
            Intrinsics.checkNotNullParameter(newItem,
                    decrypt(intArrayOf(-1935588272, 2057175672, -1661491116, 694924750),
                            TextUtils.indexOf("", '0') + 8).intern())
            val z = oldItem == newItem
            stateB = (stateA + 123) % 128
            var i: Int
            if (stateB % 2 == 0) {
                i = 61
            } else {
                i = 64
            }
            if (i != 64) {
                try {
                    val objArr = null as Array<Any?>?
                    val length = objArr!!.size
                } catch (th: Throwable) {
                    throw th
                }
            }
            return z
        }

        /**
         * Decodes [length] characters from the given blocks of an obfuscated string.
         */
        private fun decrypt(data: IntArray, length: Int): String {
            // The lock is needed because index, left and right live in CipherState and are shared
            // by every caller.
            return synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each pair of ints yields four chars, so data needs an even size and length must
                // not exceed twice its size.
                val out = CharArray(data.size shl 1)
                // A copy is used so that reversing the key order leaves cipherKey unchanged.
                val keys = cipherKey.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.reverseKeys(keys)
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor keys[round]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // This undoes the swap from the last round before keys[16] and keys[17] are
                    // applied.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.reverseKeys(keys)
                    out[CipherState.index shl 1] = block[0]
                    out[(CipherState.index shl 1) + 1] = block[1]
                    out[(CipherState.index shl 1) + 2] = block[2]
                    out[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // For example, four ints give eight chars, and a length of 7 keeps only the first
                // seven.
                String(out, 0, length)
            }
        }
    }
}
