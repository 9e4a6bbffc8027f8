/*
 * Encodes a StatusMessage to a stream and decodes one back through two ICustomTabsCallback
 * overrides. The writer emits delivered, idStatus, read and received in that order, each as a
 * fieldWriter id followed by its value, between extraCallback and onNavigationEvent. The reader
 * dispatches ids from nameReader between onMessageChannelReady and extraCallbackWithResult.
 * idStatus is the only field handled by a Long codec and the only one written without a guard.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.setOnResizeListener
import itau.com.avimessenger.feature.message.model.StatusMessage

@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
class StatusMessageAdapter(private val activity: ErrorsEmptyActivity,
                           private val nameReader: NameReader,
                           private val fieldWriter: FieldWriter): setOnResizeListener(), Codec {
    /**
     * A null datum yields only onPostMessage; any other value must be a StatusMessage or the cast
     * throws.
     */
    override fun ICustomTabsCallback(click: OnClick, datum: Any?) {
        if (datum == null) {
            click.onPostMessage()
        } else {
            val message = datum as StatusMessage
            val activity = activity
            val fieldWriter = fieldWriter
            click.extraCallback()
            if ((message as Any) !== message.delivered) {
                fieldWriter.writeField(click, 171)
                click.ICustomTabsCallback(message.delivered)
            }
            // idStatus is always written, via the adapter for the primitive long type; the other
            // fields are guarded by a reference comparison with the message itself.
            fieldWriter.writeField(click, 106)
            AdapterFactory.adapterFor(activity, java.lang.Long.TYPE, message.idStatus).ICustomTabsCallback(click, message.idStatus)
            if ((message as Any) !== message.read) {
                fieldWriter.writeField(click, 80)
                click.ICustomTabsCallback(message.read)
            }
            if ((message as Any) !== message.received) {
                fieldWriter.writeField(click, 192)
                click.ICustomTabsCallback(message.received)
            }
            click.onNavigationEvent()
        }
    }

    override fun ICustomTabsCallback(changed: OnCheckedChanged): Any? {
        if (changed.getDefaultImpl() == OnFocusChange.NULL) {
            changed.mayLaunchUrl() // skip null
            return null
        } else {
            val message = StatusMessage()
            val activity = activity
            val nameReader = nameReader
            changed.onMessageChannelReady()
            // A repeated id overwrites the earlier value, unlisted ids are skipped with
            // mayLaunchUrl, and the ids differ from the writer's (read is written as 80 but
            // matched as 69).
            while (changed.`ICustomTabsCallback$Default`()) {

                val _name = nameReader.readName(changed)
                val _present = changed.getDefaultImpl() !== OnFocusChange.NULL

                when (_name) {
                    // A BOOLEAN token is stored as its toString; a NULL token sets the field to
                    // null and is consumed with ICustomTabsCallback$Stub$Proxy.
                    69 -> if (_present) {
                        message.read = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.read = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    81 -> if (_present) {
                        message.delivered = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.delivered = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    159 -> if (_present) {
                        // Cast to non-null Long, so a null from the codec throws; on a NULL token
                        // idStatus is not assigned and keeps the StatusMessage constructor's
                        // value.
                        message.idStatus = activity.extraCallback(OnItemClick.get(java.lang.Long::class.java)).ICustomTabsCallback(changed) as Long
                    } else {
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    197 -> if (_present) {
                        message.received = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.received = null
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
