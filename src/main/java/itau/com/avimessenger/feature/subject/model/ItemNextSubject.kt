/*
 * A next-step item of a subject, used both as a Room row and as a Gson shape. Its id is generated
 * by the database, and subjectId is the key loadItemNext filters on.
 */
package itau.com.avimessenger.feature.subject.model

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import itau.com.avimessenger.feature.message.model.InputState

data class ItemNextSubject(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val subjectId: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("from")
    val from: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("data")
    val data: DataSubject? = null,
    @SerializedName("contact_id")
    val contactId: String = "",
    @SerializedName("inputState") val inputState: InputState?
)
