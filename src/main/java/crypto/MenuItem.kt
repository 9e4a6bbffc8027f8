/*
 * Menu entry data: text, an optional icon id and a nullable click listener.
 */
package crypto

import android.view.View

data class MenuItem(val text: String?, val icon: Int? = null, val onClickListener: View.OnClickListener?) {
    constructor(text: String?, onClickListener: View.OnClickListener?) : this(text, null, onClickListener)

}
