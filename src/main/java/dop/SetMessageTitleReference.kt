/*
 * Adapts PaymentSaleDetailsData.setMessageTitle to a one-argument Kotlin function: invoke converts
 * its argument with Number.toInt and calls the bound receiver through the private wrapper. The
 * name and signature strings are cut from the shared table by decode, which reverses several
 * transforms under DecodeState.lock because its loop index is kept in that shared object. The
 * companion counters here are updated without branching.
 */
package dop

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INAPPLICABLE_JVM_NAME", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class SetMessageTitleReference(o: Any?) : FunctionReferenceImpl(1, o, PaymentSaleDetailsData::class.java,
    decode(byteArrayOf(), false, intArrayOf()).intern(),
    decode(byteArrayOf(0,0,1,1,0,0,0,0,0,0,1,1,1,0,1,1,1,0,1), false, intArrayOf()).intern(),
    0), Function1<Any?, Any?> {
    companion object {
        private var seqMod = 1
        private var table = charArrayOf()

        // Decodes a string from the shared char table: bit expansion, rotation, reversal and shift.
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String =
           synchronized(DecodeState.lock) {
              // params must hold offset, length, shift and rotation, in that order.
              val offset = params[0]
              val length = params[1]
              val shift = params[2]
              val rotation = params[3]
              var chars = CharArray(length)
              System.arraycopy(table, offset, chars, 0, length)
              bits?.let {val tmp = CharArray(length)
                 var prev = 0.toChar()
                 DecodeState.index = 0
                 // Each output char is the table char doubled plus its bit, minus the previous
                 // output char. For example, table char 5 with bit 1 after output 3 gives 5*2+1-3
                 // = 8.
                 while (DecodeState.index<length) {if (bits[DecodeState.index]==1.toByte()) {tmp[DecodeState.index]=(((chars[DecodeState.index].code shl 1)+1)-prev.code).toChar()}
                 else {tmp[DecodeState.index]=((chars[DecodeState.index].code shl 1)-prev.code).toChar()}
                 prev = tmp[DecodeState.index]
                 DecodeState.index++}
                 chars = tmp}
              // Rotation moves the first rotation chars to the end. With length 5 and rotation 2,
              // ABCDE becomes CDEAB.
              if (rotation > 0) {val tmp = CharArray(length)
                 System.arraycopy(chars, 0, tmp, 0, length)
                 System.arraycopy(tmp, 0, chars, (length-rotation), rotation)
                 System.arraycopy(tmp, rotation, chars, 0, (length-rotation))}
              if (reverse) {val tmp = CharArray(length)
                 DecodeState.index = 0
                 while (DecodeState.index<length) {tmp[DecodeState.index]=chars[(length-DecodeState.index)-1]
                 DecodeState.index++}
                 chars = tmp}
              if (shift > 0) {DecodeState.index = 0
                 // Every char is lowered by shift, which is read again here as params[2].
                 while (DecodeState.index<length) {chars[DecodeState.index]=(chars[DecodeState.index].code-params[2]).toChar()
                 DecodeState.index++}}
              String(chars)
           }

        private var seq = 0
    }

    private fun setMessageTitle(title: Int) {
        seqMod = (seq + 91) % 128
        (receiver as PaymentSaleDetailsData).setMessageTitle(title)
        seq = (seqMod + 51) % 128
    }

    override fun invoke(p1: Any?): Any? {
        seqMod = (seq + 43) % 128
        setMessageTitle((p1 as Number).toInt())
        seq = (seqMod + 79) % 128
        return Unit
    }
}
