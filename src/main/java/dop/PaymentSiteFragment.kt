/*
 * Inflates a fixed layout resource and reports each visible-lifecycle transition to
 * ActivityLifecycleLogger, passing this fragment and the matching event code.
 */
package dop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class PaymentSiteFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558752, container, false)
    }

    // Lifecycle event codes: 0 start, 1 stop, 2 pause, 3 resume.
    override fun onStart() {
        // Each override reports the event before calling super, so the logger sees the fragment
        // while it is still in its previous state.
        ActivityLifecycleLogger.onLifecycleEvent(this, 0)
        super.onStart()
    }

    override fun onResume() {
        ActivityLifecycleLogger.onLifecycleEvent(this, 3)
        super.onResume()
    }

    override fun onPause() {
        ActivityLifecycleLogger.onLifecycleEvent(this, 2)
        super.onPause()
    }

    override fun onStop() {
        ActivityLifecycleLogger.onLifecycleEvent(this, 1)
        super.onStop()
    }
}
