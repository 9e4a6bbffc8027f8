/*
 * Declares a contract through which implementers supply view pieces: layout parameters, string
 * transforms, string-keyed listeners, clients and logo views, and state queries. The count query
 * may return null.
 */
package crypto

import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import dop.LogoView

interface ViewBridge {
    fun layoutParams(): ViewGroup.LayoutParams
    fun translate(x: String): String
    fun dragState(): DragState
    fun format(x: String): String
    fun touchListener(x: String): View.OnTouchListener
    fun count(): Int?
    fun webClient(x: String): WebViewClient
    fun enabled(): Boolean
    fun logo(x: String): LogoView
}
