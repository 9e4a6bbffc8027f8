/*
 * Immutable data holder describing an icon-and-text warning with a type and flag.
 */
package itau.com.avimessenger.feature.contact.model

data class InformativeWarningModel(
    val icon: String,
    val text: String,
    val textTracking: String,
    val type: String,
    val activeandroid: Boolean
)
