/*
 * Holds one contact event record, which can link to a following record of the same type, and moves
 * it to and from a streamed name/value form. toJson opens an object on click1, lets writeFields
 * emit every property under a numeric name id, and then closes the object. fromJson opens the
 * reader, asks nameReader1 for an int id for each entry, and passes that id to readField, which
 * assigns the matching property. The nested status, next and data values go through adapters
 * obtained from callbackActivity1, so a chain of next records is read and written recursively.
 * Reading only changes properties that appear in the input.
 */
package itau.com.avimessenger.feature.contact.model.response

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.`access$2500`
import dop.`access$2900`
import dop.`access$3300`

import itau.com.avimessenger.feature.message.model.StatusMessage
import dop.ICustomTabsCallback
import dop.defaultImpl
import dop.extraCallback
import dop.extraCallbackWithResult
import dop.mayLaunchUrl
import dop.onMessageChannelReady
import dop.onNavigationEvent
import dop.onTransact
import dop.`ICustomTabsCallback$Default`
import dop.`ICustomTabsCallback$Stub$Proxy`
import dop.`ICustomTabsCallback$Stub`

/**
 * Every property is a mutable var with a default, so an empty instance can be built first and then
 * filled by fromJson; the generated equals and hashCode cover all thirteen properties, including
 * data and the whole next chain.
 */
data class ResponseJoinedContactNext(
        var next: ResponseJoinedContactNext? = null,
        var event: String = "",
        var from: String = "",
        var to: String = "",
        var hashId: String = "",
        var tenantId: String = "",
        var contactId: String = "",
        var nickname: String = "",
        var type: String = "",
        var text: String = "",
        var status: StatusMessage = StatusMessage(),
        var date: String = "",
        var data: Any? = null
) {

    // Reads the value of the property with the given field id; unknown ids are skipped.
    private fun readField(callbackActivity1: ErrorsEmptyActivity, reader: OnCheckedChanged,
        i: Int) {
        // This is computed once per entry; a NULL token sends whichever id matches into that
        // case's reset branch instead of its read branch.
        val hasValue = reader.defaultImpl != OnFocusChange.NULL
        // Each string case takes the token as text unless it is BOOLEAN, in which case the boolean
        // is turned into "true" or "false"; for example, a boolean true under id 58 leaves text
        // equal to "true".
        when (i) {
            31 -> {
                if (hasValue) {
                    this.contactId =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                // A null resets the string to empty rather than to null, because these properties
                // are non-null Strings.
                this.contactId = ""
                // Every null branch ends with this call on the reader, including the status and
                // data branches, which assign nothing.
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }

            48 -> {
                if (hasValue) {
                    this.from =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.from = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            58 -> {
                if (hasValue) {
                    this.text =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.text = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            85 -> {
                if (hasValue) {
                    // Status is built by the adapter that callbackActivity1 returns for
                    // StatusMessage and is cast back; on a null token the current status is kept
                    // rather than replaced by a new StatusMessage.
                    this.status =
                        callbackActivity1.extraCallback(OnItemClick.get(StatusMessage::class.java)).ICustomTabsCallback(
                            reader) as StatusMessage
                    return
                }
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            90 -> {
                if (hasValue) {
                    this.to =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.to = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            134 -> {
                if (hasValue) {
                    // The nested record is read by the adapter for this same class, so each next
                    // level recurses one step deeper.
                    this.next =
                        callbackActivity1.extraCallback(OnItemClick.get(ResponseJoinedContactNext::class.java)).ICustomTabsCallback(
                            reader) as ResponseJoinedContactNext
                    return
                }
                // Unlike status and data, a null here does clear the link, which ends the chain at
                // this record.
                this.next = null
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }

            135 -> {
                if (hasValue) {
                    this.hashId =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.hashId = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }

            151 -> {
                if (hasValue) {
                    this.event =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.event = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }

            157 -> {
                if (hasValue) {
                    // data goes through the adapter for Any with no cast, so its runtime type is
                    // whatever that adapter yields; on a null token the previous data stays in
                    // place.
                    this.data =
                        callbackActivity1.extraCallback(OnItemClick.get(Any::class.java)).ICustomTabsCallback(
                            reader)
                    return
                }
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            164 -> {
                if (hasValue) {
                    this.type =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.type = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            182 -> {
                if (hasValue) {
                    this.tenantId =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.tenantId = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            206 -> {
                if (hasValue) {
                    this.date =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.date = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            211 -> {
                if (hasValue) {
                    this.nickname =
                        if (reader.defaultImpl != OnFocusChange.BOOLEAN) reader.onTransact() else java.lang.Boolean.toString(
                            reader.`ICustomTabsCallback$Stub`())
                    return
                }
                this.nickname = ""
                reader.`ICustomTabsCallback$Stub$Proxy`()
            }
            else -> reader.mayLaunchUrl()
        }
    }

    // The identity checks against this always hold, so every field is written, null values included.
    private fun writeFields(callbackActivity1: ErrorsEmptyActivity, click1: OnClick,
        writer: `access$3300`) {
        // Names are emitted in alphabetical property order, from contactId to type. Each name uses
        // a numeric id from its own numbering: contactId is 167 here but 31 in readField, so ids
        // here cannot be checked against readField's case labels.
        if ((this as Any) !== this.contactId) {
            writer.ICustomTabsCallback(click1, 167)
            click1.ICustomTabsCallback(this.contactId)
        }
        if (this !== this.data) {
            writer.ICustomTabsCallback(click1, 4)
            // The value is handed both to the adapter lookup and to the write, and a null data is
            // passed along like any other value.
            `access$2900`.extraCallbackWithResult(callbackActivity1, Any::class.java, this.data).ICustomTabsCallback(
                click1, this.data)
        }
        if ((this as Any) !== this.date) {
            writer.ICustomTabsCallback(click1, 197)
            click1.ICustomTabsCallback(this.date)
        }
        if ((this as Any) !== this.event) {
            writer.ICustomTabsCallback(click1, 45)
            click1.ICustomTabsCallback(this.event)
        }
        if ((this as Any) !== this.from) {
            writer.ICustomTabsCallback(click1, 140)
            click1.ICustomTabsCallback(this.from)
        }
        if ((this as Any) !== this.hashId) {
            writer.ICustomTabsCallback(click1, 89)
            click1.ICustomTabsCallback(this.hashId)
        }
        // A chain of n linked records is written as n nested objects, because this adapter lookup
        // comes back to the same class for each level.
        if (this !== this.next) {
            writer.ICustomTabsCallback(click1, 183)
            `access$2900`.extraCallbackWithResult(callbackActivity1, ResponseJoinedContactNext::class.java,
                this.next).ICustomTabsCallback(click1, this.next)
        }
        if ((this as Any) !== this.nickname) {
            writer.ICustomTabsCallback(click1, 125)
            click1.ICustomTabsCallback(this.nickname)
        }
        if ((this as Any) !== this.status) {
            writer.ICustomTabsCallback(click1, 146)
            // Status is always written through its adapter, because the property is non-null and
            // defaults to a fresh StatusMessage.
            `access$2900`.extraCallbackWithResult(callbackActivity1, StatusMessage::class.java,
                this.status).ICustomTabsCallback(click1, this.status)
        }
        if ((this as Any) !== this.tenantId) {
            writer.ICustomTabsCallback(click1, 14)
            click1.ICustomTabsCallback(this.tenantId)
        }
        if ((this as Any) !== this.text) {
            writer.ICustomTabsCallback(click1, 1)
            click1.ICustomTabsCallback(this.text)
        }
        if ((this as Any) !== this.to) {
            writer.ICustomTabsCallback(click1, 154)
            click1.ICustomTabsCallback(this.to)
        }
        if ((this as Any) !== this.type) {
            writer.ICustomTabsCallback(click1, 46)
            click1.ICustomTabsCallback(this.type)
        }
    }

    fun toJson(callbackActivity1: ErrorsEmptyActivity, click1: OnClick,
        writer: `access$3300`) {
        // This call opens the enclosing object; the field writes need to run between this call and
        // the closing call below.
        click1.extraCallback()
        this.writeFields(callbackActivity1, click1, writer)
        click1.onNavigationEvent()
    }

    fun fromJson(callbackActivity1: ErrorsEmptyActivity, reader: OnCheckedChanged, nameReader1: `access$2500`) {
        // This starts reading the object, and the loop then runs for as long as the reader reports
        // another entry.
        reader.onMessageChannelReady()
        while (reader.`ICustomTabsCallback$Default`()) {
            // nameReader1 turns the next name into the int id that readField switches on.
            // Properties missing from the input keep their current values, so calling fromJson on
            // an already filled instance merges the input into it rather than replacing it.
            readField(callbackActivity1, reader, nameReader1.extraCallbackWithResult(reader))
        }
        // This finishes the object after the last entry and pairs with the opening call above.
        reader.extraCallbackWithResult()
    }
}
