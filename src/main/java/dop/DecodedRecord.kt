/*
 * Carries seven strings, an AccountInfo, a RecordState and a RecordDetails across Android Parcels.
 * writeToParcel flattens them in a fixed order, and RecordCreator rebuilds a record by reading
 * them back in that same order. The account, state and details can be replaced through setters
 * after construction.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable record holding seven text values together with an account, a state and details.
 */
class DecodedRecord(
    private val info: String,
    private val global: String,
    private val country: String,
    private val dbm: String,
    private val network: String,
    private val asu: String,
    private val cellData: String,
    private var deviceInfoAll: AccountInfo,
    private var bowman: RecordState = RecordState.DEFAULT,
    private var timeZone: RecordDetails = RecordDetails()
) : CrashlyticsNonFatalException(), Parcelable {

    fun getInfo(): String {
        return info
    }

    fun getGlobal(): String {
        return global
    }

    fun getCountry(): String {
        return country
    }

    fun getDbm(): String {
        return dbm
    }

    fun getNetwork(): String {
        return network
    }

    fun getCellData(): String {
        return cellData
    }

    fun getAccount(): AccountInfo {
        return deviceInfoAll
    }

    fun setAccount(value: AccountInfo) {
        deviceInfoAll = value
    }

    fun getBelow(): RecordState {
        return bowman
    }

    fun setBelow(value: RecordState) {
        bowman = value
    }

    fun getGreater(): RecordDetails {
        return timeZone
    }

    fun setGreater(value: RecordDetails) {
        timeZone = value
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * value is read at the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(info)
        dest.writeString(global)
        dest.writeString(country)
        dest.writeString(dbm)
        dest.writeString(network)
        dest.writeString(asu)
        dest.writeString(cellData)
        // Nested objects write their own fields into the same parcel, so their creators must be
        // called at the matching position when reading.
        deviceInfoAll.writeToParcel(dest, flags)
        // The state is stored by its enum name
        dest.writeString(bowman.name)
        timeZone.writeToParcel(dest, flags)
    }

    companion object {

        /**
         * Records creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DecodedRecord> = RecordCreator()
    }

    /**
     * Record creator.
     */
    class RecordCreator : Parcelable.Creator<DecodedRecord> {

        override fun createFromParcel(source: Parcel): DecodedRecord {
            // A null string read back would make an `as String` cast throw, and
            // RecordState.valueOf throws IllegalArgumentException for a name that no constant
            // matches.
            return DecodedRecord(
                source.readString() as String,
                source.readString() as String,
                source.readString() as String,
                source.readString() as String,
                source.readString() as String,
                source.readString() as String,
                source.readString() as String,
                AccountInfo.CREATOR.createFromParcel(source),
                RecordState.valueOf(
                    source.readString() as String
                ),
                RecordDetails.CREATOR.createFromParcel(source)
            )
        }

        /**
         * The array is filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<DecodedRecord?> {
            return arrayOfNulls(size)
        }
    }
}
