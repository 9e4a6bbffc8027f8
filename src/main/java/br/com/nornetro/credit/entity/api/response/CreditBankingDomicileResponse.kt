/*
 * Holds a JSON response read by a Moshi-generated adapter: an optional list of Domicile items, a
 * last change date string and a pv integer. It also copies these fields through an Android Parcel
 * by hand. writeToParcel writes a presence flag, the list size and each element, then the string
 * and the int. readResponse reads them back in that same order, so the two must change together.
 * CREATOR, which Android finds by that name, hands reading to DomicileResponseCreator.
 */
package br.com.nornetro.credit.entity.api.response

import android.os.Parcel
import android.os.Parcelable
import dop.`findByOperantionType$default`
import dop.getCreditDomicileAgency as Domicile
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class CreditBankingDomicileResponse(
    @Json(name = "domiciliosBancarios") val creditBankDomicileList: List<Domicile>? = null,
    @Json(name = "lastChangeDate") val creditLastChangeDate: String = "",
    @Json(name = "pv") val creditPvCode: Int = 0
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Parcelable mechanism finds
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditBankingDomicileResponse> = DomicileResponseCreator()
        private fun readResponse(parcelIn: Parcel) = parcelIn.run {
            val isDomicileListHaveValue = readInt()
            var domiciles: ArrayList<Domicile>? = null
            // A flag of 0 means a null list. An empty list is written as 1 then 0 and reads back
            // as an empty ArrayList, not null.
            if (isDomicileListHaveValue != 0) {
                val domiciliosSize = readInt()
                domiciles = ArrayList(domiciliosSize)
                for (domicilio in 0 until domiciliosSize) {
                    domiciles.add(Domicile.CREATOR.createFromParcel(this))
                }
            }
            // writeToParcel always writes a non-null string here, so this assertion fails only on
            // a parcel written some other way.
            val lastChangeDate = readString()!!
            val pvCode = readInt()
            CreditBankingDomicileResponse(
                creditBankDomicileList = domiciles,
                creditLastChangeDate = lastChangeDate,
                creditPvCode = pvCode
            )
        }
    }

    override fun describeContents() = 0

    // Write order must match readResponse exactly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (creditBankDomicileList != null) {
            parcel.writeInt(1)
            parcel.writeInt(creditBankDomicileList.size)
            creditBankDomicileList.forEach { domicile -> domicile.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(creditLastChangeDate)
        parcel.writeInt(creditPvCode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreditBankingDomicileResponse) {
            return false
        }
        if (this.creditBankDomicileList != other.creditBankDomicileList) {
            return false
        }
        if (this.creditLastChangeDate != other.creditLastChangeDate) {
            return false
        }
        if (this.creditPvCode != other.creditPvCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = creditBankDomicileList?.hashCode() ?: 0
        // Each field is folded in with multiplier 31, and a null list counts as 0, so equal
        // objects hash equally.
        result = ((31.times(other = result)) + creditLastChangeDate.hashCode())
        return result.times(other = 31) + creditPvCode
    }

    class DomicileResponseCreator : Parcelable.Creator<CreditBankingDomicileResponse> {

        override fun createFromParcel(parcel: Parcel) =
            CreditBankingDomicileResponse.readResponse(parcelIn = parcel)

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<CreditBankingDomicileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
