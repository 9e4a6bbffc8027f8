/*
 * Holds one orchestrated-transfer message as thirteen nullable, mutable fields and moves it
 * through two formats. The first is Android Parcel marshalling, via Creator and writeToParcel. The
 * second is a tagged field stream, read by onNavigationEvent and written by onMessageChannelReady.
 * Both Parcel sides depend on one fixed field order, with an int flag before each nested status
 * and data object.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model

import android.os.Parcel
import android.os.Parcelable
import dop.AdapterFactory
import dop.ErrorsEmptyActivity
import dop.FieldWriter
import dop.NameReader
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.ICustomTabsCallback
import dop.extraCallback
import dop.extraCallbackWithResult
import dop.getDefaultImpl
import dop.mayLaunchUrl
import dop.onMessageChannelReady
import dop.onNavigationEvent
import dop.onTransact
import dop.writeString
import dop.readBoolean
import dop.readNull
import dop.readString

data class OrchestratedTransferMessage(
    var cpf: String? = null,
    var tenantId: String? = null,
    var contactId: String? = null,
    var msgId: String? = null,
    var clientCtrl: String? = null,
    var clientName: String? = null,
    var from: String? = null,
    var status: OrchestratedTransferStatus? = null,
    var text: String? = null,
    var to: String? = null,
    var date: String? = null,
    var data: OrchestratedTransferData? = null,
    var type: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrchestratedTransferMessage> = Creator()
    }

    class Creator : Parcelable.Creator<OrchestratedTransferMessage> {
        /**
         * Arguments are read in the same order writeToParcel writes them. For status and data, a
         * leading 0 means null and any other int means a nested object follows. Changing the order
         * on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): OrchestratedTransferMessage = OrchestratedTransferMessage(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else OrchestratedTransferStatus.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else OrchestratedTransferData.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OrchestratedTransferMessage?> = arrayOfNulls(size)
    }

    // Boolean tokens are read as their text form, everything else as a string.
    private fun readValue(source: OnCheckedChanged): String? =
        if (source.getDefaultImpl() != OnFocusChange.BOOLEAN) {
            source.onTransact()
        } else source.readBoolean().toString()

    /**
     * assign is called in both branches, so a field that appears in the stream is always
     * overwritten, with either the read value or null. The else branch still calls readNull to
     * consume the null token before the next name.
     */
    private fun readString(source: OnCheckedChanged, present: Boolean, assign: (String?) -> Unit) {
        if (present) {
            assign(readValue(source))
        } else {
            assign(null)
            source.readNull()
        }
    }

    // Reads one field, identified by its numeric name tag; unknown tags are skipped.
    private fun readField(
        error: ErrorsEmptyActivity,
        source: OnCheckedChanged,
        tag: Int
    ) {
        // present is computed once, before dispatch: any token kind other than NULL counts as
        // present.
        val present = source.getDefaultImpl() != OnFocusChange.NULL
        when (tag) {
            164 -> readString(source, present) { type = it }
            206 -> readString(source, present) { date = it }
            90 -> readString(source, present) { to = it }
            // Nested data is parsed by the adapter looked up for OrchestratedTransferData and then
            // cast back. A null token clears data, the same way readString clears string fields.
            157 -> if (present) {
                data = error.extraCallback(OnItemClick.get(OrchestratedTransferData::class.java))
                    .ICustomTabsCallback(source) as OrchestratedTransferData
            } else {
                data = null
                source.readNull()
            }
            58 -> readString(source, present) { text = it }
            85 -> if (present) {
                status = error.extraCallback(OnItemClick.get(OrchestratedTransferStatus::class.java))
                    .ICustomTabsCallback(source) as OrchestratedTransferStatus
            } else {
                status = null
                source.readNull()
            }
            48 -> readString(source, present) { from = it }
            98 -> readString(source, present) { clientName = it }
            97 -> readString(source, present) { clientCtrl = it }
            40 -> readString(source, present) { msgId = it }
            31 -> readString(source, present) { contactId = it }
            182 -> readString(source, present) { tenantId = it }
            127 -> readString(source, present) { cpf = it }
            else -> source.mayLaunchUrl()
        }
    }

    /**
     * Opens the object, turns each field name into a numeric tag through binding and hands it to
     * readField until hasNext is false, then closes the object. Fields absent from the stream keep
     * their current values, so reading into an existing instance merges rather than resets.
     */
    fun onNavigationEvent(error: ErrorsEmptyActivity, reader: OnCheckedChanged, binding: NameReader) {
        reader.onMessageChannelReady()
        while (reader.hasNext()) {
            readField(error, reader, binding.extraCallbackWithResult(reader))
        }
        reader.extraCallbackWithResult()
    }

    // Every field is written, null values included.
    private fun writeString(dest: OnClick, output: FieldWriter, tag: Int, value: String?) {
        // The tag is written before the value, giving a name/value pair; a null value is passed on
        // unchanged.
        output.ICustomTabsCallback(dest, tag)
        dest.ICustomTabsCallback(value)
    }

    private fun <T> writeObject(error: ErrorsEmptyActivity, dest: OnClick, output: FieldWriter, tag: Int, clazz: Class<T>, value: T?) {
        output.ICustomTabsCallback(dest, tag)
        // The adapter is looked up with the declared class and then writes the value, which may be
        // null.
        AdapterFactory.extraCallbackWithResult(error, clazz, value).ICustomTabsCallback(dest, value)
    }

    /**
     * All thirteen fields are written between extraCallback and onNavigationEvent in this fixed
     * order, each under its own numeric tag, and none is skipped when null.
     */
    fun onMessageChannelReady(error: ErrorsEmptyActivity, output: OnClick, binding: FieldWriter) {
        output.extraCallback()
        writeString(output, binding, 87, clientCtrl)
        writeString(output, binding, 111, clientName)
        writeString(output, binding, 167, contactId)
        writeString(output, binding, 26, cpf)
        writeObject(error, output, binding, 4, OrchestratedTransferData::class.java, data)
        writeString(output, binding, 197, date)
        writeString(output, binding, 140, from)
        writeString(output, binding, 54, msgId)
        writeObject(error, output, binding, 146, OrchestratedTransferStatus::class.java, status)
        writeString(output, binding, 14, tenantId)
        writeString(output, binding, 1, text)
        writeString(output, binding, 154, to)
        writeString(output, binding, 46, type)
        output.onNavigationEvent()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cpf)
        dest.writeString(tenantId)
        dest.writeString(contactId)
        dest.writeString(msgId)
        dest.writeString(clientCtrl)
        dest.writeString(clientName)
        dest.writeString(from)
        // The flag is 1 only when status is non-null, and the status object follows it.
        // createFromParcel reads the flag before deciding whether to build a status, so the flag
        // and the object must stay together.
        dest.writeInt(if (status == null) 0 else 1)
        status?.writeToParcel(dest, flags)
        dest.writeString(text)
        dest.writeString(to)
        dest.writeString(date)
        // The same flag-then-object pattern is used for data, placed between date and type as
        // createFromParcel expects.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
        dest.writeString(type)
    }
}
