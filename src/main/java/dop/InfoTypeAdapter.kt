/*
 * Converts Info values to and from the reader and writer types, but handles only null here. On
 * read, a NULL token is passed to reader.mayLaunchUrl and the result is null; otherwise a new Info
 * fills itself through fromJson with elementAdapter. On write, a null value goes to
 * writer.onPostMessage; otherwise the value writes itself through toJson with fieldAdapter.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.setOnResizeListener
import itau.com.avimessenger.feature.contact.model.Info

class InfoTypeAdapter(private val activity:ErrorsEmptyActivity,private val elementAdapter: ElementAdapterContract,private val fieldAdapter: FieldAdapterContract) : setOnResizeListener(), CardCodec {

    override fun ICustomTabsCallback(reader: OnCheckedChanged): Any? {
        if (reader.getDefaultImpl() === OnFocusChange.NULL) {
            reader.mayLaunchUrl()
            return null
        }

        val response = Info()
        response.fromJson(reader, elementAdapter)
        return response
    }

    override fun ICustomTabsCallback(writer: OnClick, value: Any?) {
        if (value == null) {
            writer.onPostMessage()
            return
        }

        val res = value as Info
        res.toJson(writer, fieldAdapter)

    }
}
