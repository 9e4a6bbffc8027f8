package br.com.nornetro.entity.help

import android.os.Parcel
import android.os.Parcelable
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks
import java.io.Serializable

@launchAttributionResponseTasks(ICustomTabsCallback = true)
class AskAndAnswers(
    @launchSdkClickResponseTasks(onMessageChannelReady = "id") val id: Int,
    @launchSdkClickResponseTasks(onMessageChannelReady = "idSubCategory") val idSubCategory: Int,
    @launchSdkClickResponseTasks(onMessageChannelReady = "order") val order: Int,
    @launchSdkClickResponseTasks(onMessageChannelReady = "title") val ask: String,
    @launchSdkClickResponseTasks(onMessageChannelReady = "answer") val answer: String,
    @launchSdkClickResponseTasks(onMessageChannelReady = "topics") val topics: List<String> = emptyList(),
    @launchSdkClickResponseTasks(onMessageChannelReady = "selector") val selector: String
) : Serializable, Parcelable {

    // Reads the fields in the order written by writeToParcel
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(idSubCategory)
        parcel.writeInt(order)
        parcel.writeString(ask)
        parcel.writeString(answer)
        parcel.writeStringList(topics)
        parcel.writeString(selector)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AskAndAnswers> {
        override fun createFromParcel(parcel: Parcel): AskAndAnswers = AskAndAnswers(parcel)

        override fun newArray(size: Int): Array<AskAndAnswers?> = arrayOfNulls(size)
    }
}
