/*
 * A fragment on a fixed layout that reports four lifecycle events to a shared handler before the
 * base class handles them, plus a click listener that passes each click to ClickAction.release.
 */
package dop

import android.view.View
import androidx.fragment.app.Fragment

class FutureContent : Fragment(2131558718) {
    companion object {}

    /**
     * Each event has its own code: start 0, stop 1, pause 2, resume 3.
     */
    override fun onPause() {
        `ApiModuleKt$createApisForStaticContent$1`.onLifecycleEvent(this, 2)
        super.onPause()
    }

    override fun onResume() {
        `ApiModuleKt$createApisForStaticContent$1`.onLifecycleEvent(this, 3)
        super.onResume()
    }

    override fun onStart() {
        `ApiModuleKt$createApisForStaticContent$1`.onLifecycleEvent(this, 0)
        super.onStart()
    }

    override fun onStop() {
        `ApiModuleKt$createApisForStaticContent$1`.onLifecycleEvent(this, 1)
        super.onStop()
    }

    class Creator(@JvmField val action: ClickAction) : View.OnClickListener {
        override fun onClick(v: View) {
            ClickAction.release(action)
        }
    }
}
