/*
 * MessageType holds a string resource id, and MessageConfig bundles a type with four texts.
 * ContactMessage's text getters read only its config and return those texts unchanged.
 */
package dop

import android.content.Context

/** A message's type, named by a string resource. */
class MessageType(private val nameRes: Int) {
    /**
     * Returns a resource id; turning it into text needs a Context.
     */
    fun getNameRes(): Int = nameRes
}

/** A message's settings: its type and its texts. */
class MessageConfig(
    private val type: MessageType,
    val title: String,
    val subtitle: String,
    val description: String,
    val footer: String
) {
    fun getType(): MessageType = type
}

/** A message about a date range ([Contact]), whose texts its settings give ([DateTitle]). */
open class ContactMessage(
    private val context: Context,
    private val config: MessageConfig,
    private val contact: Contact,
    private val extra: Any?
) {
    fun title(): String = config.title

    fun subtitle(): String = config.subtitle

    fun description(): String = config.description

    fun footer(): String = config.footer
}
