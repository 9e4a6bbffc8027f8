/*
 * Builds the CreditSimulationOfferResponse singleton for the dependency container. invoke forwards
 * to create, which takes the Android Application and the CreditSubscriptionBank from the calling
 * scope and passes both to the constructor. A separate decode routine turns reversed numeric input
 * into text through a lookup table and an offset. initTables, run in init, fixes which input form
 * that routine reads.
 */
package dop

import android.app.Application
import org.koin.android.ext.koin.androidApplication

object SimulationOfferMapper : Function2<DependencyScope, DefinitionParameters, CreditSimulationOfferResponse> {

    /**
     * These four fields configure decode; initTables overwrites all of them during object
     * initialization.
     */
    private var useChars = false
    private var table = CharArray(0)
    private var keyOffset = 0
    private var useBytes = false

    // Opaque counters that steer the guard branches below.
    private var guardCounter = 1
    private var guardState = 0

    init {
        initTables()
        val step = guardCounter + 113
        guardState = step % 128
    }

    private fun initTables() {
        table = charArrayOf()
        keyOffset = 120
        useBytes = true
        useChars = true
    }

    /**
     * All three branches fill the output from the last input element backwards, look the value up
     * in table adjusted by shift (added for bytes, subtracted for chars and ints) and subtract
     * keyOffset. With useBytes set, the byte array is read and must be non-null; for three bytes,
     * output[0] comes from bytesData[2]. The lock guards the shared index and length in
     * TableDecodeLock.
     */
    private fun decode(
        intsData: IntArray?,
        charsData: CharArray?,
        shift: Int,
        bytesData: ByteArray?
    ): String {
        synchronized(TableDecodeLock.lock) {
            val chars = table
            val offset = keyOffset
            if (useBytes) {
                TableDecodeLock.length = bytesData!!.size
                val decoded = CharArray(TableDecodeLock.length)
                TableDecodeLock.index = 0
                while (TableDecodeLock.index < TableDecodeLock.length) {
                    val bytesValue = bytesData[TableDecodeLock.length - 1 - TableDecodeLock.index]
                    decoded[TableDecodeLock.index] = chars[bytesValue + shift] - offset
                    TableDecodeLock.index++
                }
                return String(decoded)
            }
            // Reached only when useBytes is false; the int path below runs only when both flags
            // are false.
            if (useChars) {
                TableDecodeLock.length = charsData!!.size
                val decoded = CharArray(TableDecodeLock.length)
                TableDecodeLock.index = 0
                while (TableDecodeLock.index < TableDecodeLock.length) {
                    val charsValue = charsData[TableDecodeLock.length - 1 - TableDecodeLock.index]
                    decoded[TableDecodeLock.index] = chars[charsValue.code - shift] - offset
                    TableDecodeLock.index++
                }
                return String(decoded)
            }
            TableDecodeLock.length = intsData!!.size
            val decoded = CharArray(TableDecodeLock.length)
            TableDecodeLock.index = 0
            while (TableDecodeLock.index < TableDecodeLock.length) {
                val intsValue = intsData[TableDecodeLock.length - 1 - TableDecodeLock.index]
                decoded[TableDecodeLock.index] = chars[intsValue - shift] - offset
                TableDecodeLock.index++
            }
            return String(decoded)
        }
    }

    override fun invoke(
        p1: DependencyScope,
        p2: DefinitionParameters
    ): CreditSimulationOfferResponse {
        val step = guardState + 51
        guardCounter = step % 128
        val response = create(p1, p2)
        val next = guardCounter + 15
        guardState = next % 128
        if (next % 2 != 0) {
            (null as SimulationOfferMapper?)!!.hashCode()
        }
        return response
    }

    private fun create(
        p1: DependencyScope,
        p2: DefinitionParameters
    ): CreditSimulationOfferResponse {
        // Requires the scope's Koin instance to have an Android Application registered.
        // CreditSubscriptionBank must also be resolvable, and DeeplinkHandler supplies it through
        // its subscription singleton.
        val call: Application = p1.androidApplication()
        val subscriptionBank: CreditSubscriptionBank = p1.resolve(
            CreditSubscriptionBank::class,
            null, null,
        ) as CreditSubscriptionBank
        val response = CreditSimulationOfferResponse(
            call,
            subscriptionBank
        )
        val step = guardState + 121
        guardCounter = step % 128
        if (step % 2 == 0) {
            2 / 0
        }
        return response
    }

}
