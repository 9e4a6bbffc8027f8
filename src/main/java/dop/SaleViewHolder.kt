/*
 * Binds a SaleItem row from the item_sale layout. bind queues an image animation on the root view
 * and gives the root a fixed content description. The companion holds the tick and seed counters
 * that bind and animateImage update, plus a decoder that runs packed int pairs through sixteen
 * rounds keyed by a copy of baseKey.
 */
package dop

import android.view.ViewGroup

class SaleViewHolder(parent: ViewGroup) : ViewHolderBase<SaleItem>(parent, R.layout.item_sale) {
    companion object {
        private var tick = 0
        private var seed = 1
        private var baseKey: IntArray = intArrayOf()

        /**
         * Passes the root view's drawable to DrawableUtils.animate.
         */
        private fun animateImage(lifecycle: SaleViewHolder) {
            val i = tick + 101
            seed = i % 128
            i % 2
            val drawable = lifecycle.binding.root.drawable
            DrawableUtils.animate(drawable)
            val i2 = tick + 91
            seed = i2 % 128
            if (i2 % 2 == 0) {
                24 / 0
            }
        }

        // Block-cipher style decoding of packed int pairs into characters.
        private fun decode(ints: IntArray, length: Int): String {
            // The cipher fields live in the shared CipherState, so the lock keeps concurrent calls
            // from mixing blocks.
            synchronized(CipherState.lock) {
                val c = CharArray(4)
                val result = CharArray(ints.size shl 1)
                // The clone lets expandKey work on keys without altering baseKey between calls.
                // keys needs at least 18 entries: 16 for the rounds and two for the final XORs.
                val keys: IntArray = SaleViewHolder.baseKey.clone()
                CipherState.counter = 0
                // Each step consumes two ints, so ints.size must be even. Four ints give two
                // blocks and eight chars, and a length of 6 returns the first six.
                while (CipherState.counter < ints.size) {
                    c[0] = (ints[CipherState.counter] shr 16).toChar()
                    c[1] = ints[CipherState.counter].toChar()
                    c[2] = (ints[CipherState.counter + 1] shr 16).toChar()
                    c[3] = ints[CipherState.counter + 1].toChar()
                    CipherState.left = (c[0].code shl 16) + c[1].code
                    CipherState.right = (c[2].code shl 16) + c[3].code
                    CipherState.expandKey(keys)
                    for (i in 0..15) {
                        CipherState.left = CipherState.left xor keys[i]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                        val t = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = t
                    }
                    // This swap undoes the last round's swap before keys[16] and keys[17] are
                    // mixed in.
                    var t = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = t
                    CipherState.right = CipherState.right xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    c[0] = (CipherState.left ushr 16).toChar()
                    c[1] = CipherState.left.toChar()
                    c[2] = (CipherState.right ushr 16).toChar()
                    c[3] = CipherState.right.toChar()
                    CipherState.expandKey(keys)
                    result[CipherState.counter shl 1] = c[0]
                    result[(CipherState.counter shl 1) + 1] = c[1]
                    result[(CipherState.counter shl 1) + 2] = c[2]
                    result[(CipherState.counter shl 1) + 3] = c[3]
                    CipherState.counter += 2
                }
                return String(result, 0, length)
            }
        }
    }

    private val binding = SaleBinding.bind(rootView())

    override fun bind(amount: SaleItem) {
        // The animation is posted rather than run inline, so it runs later on the view's thread,
        // after bind has returned.
        binding.root.post {
            val i1 = tick + 29
            seed = i1 % 128
            i1 % 2
            try {
                animateImage(this)
            } catch (e: Exception) {
                throw e
            }
            val i3 = tick + 29
            seed = i3 % 128
            i3 % 2
        }

        containerView().context
        // This fixed text is set on every bind, whatever amount is passed in.
        binding.root.contentDescription = "carregando"

        val i = seed + 7
        tick = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }
}
