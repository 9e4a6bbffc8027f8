/*
 * Sends filter requests to the repository. It either sends a month filter alone, or sends a given
 * request with a three-entry map whose keys and first two values are strings built by the
 * companion's decode from char arrays.
 */
package crypto

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.nornetro.dirf.entity.analytics.DirfMonthFilter
import br.com.nornetro.dirf.entity.analytics.DirfYearFilter

class DirfFilterController(
    private val view: DirfView,
    private val repository: DirfRepository
) : BaseController(), DirfContract {

    override fun view(): DirfView = view

    fun loadMonthFilter() {
        repository.request(DirfMonthFilter())
    }

    /**
     * Two map values are decoded strings and the third is a new DirfYearFilter. Each decoded
     * string is interned, so equal text shares one pooled instance.
     */
    fun loadFilter(payment: FilterRequest) {
        repository.request(
            payment, mapOf(
                ( decode(charArrayOf(), 25 - ExpandableListView.getPackedPositionType(0L)) .intern())  to decode(charArrayOf(), 1 - TextUtils.getOffsetAfter("", 0)) .intern() ,
                ( decode(charArrayOf(), View.combineMeasuredStates(0, 0) + 19) .intern())  to decode(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 18) .intern() ,
                ( decode(charArrayOf(), View.getDefaultSize(0, 0) + 14) .intern())  to DirfYearFilter()
            )
        )
    }

    companion object {
        private val keyA = 54771
        private val keyB = 7570 
        private val keyC = 40064
        private val keyD = 41238

        // Decodes an obfuscated string with a 16-round TEA-style cipher over pairs of chars.
        private fun decode(data: CharArray, length: Int): String = synchronized(TeaCipherState.lock) {
            val result = CharArray(data.size)
            TeaCipherState.index = 0
            val block = CharArray(2)

            // Two chars are read per step, so data needs an even size, and length must not exceed
            // data.size when the result is cut.
            while (TeaCipherState.index < data.size) {

                block[0] = data[TeaCipherState.index]
                block[1] = data[TeaCipherState.index + 1]

                var globalKey = (58224)
                for (j in 0 until 16) {
                    // Each round updates block[1] first and then block[0] from the new block[1],
                    // while globalKey drops by a fixed step per round.
                    block[1] =
                        ((block[1].code - ((globalKey + block[0].code) xor ((block[0].code shl 4) + keyD) xor ((block[0].code ushr 5) + keyA))).toChar())

                    block[0] =
                        ((block[0].code - ((globalKey + block[1].code) xor ((block[1].code shl 4) + keyB) xor ((block[1].code ushr 5) + keyC))).toChar())

                    globalKey -= 40503
                }

                result[TeaCipherState.index] = block[0]
                result[TeaCipherState.index + 1] = block[1]

                TeaCipherState.index += 2
            }

            return String(result, 0, length)
        }
    }
}
