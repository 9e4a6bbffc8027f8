/*
 * Holds one help question and its answer, read from JSON by a Moshi-generated adapter whose keys
 * mostly match the property names, except that "title" fills ask. It can pass between Android
 * components as a Parcelable, which writes the fields in a fixed order and reads them back through
 * the private constructor, or through Java serialization.
 */
package br.com.nornetro.entity.help

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.io.Serializable

@JsonClass(generateAdapter = true)
class AskAndAnswers(
    @Json(name = "id") val id: Int,
    @Json(name = "idSubCategory") val idSubCategory: Int,
    @Json(name = "order") val order: Int,
    @Json(name = "title") val ask: String,
    @Json(name = "answer") val answer: String,
    @Json(name = "topics") val topics: List<String> = emptyList(),
    @Json(name = "selector") val selector: String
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

    /**
     * The write order must match the private constructor's read order, or every later field is
     * read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(idSubCategory)
        parcel.writeInt(order)
        parcel.writeString(ask)
        parcel.writeString(answer)
        // topics is never null, so the constructor's createStringArrayList()!! holds, and an empty
        // list comes back empty.
        parcel.writeStringList(topics)
        parcel.writeString(selector)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AskAndAnswers> {
        override fun createFromParcel(parcel: Parcel): AskAndAnswers = AskAndAnswers(parcel)

        override fun newArray(size: Int): Array<AskAndAnswers?> = arrayOfNulls(size)
    }
}
