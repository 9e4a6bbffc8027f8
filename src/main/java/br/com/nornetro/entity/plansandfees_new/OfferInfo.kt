/*
 * Holds an offer type string and an integer offer code in an open base class. Both getters also
 * update counters in a companion shared by every instance and throw on an unexpected parity. From
 * the initial values 1 and 0, stateCounter stays odd and stateIndex even, so the checks pass.
 */
package br.com.nornetro.entity.plansandfees_new

open class OfferInfo(
    offerType: String,
    offerCode: Int
) {
    private val offerTypeValue: String = offerType
    private val offerCodeValue: Int = offerCode

    // Every accessor steps the shared counters; an unexpected parity makes it throw.
    val offerCode: Int
        get() {
            // From stateCounter 1, next is 36, which is even, so the value returns and stateIndex
            // becomes 106.
            val next = stateCounter + 35
            stateIndex = next % 128
            val value = offerCodeValue
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            stateIndex = (stateCounter + 105) % 128
            return value
        }

    val offerType: String
        get() {
            val next = stateIndex + 75
            stateCounter = next % 128
            val value = offerTypeValue
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = stateCounter + 53
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object {
        private var stateCounter = 1
        private var stateIndex = 0
    }
}
