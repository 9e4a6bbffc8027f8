/*
 * Supplies three fixed tab fragments to a paging adapter and carries a block decipher for packed
 * int data. The fragment list is built on first access and then reused. unpack splits each pair of
 * ints into 16-bit halves and runs them through rounds keyed by a private copy of keyTable. It
 * writes four chars for each pair, then trims the output to the requested length.
 */
package crypto

import androidx.fragment.app.Fragment

class TabFragmentAdapter(fragment: FragmentHost) :
    BaseFragmentAdapter(fragment, 1) {
    /**
     * Built once on first use, so getItem returns the same fragment objects each time.
     */
    private val pages by lazy {
        arrayListOf<Fragment>(
            FirstTabFragment(),
            SecondTabFragment(),
            ThirdTabFragment(),
        )
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Only indexes 0 to 2 are valid; any other index throws IndexOutOfBoundsException.
     */
    override fun getItem(i: Int): Fragment {
        return pages[i]
    }

    companion object {
        private var keyTable: IntArray = intArrayOf()

        // Decrypts pairs of packed words with a 16-round Feistel network keyed by keyTable.
        private fun unpack(data: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each int yields two chars, so 4 ints give 8. data needs an even size because
                // each pass reads index and index+1.
                val output = CharArray(data.size shl 1)
                // Cloned so that whatever updateKey does to key leaves keyTable unchanged between
                // calls.
                val key = keyTable.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    // Reassembles each 32-bit word from its high and low halves.
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.updateKey(key)
                    for (step in 0..15) {
                        CipherState.left =
                            CipherState.left xor key[step]
                        CipherState.right =
                            CipherState.round(
                                CipherState.left,
                            ) xor CipherState.right
                        val left = CipherState.left
                        CipherState.left =
                            CipherState.right
                        CipherState.right = left
                    }
                    // Undoes the swap from the final round, then whitens right with key[16] and
                    // left with key[17], so key needs at least 18 entries.
                    val left = CipherState.left
                    CipherState.left =
                        CipherState.right
                    CipherState.right = left
                    CipherState.right =
                        left xor key[16]
                    CipherState.left =
                        CipherState.left xor key[17]
                    // ushr takes the high half without sign extension.
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.updateKey(key)
                    output[CipherState.index shl 1] = block[0]
                    output[(CipherState.index shl 1) + 1] = block[1]
                    output[(CipherState.index shl 1) + 2] = block[2]
                    output[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // Trims trailing output: length must not exceed twice data.size. For example, 8
                // chars cut to length 7 drop the last one.
                return String(output, 0, length)
            }
        }
    }
}
