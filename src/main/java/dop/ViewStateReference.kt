/*
 * Adapts ReceivedDetails.setViewState, a static call taking a View and a Boolean, to a
 * one-argument Kotlin function whose bound receiver is that View. invoke casts its argument to
 * Boolean, forwards it through setViewState and returns Unit. The name and signature strings come
 * from decode under CharDecodeLock.lock, which uses the same key-prefix scheme as
 * SpinnerClickLambda but its own keySeed.
 */
package dop

import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INAPPLICABLE_JVM_NAME", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ViewStateReference(o: Any?) : FunctionReferenceImpl(1, o, ReceivedDetails::class.java,
    decode(charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16).intern(),
    decode(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
    1), Function1<Any?, Any?> {
    companion object {
        private var keySeed = 7052121980115878780L

        // Decodes an obfuscated string; the first four chars of the expanded buffer act as the key.
        private fun decode(encoded: CharArray, length: Int): String =
           synchronized(CharDecodeLock.lock) {
              val key = CharDecodeLock.expand(keySeed,encoded,length)
              CharDecodeLock.index = 4
              // Index 5 is xored with key[1] and with the low 32 bits of keySeed, since its
              // position factor is 1.
              while (CharDecodeLock.index<key.size) {CharDecodeLock.tmp=CharDecodeLock.index-4
                 key[CharDecodeLock.index]=(key[CharDecodeLock.index].code xor key[CharDecodeLock.index%4].code xor (keySeed*CharDecodeLock.tmp).toInt()).toChar()
                 CharDecodeLock.index++}
              String(key,4,key.size-4)
           }

        private var seqMod = 0

        private var seq = 1
    }

    private fun setViewState(z: Boolean) {
        // setViewState derives seq from seqMod, while invoke derives seqMod from seq, so the two
        // alternate, both staying within 0..127.
        val counter = seqMod + 77
        seq = counter % 128
        if ((if (counter % 2 == 0) 84 else 85) != 84) {
            ReceivedDetails.setViewState((receiver as View), z)
        } else {
            ReceivedDetails.setViewState((receiver as View), z)
            (null as ViewStateReference?)!!.hashCode()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val counter = seq + 15
        seqMod = counter % 128
        val marker = if (counter % 2 != 0) 26 else 20
        setViewState(p1 as Boolean)
        if (marker != 20) {
            (null as ViewStateReference?)!!.hashCode()
        }
        return Unit
    }
}
