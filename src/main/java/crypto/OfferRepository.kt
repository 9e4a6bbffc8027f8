/*
 * Serves brands, simulations and commercial conditions. Each method hands the fingerprint and its
 * other arguments to the matching offer call, passes that result through
 * ConfirmationResponseV3$Creator.onNavigationEvent, and casts the returned object to the declared
 * response type. Nothing is cached, so every call goes to offer again. The companion decode uses
 * the same four-slot XOR scheme as the other CipherState3-based decoders, keyed by keyLong, keyInt
 * and keyChar.
 */
package crypto

import br.com.nornetro.salessimulation.entity.response.BrandsResponse
import br.com.nornetro.salessimulation.entity.response.CommercialConditionsResponse
import br.com.nornetro.salessimulation.entity.response.SimulationResponse
import java.math.BigDecimal

class OfferRepository constructor(private val offer: Offer) : getContractedBilling {
    private companion object {
        private var stateCounter  = 1

        private var stateOffset = 0

        private var keyChar: Char = '\u0000'

        private var keyLong: Long = 874804897535747676L

        private var keyInt: Int = 0

        // Decodes an obfuscated string constant from the given key material.
        @JvmStatic
        fun decode(input: CharArray, seed: CharArray, state: CharArray, offset: Int, mask: Char): String =
        synchronized(CipherState3.ICustomTabsCallback, fun(): String {
            val singleBand = seed.copyOf()
            val stateBand = state.copyOf()
            singleBand[0] = (mask.code xor singleBand[0].code).toChar()
            stateBand[2] = (stateBand[2].code + offset.toChar().code).toChar()
            val length = input.size
            val charArray = CharArray(length)
            CipherState3.extraCallback = 0
            while (CipherState3.extraCallback < length) {
                val mixIndex = (CipherState3.extraCallback + 2) % 4
                val slotIndex = (CipherState3.extraCallback + 3) % 4
                // Step i reads slot i % 4 and slot (i + 2) % 4 and writes slot (i + 3) % 4. So
                // index 0 writes slot 3, and index 1 writes slot 0.
                CipherState3.onNavigationEvent = (((singleBand.get(CipherState3.extraCallback % 4).code * 32718 + stateBand[mixIndex].code) % 65535).toChar())
                stateBand[slotIndex] = (((singleBand[slotIndex].code * 32718 + stateBand[mixIndex].code) / 65535).toChar())
                singleBand[slotIndex] = CipherState3.onNavigationEvent
                val index = CipherState3.extraCallback
                val inputChar = input[CipherState3.extraCallback]
                // Only the low 16 bits of this XOR survive, so only the low 16 bits of keyLong
                // affect the output.
                charArray[index] = (singleBand[slotIndex].code.toLong() xor inputChar.code.toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                CipherState3.extraCallback++
            }
            return String(charArray)
        })
    }

    override fun brands(fingerprint: String): BrandsResponse {
        stateOffset = (stateCounter + 83) % 128
        // The cast throws ClassCastException if onNavigationEvent returns anything but a
        // BrandsResponse; the other two methods behave the same way for their types.
        return `ConfirmationResponseV3$Creator`.onNavigationEvent(offer.extraCallbackWithResult(fingerprint)) as BrandsResponse
    }

    override fun simulate(fingerprint: String, value: BigDecimal, process: Int): SimulationResponse {
        // The counters only shift between values here; the returned response does not depend on
        // them.
        stateCounter = (stateOffset + 31) % 128
        val extraCallback = `ConfirmationResponseV3$Creator`.onNavigationEvent(offer.extraCallbackWithResult(fingerprint, value, process)) as SimulationResponse
        stateOffset = (stateCounter + 95) % 128
        return extraCallback
    }

    override fun commercialConditions(fingerprint: String, downPayment: Int): CommercialConditionsResponse {
        stateCounter  = (stateOffset + 19) % 128
        val response = `ConfirmationResponseV3$Creator`.onNavigationEvent(offer.extraCallback(fingerprint, downPayment)) as CommercialConditionsResponse
        val next = stateOffset + 47
        stateCounter = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return response
    }
}
