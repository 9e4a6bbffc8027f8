/*
 * WebView whose context goes through TypeNegotiation.wrapContext before the platform constructor
 * receives it.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ModuleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(TypeNegotiation.wrapContext(context), attrs, defStyleAttr)
