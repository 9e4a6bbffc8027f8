/*
 * Wraps a Spinner in a one-argument lambda that, when invoked with a View, opens the spinner by
 * calling performClick. The View is cast but not otherwise used. The companion decode keeps its
 * index and scratch value in the shared CharDecodeLock object and holds its lock for the whole
 * pass.
 */
package dop

import android.view.View
import android.widget.Spinner
import kotlin.jvm.internal.Lambda

internal class SpinnerClickLambda(internal val spinner: Spinner) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        private var keySeed = 8963135891778825416L

        // Decodes an obfuscated string; the first four chars of the expanded buffer act as the key.
        private fun decode(encoded: CharArray, length: Int): String =
            synchronized(CharDecodeLock.lock) {
                // expand returns a buffer whose first four chars act as the key. Each later char
                // is xored with key char index % 4 and with the low 32 bits of keySeed times its
                // position after the key, so index 4 uses key[0] and a product of zero.
                val key = CharDecodeLock.expand(keySeed,encoded,length)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index<key.size) {CharDecodeLock.tmp=CharDecodeLock.index-4
                    key[CharDecodeLock.index]=(key[CharDecodeLock.index].code xor key[CharDecodeLock.index%4].code xor (keySeed*CharDecodeLock.tmp).toInt()).toChar()
                    CharDecodeLock.index++}
                // The four key chars are left out of the result.
                String(key,4,key.size-4)
            }

        private var seqMod = 0
        private var seq = 1

    }

    private fun performSpinnerClick(view: View) {
        val counter = seq + 1
        seqMod = counter % 128
        if ((if (counter % 2 != 0) 90 else 46) != 46) {
            spinner.performClick()
            (null as Array<Any>?)!!.size
        } else {
            spinner.performClick()
        }
        val next = seq + 61
        seqMod = next % 128
        if ((if (next % 2 != 0) 34 else 72) != 34) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    override fun invoke(p1: Any?): Any? {
        seqMod = (seq + 103) % 128
        performSpinnerClick(p1 as View)
        val counter = seq + 43
        seqMod = counter % 128
        if ((if (counter % 2 != 0) 0 else 1) != 0) {
            return Unit
        }
        (null as SpinnerClickLambda?)!!.hashCode()
        return Unit
    }
}
