/*
 * Holds one nullable string, taken from a Result or read back from a Parcel, and writes that same
 * string out again.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

class PayloadData : Payload {

    @JvmField
    val text: String?

    // The extra argument only sets this apart from the private constructor.
    internal constructor(result: Result, marker: Byte) : this(result)

    /**
     * Copies the Result's value once, so later changes to the Result do not reach this object.
     */
    private constructor(result: Result) {
        this.text = result.value
    }

    internal constructor(parcel: Parcel) {
        this.text = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<PayloadData> {
        override fun createFromParcel(parcel: Parcel): PayloadData {
            return PayloadData(parcel)
        }

        override fun newArray(size: Int): Array<PayloadData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only text, so it matches the single readString in the Parcel constructor; any added
     * field must be written and read in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    class Result {
        internal var value: String? = null
    }
}
