package dop

import android.content.Context

/** Handles the action of a menu entry; [BranchActivity] runs it once its setup is complete. */
interface MenuActionHandler {
    companion object {
        @JvmStatic
        fun handle(context: Context) {
        }
    }
}
