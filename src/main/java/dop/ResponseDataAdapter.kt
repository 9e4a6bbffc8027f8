/*
 * Encodes a ResponseData to a stream and decodes one back through two ICustomTabsCallback
 * overrides. Writing opens the object with extraCallback, emits each guarded field as an id from
 * fieldWriter followed by its value, and closes with onNavigationEvent. Reading opens with
 * onMessageChannelReady, dispatches each id from nameReader to a field of a new ResponseData, and
 * closes with extraCallbackWithResult. Strings go through click and changed directly, while idData
 * and isActive use Long and Boolean codecs.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.setOnResizeListener
import itau.com.avimessenger.feature.message.model.ResponseData

@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
class ResponseDataAdapter(private val activity: ErrorsEmptyActivity,
                          private val nameReader: NameReader,
                          private val fieldWriter: FieldWriter): setOnResizeListener(), Codec {
    /**
     * A null datum yields only onPostMessage; any other value must be a ResponseData or the cast
     * throws.
     */
    override fun ICustomTabsCallback(click: OnClick, datum: Any?) {
        if (datum == null) {
            click.onPostMessage()
        } else {
            val message = datum as ResponseData
            val activity = activity
            val fieldWriter = fieldWriter
            click.extraCallback()
            // Every field here is guarded by a reference comparison with the message object itself
            // rather than a null check, so none is written unconditionally.
            if ((message as Any) !== message.cardIdData) {
                fieldWriter.writeField(click, 166)
                click.ICustomTabsCallback(message.cardIdData)
            }
            if ((message as Any) !== message.hash_id) {
                fieldWriter.writeField(click, 89)
                click.ICustomTabsCallback(message.hash_id)
            }
            if ((message as Any) !== message.idData) {
                fieldWriter.writeField(click, 164)
                // idData goes through the adapter for the boxed Long class, cast to a nullable
                // Class, unlike the primitive long adapter used for the non-null ids in the other
                // adapters.
                AdapterFactory.adapterFor(activity, java.lang.Long::class.java as Class<java.lang.Long?>, message.idData).ICustomTabsCallback(click, message.idData)
            }
            if ((message as Any) !== message.imgData) {
                fieldWriter.writeField(click, 203)
                click.ICustomTabsCallback(message.imgData)
            }
            if ((message as Any) !== message.isActive) {
                fieldWriter.writeField(click, 56)
                // isActive uses the onNavigationEvent overload that takes a value; the no-argument
                // call below closes the object.
                click.onNavigationEvent(message.isActive)
            }
            if ((message as Any) !== message.startTransaction) {
                fieldWriter.writeField(click, 113)
                click.ICustomTabsCallback(message.startTransaction)
            }
            if ((message as Any) !== message.subTextData) {
                fieldWriter.writeField(click, 195)
                click.ICustomTabsCallback(message.subTextData)
            }
            if ((message as Any) !== message.textData) {
                fieldWriter.writeField(click, 42)
                click.ICustomTabsCallback(message.textData)
            }
            click.onNavigationEvent()
        }
    }

    /**
     * A NULL token is consumed with mayLaunchUrl and returns null in place of a ResponseData.
     */
    override fun ICustomTabsCallback(changed: OnCheckedChanged): Any? {
        if (changed.getDefaultImpl() == OnFocusChange.NULL) {
            changed.mayLaunchUrl() // skip null
            return null
        } else {
            val message = ResponseData()
            val activity = activity
            val nameReader = nameReader
            changed.onMessageChannelReady()
            // Entries are read until ICustomTabsCallback$Default reports none; a repeated id
            // overwrites the earlier value, and an unlisted id is skipped by mayLaunchUrl.
            while (changed.`ICustomTabsCallback$Default`()) {
                val _name = nameReader.readName(changed)
                val _present = changed.getDefaultImpl() !== OnFocusChange.NULL
                // The ids matched here are not those the writer passes to writeField; textData,
                // for example, is written as 42 but read as 99.
                when (_name) {
                    // Strings are read with onTransact, but a BOOLEAN token is accepted and stored
                    // as its toString; a NULL token sets the field to null and is consumed with
                    // ICustomTabsCallback$Stub$Proxy.
                    23 -> if (_present) {
                        message.subTextData = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.subTextData = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    99 -> if (_present) {
                        message.textData = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.textData = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    110 -> if (_present) {
                        message.startTransaction = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.startTransaction = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    135 -> if (_present) {
                        message.hash_id = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.hash_id = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    140 -> if (_present) {
                        message.imgData = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.imgData = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    185 -> if (_present) {
                        // The nullable cast lets the Long codec return null without throwing.
                        message.idData = activity.extraCallback(OnItemClick.get(java.lang.Long::class.java)).ICustomTabsCallback(changed) as Long?
                    } else {
                        message.idData = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    202 -> if (_present) {
                        // isActive is decoded by the codec activity.extraCallback returns for
                        // java.lang.Boolean and cast to a nullable Boolean.
                        message.isActive = activity.extraCallback(OnItemClick.get(java.lang.Boolean::class.java)).ICustomTabsCallback(changed) as Boolean?
                    } else {
                        message.isActive = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    203 -> if (_present) {
                        message.cardIdData = if (changed.getDefaultImpl() != OnFocusChange.BOOLEAN) changed.onTransact() else changed.`ICustomTabsCallback$Stub`().toString()
                    } else {
                        message.cardIdData = null
                        changed.`ICustomTabsCallback$Stub$Proxy`()
                    }
                    else -> changed.mayLaunchUrl()
                }
            }
            // Closes the object opened by onMessageChannelReady before the filled ResponseData is
            // returned.
            changed.extraCallbackWithResult()
            return message
        }
    }
}
