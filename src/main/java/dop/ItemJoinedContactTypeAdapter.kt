/*
 * Converts ItemJoinedContact to and from a token stream with one field, item, of type
 * ResponseSubject. Reading opens an object and maps each field id through elementAdapter. It reads
 * item with the adapter the activity returns for ResponseSubject, and passes unknown ids to
 * mayLaunchUrl. Writing opens an object, emits field id 141 through fieldAdapter, and hands item
 * to the adapter chosen by TypeAdapterResolver.adapterFor.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.setOnResizeListener
import itau.com.avimessenger.feature.contact.model.response.ItemJoinedContact
import itau.com.avimessenger.feature.subject.model.response.ResponseSubject

class ItemJoinedContactTypeAdapter(private val activity:ErrorsEmptyActivity,private val elementAdapter: ElementAdapterContract,private val fieldAdapter: FieldAdapterContract) : setOnResizeListener(), CardCodec {

    override fun ICustomTabsCallback(reader: OnCheckedChanged): Any? {
        if (reader.getDefaultImpl() === OnFocusChange.NULL) {
            reader.mayLaunchUrl()
            return null
        }

        val response = ItemJoinedContact()

        val activity = activity
        val adapter = elementAdapter

        var field: Int
        var isNull: Boolean

        /*START OBJECT*/ reader.onMessageChannelReady()
        // The loop runs while ICustomTabsCallback$Default returns true, and the object is then
        // closed with extraCallbackWithResult. A payload without field 19 leaves item as the new
        // ItemJoinedContact set it.
        while (reader.`ICustomTabsCallback$Default`()) {
            field = adapter.readFieldId(reader)
            // The token kind is checked before the value is read. A NULL item is therefore set to
            // null and its token goes to ICustomTabsCallback$Stub$Proxy instead of the nested
            // ResponseSubject adapter.
            isNull = reader.getDefaultImpl() === OnFocusChange.NULL

            when (field) {
                19 -> {
                    if (!isNull)
                        response.item = activity.extraCallback(OnItemClick.get(ResponseSubject::class.java))
                                .ICustomTabsCallback(reader) as ResponseSubject?
                    else {
                        response.item = null
                        reader.`ICustomTabsCallback$Stub$Proxy`()
                    }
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

        // Any non-null value that is not an ItemJoinedContact fails this cast with
        // ClassCastException.
        val res = value as ItemJoinedContact

        val activity = activity
        val adapter = fieldAdapter
        /*START OBJECT*/ writer.extraCallback()

        // Skipped only when the field refers back to this object, so null values are written too
        if ((res as Any) !== res.item) {
            adapter.writeFieldId(writer, 141)
            TypeAdapterResolver.adapterFor(activity, ResponseSubject::class.java, res.item)
                    .ICustomTabsCallback(writer, res.item)
        }

        /*END OBJECT*/ writer.onNavigationEvent()
    }
}
