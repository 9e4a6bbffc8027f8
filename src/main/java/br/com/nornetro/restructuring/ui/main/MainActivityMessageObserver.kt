/*
 * Shows the String carried by each Event through MessageHelper.show for the wrapped activity.
 * invoke checks two counter values, one taken before handle and one after. It throws
 * NullPointerException if the first is even or the second is odd. The decoder runs pairs of 32-bit
 * blocks through sixteen rounds, using a copied key table and helper calls on CipherState. It
 * shares CipherState's fields and lock with the result-payload observer.
 */
package br.com.nornetro.restructuring.ui.main

import android.view.ViewConfiguration
import crypto.CipherState
import crypto.Event
import crypto.MessageHelper
import kotlin.jvm.internal.Lambda

internal class MainActivityMessageObserver(private val activity: MainActivity) : Lambda<Unit>(1), Function1<Event<String>, Unit> {
    private fun handle(now: Event<String>) {
        counterA = (counterB + 3) % 128
        MessageHelper.show(activity, now.content())
        counterB = (counterA + 65) % 128
    }

    override fun invoke(p1: Event<String>) {
        // First call: i is 55, which is odd. handle moves counterA to 58 and counterB to 123. Then
        // 123 + 77 = 200 is even, so neither guard fires.
        val i = counterA + 55
        counterB = i % 128
        handle(p1)
        // Counter parity guard: an unexpected parity aborts the call
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i1 = counterB + 77
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes a string stored as pairs of 32-bit blocks (16-round Feistel network over the key table)
    private fun decode(data: IntArray, length: Int): String {
        synchronized(CipherState.lock) {
            val block = CharArray(4)
            // Each pair of ints yields four chars, so output has twice as many slots as data has
            // ints. data must have an even size because the loop reads index + 1.
            val output = CharArray(data.size shl 1)
            // Cloning means the mixKeys calls below work on a copy and never on keyTable itself.
            val keys = keyTable.clone()
            CipherState.index = 0
            while (CipherState.index < data.size) {
                // Each int splits into a high and a low 16-bit half. shr keeps the sign, but
                // toChar keeps only 16 bits, so 0x12345678 gives chars 0x1234 and 0x5678.
                block[0] = (data[CipherState.index] shr 16).toChar()
                block[1] = data[CipherState.index].toChar()
                block[2] = (data[CipherState.index + 1] shr 16).toChar()
                block[3] = data[CipherState.index + 1].toChar()
                CipherState.left = (block[0].code shl 16) + block[1].code
                CipherState.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKeys(keys)
                for (round in 0..15) {
                    CipherState.left = keys[round] xor CipherState.left
                    CipherState.right = CipherState.scramble(CipherState.left) xor CipherState.right
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                }
                // After the last round the halves are swapped back. right is then xored with
                // keys[16] and left with keys[17], so keys needs at least 18 entries.
                val swap = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swap
                CipherState.right = swap xor keys[16]
                CipherState.left = CipherState.left xor keys[17]
                block[0] = (CipherState.left ushr 16).toChar()
                block[1] = CipherState.left.toChar()
                block[2] = (CipherState.right ushr 16).toChar()
                block[3] = CipherState.right.toChar()
                CipherState.mixKeys(keys)
                output[CipherState.index shl 1] = block[0]
                output[(CipherState.index shl 1) + 1] = block[1]
                output[(CipherState.index shl 1) + 2] = block[2]
                output[(CipherState.index shl 1) + 3] = block[3]
                CipherState.index += 2
            }
            // length trims the block-padded output to the real text and must not exceed twice
            // data.size.
            return String(output, 0, length)
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
        private val keyTable = intArrayOf()
    }

}
