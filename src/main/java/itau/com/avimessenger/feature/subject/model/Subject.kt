/*
 * Gson maps each field to the JSON key of the same name; disable defaults to false when a Kotlin
 * call omits it.
 */
package itau.com.avimessenger.feature.subject.model

import com.google.gson.annotations.SerializedName

data class Subject(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("event")
    val event: String?,
    @field:SerializedName("priority")
    val priority: Int,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("disable")
    val disable: Boolean = false
)
