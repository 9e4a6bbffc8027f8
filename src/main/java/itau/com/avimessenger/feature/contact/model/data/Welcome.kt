/*
 * Holds a welcome entry's id, title, subtitle and type as immutable values.
 */
package itau.com.avimessenger.feature.contact.model.data

data class Welcome(
    val id: Long,
    val title: String,
    val subtitle: String,
    val type: String
)
