/*
 * Holds a tag's display text and whether it is checked.
 */
package itau.com.avimessenger.feature.feedback.model

data class Tag(val textTag: String, val checked: Boolean)
