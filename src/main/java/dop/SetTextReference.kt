/*
 * Adapts StatusTextView.setText to a one-argument Kotlin function: invoke casts its argument to
 * String, passes it through setText to the bound receiver and returns Unit. The name and signature
 * strings come from decode, a 16-round Feistel pass over int pairs. It keeps its index and halves
 * in the shared CipherState object, so it holds CipherState.lock for the whole pass. The companion
 * counters seq and seqMod are stepped modulo 128 on each call and are shared across instances.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INAPPLICABLE_JVM_NAME", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class SetTextReference(o: Any?) : FunctionReferenceImpl(1, o, StatusTextView::class.java,
    decode(intArrayOf(), 6 - TextUtils.indexOf("", '0', 0, 0)).intern(),
    decode(intArrayOf(), 28 + (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern(),
    0), Function1<Any?, Any?> {
    companion object {
        private var seqMod = 0
        private var seq = 1
        /**
         * decode works on a copy of this table, so keySchedule never alters the array itself.
         * Indexes 16 and 17 of the copy are read.
         */
        private var keyTable = intArrayOf()

        // Decodes an obfuscated string with a 16-round Feistel cipher over int pairs.
        private fun decode(encoded: IntArray, length: Int): String =
           synchronized(CipherState.lock) {
              val blueprint = CharArray(4)
              // Each int yields two chars, high 16 bits then low 16 bits, so plain is twice
              // encoded.size. encoded is read in pairs and must have an even size.
              val plain = CharArray(encoded.size shl 1)
              val expand = keyTable.copyOf()
              CipherState.index = 0
              while (CipherState.index<encoded.size) {blueprint[0]=(encoded[CipherState.index] shr 16).toChar()
                 blueprint[1]=encoded[CipherState.index].toChar()
                 blueprint[2]=(encoded[CipherState.index+1] shr 16).toChar()
                 blueprint[3]=encoded[CipherState.index+1].toChar()
                 CipherState.left=(blueprint[0].code shl 16)+ blueprint[1].code
                 CipherState.right=(blueprint[2].code shl 16)+ blueprint[3].code
                 CipherState.keySchedule(expand)
                 // Each round xors left with the next key, mixes it into right and swaps the
                 // halves. The swap after the loop cancels the last one, before keys 16 and 17 are
                 // xored in.
                 repeat(16) {CipherState.left=CipherState.left xor expand[it]
                    CipherState.right=CipherState.mix(CipherState.left) xor CipherState.right
                 val tmp = CipherState.left; CipherState.left=CipherState.right; CipherState.right=tmp}; val tmp = CipherState.left; CipherState.left=CipherState.right; CipherState.right=tmp;
                 CipherState.right=tmp xor expand[16]
                 CipherState.left=CipherState.left xor expand[16+1]
                 blueprint[0]=(CipherState.left ushr 16).toChar()
                 blueprint[1]=CipherState.left.toChar()
                 blueprint[2]=(CipherState.right ushr 16).toChar()
                 blueprint[3]=CipherState.right.toChar()
                 CipherState.keySchedule(expand)
                 plain[CipherState.index shl 1]=blueprint[0]
                 plain[(CipherState.index shl 1)+1]=blueprint[1]
                 plain[(CipherState.index shl 1)+2]=blueprint[2]
                 plain[(CipherState.index shl 1)+3]=blueprint[3]
                CipherState.index+=2}
                // length trims the last block and must not exceed twice encoded.size.
                String(plain,0,length)
              
        }
    }

    private fun setText(text: String) {
        // seq and seqMod are updated in turn: seqMod 10 gives seq 57, then seqMod 92.
        val counter = seqMod + 47
        seq = counter % 128
        (receiver as StatusTextView).setText(text)
        val next = seq + 35
        seqMod = next % 128
        if ((if (next % 2 != 0) 68 else 34) != 34) {
            67 / 0
        }
    }

    override fun invoke(p1: Any?): Any? {
        val counter = seq + 93
        seqMod = counter % 128
        val marker = if (counter % 2 != 0) 94 else 90
        setText(p1 as String)
        if (marker == 94) {
            (null as SetTextReference?)!!.hashCode()
        }
        return Unit
    }
}
