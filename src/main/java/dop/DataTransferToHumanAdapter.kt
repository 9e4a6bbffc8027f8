/*
 * Writes DataTransferToHuman values to an OnClick and reads them back from an OnCheckedChanged.
 * The field work is left to the datum's own writeJson and readJson, using the injected fieldWriter
 * and nameReader. Null round-trips: a null datum is written as onPostMessage, and a token equal to
 * OnFocusChange.NULL is read back as null.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.setOnResizeListener
import itau.com.avimessenger.feature.message.model.TransferToHuman

@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
class DataTransferToHumanAdapter(private val activity: ErrorsEmptyActivity,
                             private val nameReader: NameReader,
                             private val fieldWriter: FieldWriter): setOnResizeListener(), Codec {
    /**
     * This adapter serializes the nested TransferToHuman.DataTransferToHuman type, not
     * TransferToHuman. A null datum produces only onPostMessage.
     */
    override fun ICustomTabsCallback(click: OnClick, datum: Any?) {
        if (datum == null) {
            click.onPostMessage()
        } else {
            // Any other type, TransferToHuman itself included, fails this cast with
            // ClassCastException.
            val o = datum as TransferToHuman.DataTransferToHuman
            o.writeJson(click, fieldWriter)
        }
    }

    /**
     * A null token is consumed and null returned. Otherwise readFrom fills a new
     * DataTransferToHuman using nameReader.
     */
    override fun ICustomTabsCallback(changed: OnCheckedChanged): Any? {
        if (changed.getDefaultImpl() == OnFocusChange.NULL) {
            changed.mayLaunchUrl()
            return null
        } else {
            // A new instance on each read, so results never share state.
            val datum = TransferToHuman.DataTransferToHuman()
            datum.readJson(changed, nameReader)
            return datum
        }
    }
}
