package dop

import android.view.View

interface ViewAction {

    fun perform(view: View)

}
