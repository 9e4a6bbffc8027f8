/*
 * Forwards every click to Phone.handleClick, ignoring which view was clicked.
 */
package dop

import android.view.View

class MaterialSupplyUserDataCreator : View.OnClickListener {
    override fun onClick(view: View?) {
        Phone.handleClick()
    }
}
