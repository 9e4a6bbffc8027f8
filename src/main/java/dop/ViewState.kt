/*
 * Extends core.ViewState with an optional view, null by default; fromView wraps a given view and
 * is callable statically from Java.
 */
package dop

import android.view.View

/**
 * A screen's view state ([core.ViewState]), under the name that this package's screens use; a
 * binding's state child ([BiometryInvalidToken]) is made into one from its view.
 */
open class ViewState(val view: View? = null) : core.ViewState() {
    companion object {
        @JvmStatic
        fun fromView(view: View): ViewState = ViewState(view)
    }
}
