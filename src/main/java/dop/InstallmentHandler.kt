/*
 * Handles a contract error by passing a string built by decode to the owner's showError and then
 * calling handleError, with shared modulo-128 counters advanced around the calls. decode reads the
 * key array from last to first, uses each key, offset by a, as an index into charTable, and
 * subtracts seed from the character found there. The useBytesPath and useCharsPath flags choose
 * which key array is read.
 */
package dop

import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils

/*
 * Callback de erro do contrato: repassa uma mensagem decodificada ao ColumnOrderPreserver.
 */
internal class InstallmentHandler(
    private val owner: ColumnOrderPreserver,
) : (InstallmentData, () -> Unit) -> Unit {
    /**
     * From counter 1 and stateIndex 0, counter becomes 57 and stateIndex 96, step is 164 so
     * stateIndex becomes 36, and counter ends at 119.
     */
    override fun invoke(
        product: InstallmentData,
        callback: () -> Unit
    ) {
        // contadores de controle de fluxo
        counter = (stateIndex + 57) % 128
        stateIndex = (counter + 39) % 128
        // nomes dos parâmetros, decodificados
        decode(null, null, 127 - Drawable.resolveOpacity(0, 0), byteArrayOf()).intern()
        decode(null, null, 175 - AndroidCharacter.getMirror('0').code, byteArrayOf()).intern()
        // The message reaches showError before handleError runs.
        ColumnOrderPreserver.showError(owner, decode(null, null, 127 - TextUtils.getOffsetAfter("", 0), byteArrayOf()).intern())
        ColumnOrderPreserver.handleError(owner)
        val step = counter + 107
        stateIndex = step % 128
        // The exception is thrown only when step is odd, after both owner calls have already run.
        if (step % 2 != 0) throw NullPointerException()
        counter = (stateIndex + 83) % 128
    }

    companion object {
        private var stateIndex = 0
        private var counter = 1
        private var charTable: CharArray = charArrayOf()
        private var seed: Int = 252
        private var useBytesPath: Boolean = true
        private var useCharsPath: Boolean = true
    }

    /** Decodifica uma string ofuscada a partir de [charTable], lendo as chaves de trás para frente. */
    private fun decode(keysInts: IntArray?, keysChars: CharArray?, a: Int, keysBytes: ByteArray): String = synchronized(DecodeCounter.lock) {
        val charSet = charTable
        val skewBase = seed
        var resultK: Int

        // The bytes path is checked first, so with both flags true it is always taken. keysChars
        // and keysInts must be non-null only on their own paths, where the !! would otherwise
        // throw.
        when {
            useBytesPath -> {
                DecodeCounter.length = keysBytes.size
                val result = CharArray(DecodeCounter.length)
                DecodeCounter.index = 0
                while (DecodeCounter.index < DecodeCounter.length) {
                    // Index 0 of the result comes from the last key; with three keys it reads
                    // keysBytes[2]. Here a is added to the key, while the other two paths subtract
                    // it.
                    result[DecodeCounter.index] = (charSet[keysBytes[DecodeCounter.length - 1 - DecodeCounter.index] + a].code - skewBase).toChar()
                    DecodeCounter.index++
                }
                String(result)
            }
            useCharsPath -> {
                val ks = keysChars!!
                DecodeCounter.length = ks.size
                val result = CharArray(DecodeCounter.length)
                DecodeCounter.index = 0
                while (DecodeCounter.index < DecodeCounter.length) {
                    val idx = ks[DecodeCounter.length - 1 - DecodeCounter.index].code - a
                    result[DecodeCounter.index] = (charSet[idx].code - skewBase).toChar()
                    DecodeCounter.index++
                }
                String(result)
            }
            else -> {
                val ks = keysInts!!
                DecodeCounter.length = ks.size
                val result = CharArray(DecodeCounter.length)
                DecodeCounter.index = 0
                while (DecodeCounter.index < DecodeCounter.length) {
                    val valueK = charSet[ks[DecodeCounter.length - 1 - DecodeCounter.index] - a].code
                    resultK = valueK - skewBase
                    result[DecodeCounter.index] = resultK.toChar()
                    DecodeCounter.index++
                }
                String(result)
            }
        }
    }
}
