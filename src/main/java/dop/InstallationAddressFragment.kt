/*
 * Shows a fixed layout and reports four lifecycle stages to ActivityLifecycleLogger; each override
 * logs first and then calls the Fragment superclass, so the logged event comes before the
 * framework handles that stage.
 */
package dop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

// Each lifecycle stage is reported (0 start, 3 resume, 2 pause, 1 stop) before the superclass call.
class InstallationAddressFragment : Fragment() {
    override fun onStart() {
        ActivityLifecycleLogger.onFragmentLifecycleEvent(this, 0x0)
        super.onStart()
    }

    override fun onResume() {
        ActivityLifecycleLogger.onFragmentLifecycleEvent(this, 0x3)
        super.onResume()
    }

    override fun onPause() {
        ActivityLifecycleLogger.onFragmentLifecycleEvent(this, 0x2)
        super.onPause()
    }

    override fun onStop() {
        ActivityLifecycleLogger.onFragmentLifecycleEvent(this, 0x1)
        super.onStop()
    }

    /**
     * Passing container lets the layout's root parameters resolve against it, while false leaves
     * attaching the view to the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.installation_address_fragment_new, container, false)
    }
}
