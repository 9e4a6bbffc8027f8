/*
 * Converts RequestJoin values to and from the reader and writer types, but handles only null here.
 * A NULL token goes to reader.mayLaunchUrl and reads as null, and a null value goes to
 * writer.onPostMessage. Otherwise a new RequestJoin reads itself with extraCallback, or the value
 * writes itself with onMessageChannelReady, each given the activity and the matching adapter.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.setOnResizeListener
import itau.com.avimessenger.feature.contact.model.request.RequestJoin

class RequestJoinTypeAdapter(private val activity:ErrorsEmptyActivity,private val elementAdapter: ElementAdapterContract,private val fieldAdapter: FieldAdapterContract) : setOnResizeListener(), CardCodec {

    override fun ICustomTabsCallback(reader: OnCheckedChanged): Any? {
        if (reader.getDefaultImpl() === OnFocusChange.NULL) {
            reader.mayLaunchUrl()
            return null
        }

        val response = RequestJoin()
        response.extraCallback(activity, reader, elementAdapter)
        return response
    }

    override fun ICustomTabsCallback(writer: OnClick, value: Any?) {
        if (value == null) {
            writer.onPostMessage()
            return
        }

        val res = value as RequestJoin
        res.onMessageChannelReady(activity, writer, fieldAdapter)

    }
}
