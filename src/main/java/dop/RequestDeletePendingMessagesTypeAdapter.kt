/*
 * Converts RequestDeletePendingMessages to and from a token stream with three string fields:
 * tenantId, hashId and contactId. Reading opens an object and maps the field ids 182, 135 and 31
 * from elementAdapter; unknown ids go to mayLaunchUrl. Writing opens an object and writes
 * contactId, hashId and tenantId in that order, under ids 167, 89 and 14 from fieldAdapter. A NULL
 * token or a null value is handled before any object is opened.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.setOnResizeListener
import itau.com.avimessenger.feature.contact.model.request.RequestDeletePendingMessages

class RequestDeletePendingMessagesTypeAdapter(private val activity:ErrorsEmptyActivity,private val elementAdapter: ElementAdapterContract,private val fieldAdapter: FieldAdapterContract) : setOnResizeListener(), CardCodec {

    override fun ICustomTabsCallback(reader: OnCheckedChanged): Any? {
        if (reader.getDefaultImpl() === OnFocusChange.NULL) {
            reader.mayLaunchUrl()
            return null
        }

        val response = RequestDeletePendingMessages()

        val adapter = elementAdapter

        var field: Int
        var isNull: Boolean

        /*START OBJECT*/ reader.onMessageChannelReady()
        while (reader.`ICustomTabsCallback$Default`()) {
            field = adapter.readFieldId(reader)
            isNull = reader.getDefaultImpl() === OnFocusChange.NULL

            when (field) {
                182 -> {
                    if (!isNull)
                        // When the token is BOOLEAN, the value from ICustomTabsCallback$Stub is
                        // stored with toString, so true becomes the text "true". Any other token
                        // kind is read with onTransact.
                        response.tenantId = if (reader.getDefaultImpl() === OnFocusChange.BOOLEAN) reader.`ICustomTabsCallback$Stub`().toString() else reader.onTransact()
                    else {
                        response.tenantId = null
                        // The field is set to null and the NULL token is handed to
                        // ICustomTabsCallback$Stub$Proxy; hashId and contactId below follow the
                        // same pattern.
                        reader.`ICustomTabsCallback$Stub$Proxy`()}
                }
                135 -> {
                    if (!isNull)
                        response.hashId = if (reader.getDefaultImpl() === OnFocusChange.BOOLEAN) reader.`ICustomTabsCallback$Stub`().toString() else reader.onTransact()
                    else {
                        response.hashId = null
                        reader.`ICustomTabsCallback$Stub$Proxy`()}
                }
                31 -> {
                    if (!isNull)
                        response.contactId = if (reader.getDefaultImpl() === OnFocusChange.BOOLEAN) reader.`ICustomTabsCallback$Stub`().toString() else reader.onTransact()
                    else {
                        response.contactId = null
                        reader.`ICustomTabsCallback$Stub$Proxy`()}
                }
                else -> reader.mayLaunchUrl()
            }
        }

        /*END OBJECT*/ reader.extraCallbackWithResult()
        return response
    }

    override fun ICustomTabsCallback(writer: OnClick, value: Any?) {
        if (value == null) {
            writer.onPostMessage()
            return
        }

        // Any non-null value that is not a RequestDeletePendingMessages fails this cast with
        // ClassCastException.
        val res = value as RequestDeletePendingMessages
        val adapter = fieldAdapter
        /*START OBJECT*/ writer.extraCallback()

        // Each field is skipped only when it refers back to this object, so null values are written too
        if ((res as Any) !== res.contactId) {
            adapter.writeFieldId(writer, 167)
            writer.ICustomTabsCallback(res.contactId)
        }

        if ((res as Any) !== res.hashId) {
            adapter.writeFieldId(writer, 89)
            writer.ICustomTabsCallback(res.hashId)
        }

        if ((res as Any) !== res.tenantId) {
            adapter.writeFieldId(writer, 14)
            writer.ICustomTabsCallback(res.tenantId)
        }

        /*END OBJECT*/ writer.onNavigationEvent()
    }
}
