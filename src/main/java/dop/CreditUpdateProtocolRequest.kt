/*
 * Connects one screen to the shared BaseRequest flow. Each data or date event is forwarded to a
 * BaseRequest fetch method together with one callback, and that callback's action calls reload().
 * Clicks go to the injected ClickHandler as a SalesPeriod.Action that carries the source and an
 * empty text. HoursText values are built through SalesOfDay.createReady from a pair of dates, and
 * are turned back into EstablishmentData by unwrapping. Each override also writes the companion
 * counters flowCounter and flowMirror, always modulo 128.
 */
package dop

import android.app.Application
import android.content.Context
import java.util.Date

/**
 * application, callback and config go straight to BaseRequest. Only clickHandler is kept here, and
 * dispatchClick is its only user.
 */
internal class CreditUpdateProtocolRequest(application: Application, callback: AttendanceAddress.Creator, config: Payment, private val clickHandler: ClickHandler) : crypto.BaseRequest(application, callback, config) {
    /**
     * A single callback is shared by loadData, selectDate and changeDate, so every fetch they
     * start carries the same reload() action.
     */
    private val defaultCallback: crypto.BaseRequest.Callback

    init {
        // The callback is built in init because its lambda captures reload() of this instance. The
        // values 31 and ModuleResources.Values.value are passed to Callback as they stand.
        defaultCallback = crypto.BaseRequest.Callback(31, ModuleResources.Values.value) { reload() }
    }

    override fun dispatchClick() {
        // The action pairs getSource() with EMPTY_TEXT. The counter update after it does not
        // change what is sent.
        clickHandler.onAction(SalesPeriod.Action(getSource(), EMPTY_TEXT))
        val i = flowCounter + 31
        flowMirror = i % 128
    }

    override fun loadData(data: EstablishmentData) {
        val i = flowCounter + 75
        flowMirror = i % 128
        // Hands the first load to requestData, using the shared callback.
        requestData(data, defaultCallback)
    }

    override fun createHoursText(date: Date, date1: Date): HoursText {
        // getAppContext() must yield a Context and createReady must yield a HoursText, otherwise
        // the casts throw ClassCastException. date and date1 are passed to EstablishmentData in
        // that order.
        val text = SalesOfDay.createReady(getAppContext() as Context, EstablishmentData(date, date1)) as HoursText
        flowMirror = (flowCounter + 49) % 128
        return text
    }

    override fun selectDate(date: Date) {
        val i = flowCounter + 49
        flowMirror = i % 128
        fetchByDate(date, defaultCallback)
        // Traced from flowCounter 0: flowMirror becomes 49, and then flowCounter becomes (49 + 19)
        // % 128 = 68.
        flowCounter = (flowMirror + 19) % 128
    }

    override fun changeDate(date: Date) {
        val i = flowMirror + 123
        flowCounter = i % 128
        fetchPeriod(date, defaultCallback)
        // With flowMirror at its start value 1, i2 is 112, so flowCounter ends at 112.
        val i2 = flowMirror + 111
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            // Opaque branch: raises an ArithmeticException when taken
            val i3 = 49 / 0
        }
    }

    override fun toEstablishmentData(text: HoursText): EstablishmentData {
        val i = flowCounter + 25
        flowMirror = i % 128
        // Requires text.establishmentData to be non-null. If it is null, the !! throws
        // NullPointerException.
        return text.establishmentData!!
    }

    companion object {
        /**
         * Sent as the text part of every click action built in dispatchClick.
         */
        private const val EMPTY_TEXT: String = ""

        private var flowCounter = 0
        private var stringKey : IntArray = intArrayOf()
        private var flowMirror = 1

        /**
         * Runs after the property initializers above it, so flowCounter has its declared value 0
         * when it is read here. As a result, flowMirror becomes 15 when the class loads.
         */
        init {
            initTable()
            val i = flowCounter + 15
            flowMirror = i % 128
            if (i % 2 == 0) {
                // Opaque branch: raises an ArithmeticException when taken
                val i1 = 40 / 0
            }
        }

        private fun initTable() {
            stringKey = intArrayOf()
        }

        // Decodes an obfuscated string packed as pairs of ints, two chars per int.
        private fun decode(ints: IntArray, i: Int) : String {
            synchronized(CipherState.lock) {
                val cs = CharArray(4)
                val cs1 = CharArray(ints.size shl 1)
                val is1 = stringKey.copyOf()
                CipherState.index = 0
                while (CipherState.index < ints.size) {
                    cs[0] = (ints[CipherState.index] shr '\u0010'.code).toChar()
                    cs[1] = ints.get(CipherState.index).toChar()
                    cs[2] = (ints[CipherState.index + 1] shr '\u0010'.code).toChar()
                    cs[3] = ints[CipherState.index + 1].toChar()
                    CipherState.left = (cs[0].code shl '\u0010'.code) + cs[1].code
                    CipherState.right = (cs[2].code shl '\u0010'.code) + cs[3].code
                    CipherState.prepareKey(is1)
                    for (i1 in 0..15) {
                        CipherState.left = CipherState.left xor is1[i1]
                        CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor is1.get(16)
                    CipherState.left = CipherState.left xor is1.get(17)
                    cs[0] = (CipherState.left ushr '\u0010'.code).toChar()
                    cs[1] = CipherState.left.toChar()
                    cs[2] = (CipherState.right ushr '\u0010'.code).toChar()
                    cs[3] = CipherState.right.toChar()
                    CipherState.prepareKey(is1)
                    cs1[CipherState.index shl 1] = cs[0].toChar()
                    cs1[(CipherState.index shl 1) + 1] = cs[1].toChar()
                    cs1[(CipherState.index shl 1) + 2] = cs[2].toChar()
                    cs1[(CipherState.index shl 1) + 3] = cs[3].toChar()
                    CipherState.index += 2
                }
                return String(cs1, 0, i)
            }
        }
    }
}
