/*
 * Encodes and decodes NextOptionAvi by delegating field handling to the object's own writeTo and
 * readFrom, passing activity with fieldWriter or nameReader.
 */
package dop

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.setOnResizeListener
import itau.com.avimessenger.feature.message.model.NextOptionAvi

@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
class NextOptionAviAdapter(private val activity: ErrorsEmptyActivity,
  private val nameReader: NameReader,
  private val fieldWriter: FieldWriter): setOnResizeListener(), Codec {
  override fun ICustomTabsCallback(click: OnClick, datum: Any?) {
    if (datum == null) {
      click.onPostMessage()
    } else {
      val o = datum as NextOptionAvi
      o.writeTo(activity, click, fieldWriter)
    }
  }

  /**
   * A NULL token is consumed with mayLaunchUrl and gives null; otherwise a fresh NextOptionAvi
   * reads itself from changed.
   */
  override fun ICustomTabsCallback(changed: OnCheckedChanged): Any? {
    if (changed.getDefaultImpl() == OnFocusChange.NULL) {
      changed.mayLaunchUrl()
      return null
    } else {
      val datum = NextOptionAvi()
      datum.readFrom(activity, changed, nameReader)
      return datum
    }
  }
}
