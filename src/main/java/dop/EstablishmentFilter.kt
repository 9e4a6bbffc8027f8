/*
 * Filters establishment lists and checks an item's type against a decoded constant.
 * enabledEstablishments keeps only the items whose disabled flag is false. isDecodedType
 * lowercases the type with AppLocale.current() and compares it to a string decoded under
 * OffsetXorState.lock, which is needed because the index and step are shared fields.
 */
package dop

import android.view.View
import br.com.nornetro.network.entity.EstablishmentItem

object EstablishmentFilter {

    private const val KEY = -866182358380274466L

    @JvmStatic
    fun enabledEstablishments(value: EstablishmentList): List<EstablishmentItem> {
        return value.items.filter { !it.disabled }
    }

    @JvmStatic
    fun isDecodedType(item: EstablishmentItem): Boolean {
        val s = item.type.lowercase(AppLocale.current())
        return decode(CharArray(0), View.combineMeasuredStates(0, 0)).intern() == s
    }

    // The first four chars of the expanded buffer act as a rolling key for the rest
    private fun decode(chars: CharArray, offset: Int): String {
        synchronized(OffsetXorState.lock) {
            val out = OffsetXorState.expand(KEY, chars, offset)
            OffsetXorState.index = 4
            while (OffsetXorState.index < out.size) {
                OffsetXorState.step = OffsetXorState.index - 4
                out[OffsetXorState.index] = (out[OffsetXorState.index].code.toLong() xor
                    out[OffsetXorState.index % 4].code.toLong() xor
                    OffsetXorState.step * KEY).toInt().toChar()
                OffsetXorState.index++
            }
            // The four key chars are left out of the returned string.
            return String(out, 4, out.size - 4)
        }
    }
}
