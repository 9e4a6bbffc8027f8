/*
 * Subclasses getInstallments. It passes the shared instances of four types, cast to the expected
 * parameter types, plus an empty getRetentionAmount array and an interned string that unmask
 * builds from values read through platform view APIs.
 */
package dop

import android.view.ViewConfiguration
import android.widget.ExpandableListView

class JsonAsString : getInstallments(
    getProtocols.instance as CreditProtocolResponse,
    getResume.instance as getIofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    getMinVersion.instance as CreditSimulateValues,
    arrayOf<getRetentionAmount>(),
    unmask(
        (ExpandableListView.getPackedPositionChild(0L) + 38360).toChar(),
        (ViewConfiguration.getScrollBarSize() shr 8) + 22,
        ViewConfiguration.getEdgeSlop() shr 16
    ).intern()
) {
    private companion object {
        const val mask: Long = 5530625960905645784L.toLong()
        val table = charArrayOf()

        /**
         * Builds length chars, where char i is table[offset + i] XOR (mask * i) XOR first,
         * truncated to 16 bits. The lock stops another caller from moving the shared
         * CipherState2.index partway through the loop.
         */
        private fun unmask(first: Char, length: Int, offset: Int): String {
            synchronized(CipherState2.lock) {
                val out = CharArray(length)
                CipherState2.index = 0
                while (CipherState2.index < out.size) {
                    out[CipherState2.index] =
                        (table[offset + CipherState2.index].code.toLong()
                            .xor(
                                    mask.times(CipherState2.index.toLong())).xor(first.code.toLong())
                                            .toInt().toChar())
                    CipherState2.index += 1
                }
                return String(out)
            }
        }
    }
}
