/*
 * Encodes a LastMessage to a stream and decodes one back, through two ICustomTabsCallback
 * overrides. Writing emits each field as an id from fieldWriter followed by its value on click, in
 * a fixed order. Reading loops over ids from nameReader and fills a new LastMessage in whatever
 * order they arrive. idLast and status are not handled inline: they go to codecs from
 * AdapterFactory when writing and from activity when reading. Each object is bracketed by
 * extraCallback and onNavigationEvent on write, and by onMessageChannelReady and
 * extraCallbackWithResult on read.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.setOnResizeListener
import itau.com.avimessenger.feature.message.model.LastMessage
import itau.com.avimessenger.feature.message.model.StatusMessage

@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
class LastMessageAdapter(private val activity: ErrorsEmptyActivity,
                         private val nameReader: NameReader,
                         private val fieldWriter: FieldWriter): setOnResizeListener(), Codec {
    /**
     * A null datum yields one onPostMessage call and no fields; anything else must be a
     * LastMessage or the cast throws.
     */
    override fun ICustomTabsCallback(click: OnClick, datum: Any?) {
        if (datum == null) {
            click.onPostMessage()
        } else {
            val message = datum as LastMessage
            val activity = activity
            val fieldWriter = fieldWriter
            click.extraCallback()
            // Optional fields are guarded by a reference comparison with the message object
            // itself, not by a null check, and the id always precedes the value.
            if ((message as Any) !== message.from) {
                fieldWriter.writeField(click, 140)
                click.ICustomTabsCallback(message.from)
            }
            // idLast is written unconditionally, through the adapter for the primitive long type.
            fieldWriter.writeField(click, 187)
            AdapterFactory.adapterFor(activity, java.lang.Long.TYPE, message.idLast).ICustomTabsCallback(click, message.idLast)
            if ((message as Any) !== message.msgId) {
                fieldWriter.writeField(click, 54)
                click.ICustomTabsCallback(message.msgId)
            }
            if ((message as Any) !== message.status) {
                fieldWriter.writeField(click, 146)
                AdapterFactory.adapterFor(activity, StatusMessage::class.java, message.status).ICustomTabsCallback(click, message.status)
            }
            if ((message as Any) !== message.text) {
                fieldWriter.writeField(click, 1)
                click.ICustomTabsCallback(message.text)
            }
            if ((message as Any) !== message.to) {
                fieldWriter.writeField(click, 154)
                click.ICustomTabsCallback(message.to)
            }
            if ((message as Any) !== message.type) {
                fieldWriter.writeField(click, 46)
                click.ICustomTabsCallback(message.type)
            }
            click.onNavigationEvent()
        }
    }

    /**
     * A NULL token is consumed with mayLaunchUrl and null is returned instead of an object.
     */
    override fun ICustomTabsCallback(changed: OnCheckedChanged): Any? {
        if (changed.getDefaultImpl() == OnFocusChange.NULL) {
            changed.mayLaunchUrl() // skip null
            return null
        } else {
            val message = LastMessage()
            val activity = activity
            val nameReader = nameReader
            changed.onMessageChannelReady()
            // A repeated id overwrites the earlier value, and unlisted ids are skipped with
            // mayLaunchUrl. Most ids here differ from the writer's (msgId is written as 54 but
            // matched as 40), so the two sets cannot be swapped.
            while (changed.`ICustomTabsCallback$Default`()) {
                val _name = nameReader.readName(changed)
                val _present = changed.getDefaultImpl() !== OnFocusChange.NULL

                when (_name) {
                    // A NULL token sets the field to null and is consumed with
                    // ICustomTabsCallback$Stub$Proxy; a BOOLEAN token is stored as its toString.
                    40 -> if (_present) {
                        message.msgId = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.msgId = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    48 -> if (_present) {
                        message.from = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.from = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    58 -> if (_present) {
                        message.text = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.text = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    85 -> if (_present) {
                        // status is decoded by whatever codec activity.extraCallback returns for
                        // StatusMessage.
                        message.status = activity.extraCallback(OnItemClick.get(StatusMessage::class.java)).ICustomTabsCallback(changed) as StatusMessage?
                    } else {
                        message.status = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    90 -> if (_present) {
                        message.to = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.to = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    164 -> if (_present) {
                        message.type = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.type = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    187 -> if (_present) {
                        // The cast to non-null Long throws if the codec yields null; on a NULL
                        // token idLast is left at the LastMessage constructor's value.
                        message.idLast = activity.extraCallback(OnItemClick.get(java.lang.Long::class.java)).ICustomTabsCallback(changed) as Long
                    } else {
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    else -> changed.mayLaunchUrl()
                }
            }
            changed.extraCallbackWithResult()
            return message
        }
    }
}
