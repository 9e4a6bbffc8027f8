/*
 * Holds a transfer record with an event string, optional title/subtitle data, an optional next
 * record of the same type, and contact and tenant ids, and moves it through an Android Parcel.
 * TransferToHuman.writeToParcel and its Creator must keep the same field order, with a 0 or 1 int
 * before each nullable nested object. Next is written and read recursively, so a whole chain of
 * records goes through one parcel. DataTransferToHuman also maps numeric field ids from a reader
 * onto title or subtitle in readJson/readField, and emits both fields through
 * writeJson/writeFields.
 */
package itau.com.avimessenger.feature.message.model

import android.os.Parcel
import android.os.Parcelable
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.`access$2500`
import dop.`access$3300`
import dop.ICustomTabsCallback
import dop.extraCallback
import dop.extraCallbackWithResult
import dop.getDefaultImpl
import dop.mayLaunchUrl
import dop.onMessageChannelReady
import dop.onNavigationEvent
import dop.onTransact
import dop.writeString
import dop.readString
import dop.`ICustomTabsCallback$Default`
import dop.`ICustomTabsCallback$Stub$Proxy`
import dop.`ICustomTabsCallback$Stub`

data class TransferToHuman(
    var event: String = "",
    var data: DataTransferToHuman? = null,
    var next: TransferToHuman? = null,
    var contactId: String? = null,
    var tenantId: String? = null
) : Parcelable {

    /**
     * The parcel layout is two strings, title then subtitle, with no presence flag written for
     * either.
     */
    data class DataTransferToHuman(var title: String? = null, var subtitle: String? = null) :
        Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataTransferToHuman> =
                Creator()
        }

        fun readField(reader: OnCheckedChanged, fieldId: Int) {
            // NotNull comes from one getDefaultImpl() check before the when; branches with a
            // non-null value call getDefaultImpl() again to tell a boolean from other values.
            val notNull = reader.getDefaultImpl() != OnFocusChange.NULL
            // 199 is the id of subtitle, 209 the id of title
            when (fieldId) {
                199 -> if (notNull) {
                    // A boolean value is stored as its text, so true becomes "true"; any other
                    // value is taken from reader.onTransact().
                    subtitle = if (reader.getDefaultImpl() != OnFocusChange.BOOLEAN) {
                        reader.onTransact()
                    } else {
                        java.lang.Boolean.toString(reader.`ICustomTabsCallback$Stub`())
                    }
                } else {
                    // Every branch makes one further reader call besides getDefaultImpl(),
                    // including this null case and the unknown-id case below, so each id handed in
                    // by readJson is followed by exactly one such call.
                    subtitle = null
                    reader.`ICustomTabsCallback$Stub$Proxy`()
                }
                209 -> if (notNull) {
                    title = if (reader.getDefaultImpl() != OnFocusChange.BOOLEAN) {
                        reader.onTransact()
                    } else {
                        java.lang.Boolean.toString(reader.`ICustomTabsCallback$Stub`())
                    }
                } else {
                    title = null
                    reader.`ICustomTabsCallback$Stub$Proxy`()
                }
                else -> reader.mayLaunchUrl()
            }
        }

        fun readJson(reader: OnCheckedChanged, nameReader: `access$2500`) {
            // OnMessageChannelReady() is called before the loop and extraCallbackWithResult()
            // after it; each iteration passes the id from nameReader to readField while
            // `ICustomTabsCallback$Default`() returns true.
            reader.onMessageChannelReady()
            while (reader.`ICustomTabsCallback$Default`()) {
                readField(reader, nameReader.extraCallbackWithResult(reader))
            }
            reader.extraCallbackWithResult()
        }

        fun writeJson(writer: OnClick, fieldWriter: `access$3300`) {
            // WriteFields runs between extraCallback() and onNavigationEvent() on the same writer.
            writer.extraCallback()
            writeFields(writer, fieldWriter)
            writer.onNavigationEvent()
        }

        private fun writeFields(writer: OnClick, fieldWriter: `access$3300`) {
            // Identity checks against the field values; a String is never this object
            if (this as Any !== subtitle) {
                // Each field is written as an id passed to fieldWriter, 150 for subtitle and 18
                // for title, followed by its value, subtitle first; a null value is passed to the
                // writer as is.
                fieldWriter.ICustomTabsCallback(writer, 150)
                writer.ICustomTabsCallback(this.subtitle)
            }
            if (this as Any !== title) {
                fieldWriter.ICustomTabsCallback(writer, 18)
                writer.ICustomTabsCallback(this.title)
            }
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
        }

        class Creator : Parcelable.Creator<DataTransferToHuman> {
            override fun createFromParcel(parcel: Parcel): DataTransferToHuman {
                // Constructor order is title then subtitle, matching the write order in
                // writeToParcel.
                return DataTransferToHuman(parcel.readString(), parcel.readString())
            }

            override fun newArray(i: Int): Array<DataTransferToHuman?> {
                return arrayOfNulls(i)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferToHuman> =
            Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, with data set and next null, the parcel holds event, 1, title, subtitle, 0,
     * contactId, tenantId.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(event)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, i)
        }
        val next = this.next
        if (next == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            next.writeToParcel(parcel, i)
        }
        parcel.writeString(contactId)
        parcel.writeString(tenantId)
    }

    class Creator : Parcelable.Creator<TransferToHuman> {
        override fun createFromParcel(parcel: Parcel): TransferToHuman {
            // The !! throws if the string read back for event is null.
            val event = parcel.readString()!!
            val data = if (parcel.readInt() == 0) null else DataTransferToHuman.CREATOR.createFromParcel(parcel)
            // CREATOR here is TransferToHuman's own, so next records are rebuilt recursively; both
            // flag checks treat 0 as absent and any other int as present.
            val next = if (parcel.readInt() != 0) CREATOR.createFromParcel(parcel) else null
            return TransferToHuman(event, data, next, parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<TransferToHuman?> {
            return arrayOfNulls(i)
        }
    }
}
