/*
 * Pairs a PaymentsApiFilters value with a BigDecimal amount and makes the pair Parcelable so it
 * can be sent in a Parcel. writeToParcel stores the filter's enum name and then the amount as a
 * Serializable. AmountCreator reads both back in that same order and rebuilds the filter with
 * valueOf. With no arguments, the pair defaults to PaymentsApiFilters.DEFAULT and BigDecimal.ZERO.
 * The outer class and the creator each keep their own pair of companion counters, advanced modulo
 * 128 on most calls.
 */
package dop

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class FilteredAmount(
    filters: PaymentsApiFilters = PaymentsApiFilters.DEFAULT,
    amount: BigDecimal = defaultAmount()
) : Parcelable {
    /**
     * Declared var, but in this class it is only assigned from the constructor parameter.
     */
    private var filters: PaymentsApiFilters = filters
    private var amount: BigDecimal = amount

    fun getFilters(): PaymentsApiFilters {
        val step = primaryCounter + 91
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return filters
    }

    fun getAmount(): BigDecimal {
        val step = primaryCounter + 23
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return amount
    }

    override fun describeContents(): Int {
        val step = primaryCounter + 31
        secondaryCounter = step % 128
        return if (step % 2 == 0) 1 else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            secondaryCounter = (primaryCounter + 77) % 128
            // The write order must match readFrom: the name string first, then the serializable
            // amount. Reordering either side would make unparcelling read the wrong types.
            writeString(filters.name)
            writeSerializable(amount)
        }
    }

    class AmountCreator : Parcelable.Creator<FilteredAmount> {
        override fun createFromParcel(parcel: Parcel): FilteredAmount {
            val step = primaryCounter + 11
            secondaryCounter = step % 128
            val amounts = readFrom(parcel)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return amounts
        }

        override fun newArray(size: Int): Array<FilteredAmount?> {
            secondaryCounter = (primaryCounter + 113) % 128
            val amounts = newAmountsArray(size)
            primaryCounter = (secondaryCounter + 77) % 128
            return amounts
        }

        companion object {
            // Call counters updated by the creator members.
            private var primaryCounter = 1
            private var secondaryCounter = 0

            private fun readFrom(parcel: Parcel): FilteredAmount {
                // readString()!! throws if the name slot is null. valueOf throws
                // IllegalArgumentException for a name that is not a PaymentsApiFilters constant.
                // The cast throws ClassCastException if the slot does not hold a BigDecimal.
                val amounts = FilteredAmount(
                    PaymentsApiFilters.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as BigDecimal
                )
                val step = secondaryCounter + 103
                primaryCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return amounts
            }

            private fun newAmountsArray(len: Int): Array<FilteredAmount?> {
                val step = secondaryCounter + 113
                primaryCounter = step % 128
                // arrayOfNulls yields len empty slots, which is what Parcelable.Creator.newArray
                // is expected to return.
                val amounts = arrayOfNulls<FilteredAmount>(len)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return amounts
            }
        }
    }

    companion object {
        // Call counters updated by the members above.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        @JvmField
        val CREATOR: Parcelable.Creator<FilteredAmount> = AmountCreator()

        init {
            val step = primaryCounter + 65
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun defaultAmount(): BigDecimal {
            secondaryCounter = (primaryCounter + 53) % 128
            // Zero is the amount used when the constructor is called without one.
            val zero = BigDecimal.ZERO
            primaryCounter = (secondaryCounter + 95) % 128
            return zero
        }
    }
}
