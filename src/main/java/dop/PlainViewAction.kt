/*
 * A single-method action to perform on a given View.
 */
package dop

import android.view.View

interface PlainViewAction {

    fun perform(view: View)

}
