/*
 * Carries a plan-and-fees feature and a boolean flag, and moves both through an Android Parcel.
 * writeToParcel writes the enum constant's name and then the flag as 1 or 0. The nested Creator
 * reads them back in that same order and builds a new card. Every accessor and Parcelable method
 * also steps counters held in a companion object shared by all instances. The Creator keeps its
 * own separate pair of counters.
 */
package br.com.nornetro.entity.plansandfees_new

import android.os.Parcel
import android.os.Parcelable

class NewPlansAndFeesCard(feature: NewPlansAndFeesFeature, showLabelNew: Boolean) : Parcelable {
    private val featureValue: NewPlansAndFeesFeature = feature
    private val showLabelNewValue: Boolean = showLabelNew

    // Every accessor steps the shared counters; an unexpected parity makes it throw.
    val feature: NewPlansAndFeesFeature
        get() {
            // From init's values, stateCounter stays odd and extraState even across every update
            // in this class, since modulo 128 keeps parity. So next is even here: with
            // stateCounter 115, extraState becomes 98, next is 196, and the getter returns.
            extraState = (stateCounter + 111) % 128
            val value = featureValue
            val next = stateCounter + 81
            extraState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val showLabelNew: Boolean
        get() {
            // With stateCounter odd, next is even (115 + 13 = 128, so extraState is 0). Then after
            // is odd (45), so neither check fires and stateCounter stays odd.
            val next = stateCounter + 13
            extraState = next % 128
            val value = showLabelNewValue
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = extraState + 45
            stateCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun describeContents(): Int {
        stateCounter = (extraState + 23) % 128
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        extraState = (stateCounter + 93) % 128
        // The name goes first and the flag second; createFromParcelImpl reads them in the same
        // order, so changing either side alone misreads the parcel.
        parcel.writeString(featureValue.name)
        parcel.writeInt(if (showLabelNewValue) 1 else 0)
        stateCounter = (extraState + 49) % 128
    }

    companion object {
        private var stateCounter = 1
        private var extraState = 0

        @JvmField
        val CREATOR: Parcelable.Creator<NewPlansAndFeesCard>

        init {
            CREATOR = Creator()
            // After CREATOR is set, stateCounter becomes 115, which is odd, and the getters'
            // parity checks rely on that.
            val next = extraState + 115
            stateCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    class Creator : Parcelable.Creator<NewPlansAndFeesCard> {
        companion object {
            /**
             * These counters belong to Creator alone and share nothing with the card's companion.
             * Every method here keeps stateCounter odd and stateIndex even.
             */
            private var stateCounter = 1
            private var stateIndex = 0
        }

        private fun newArrayImpl(size: Int): Array<NewPlansAndFeesCard?> {
            stateIndex = (stateCounter + 5) % 128
            val result = arrayOfNulls<NewPlansAndFeesCard>(size)
            val next = stateIndex + 55
            stateCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun newArray(size: Int): Array<NewPlansAndFeesCard?> {
            val next = stateIndex + 39
            stateCounter = next % 128
            val result = newArrayImpl(size)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = stateCounter + 33
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        private fun createFromParcelImpl(parcel: Parcel): NewPlansAndFeesCard {
            // readString()!! throws NullPointerException if no string is present, and valueOf
            // throws IllegalArgumentException if the name matches no constant.
            val valueOf = NewPlansAndFeesFeature.valueOf(parcel.readString()!!)
            var showLabelNew = false
            if (parcel.readInt() != 0) {
                // With stateCounter odd, next is even, so any nonzero int gives true. On a first
                // call, stateCounter 1 gives next 124.
                val next = stateCounter + 123
                stateIndex = next % 128
                if (next % 2 == 0) {
                    showLabelNew = true
                }
            } else {
                stateCounter = (stateIndex + 35) % 128
            }
            return NewPlansAndFeesCard(valueOf, showLabelNew)
        }

        override fun createFromParcel(parcel: Parcel): NewPlansAndFeesCard {
            // stateIndex is set before and after reading, each time to stateCounter plus an odd
            // constant, so it stays even.
            stateIndex = (stateCounter + 117) % 128
            val card = createFromParcelImpl(parcel)
            stateIndex = (stateCounter + 31) % 128
            return card
        }
    }
}
