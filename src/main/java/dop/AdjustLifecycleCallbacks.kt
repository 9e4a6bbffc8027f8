/*
 * Forwards activity lifecycle events to the Adjust SDK: pause and resume map to Adjust.onPause and
 * Adjust.onResume, and saving instance state passes the Bundle's text form to Adjust.setReferrer
 * with the activity as context.
 */
package dop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override  fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override  fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Adjust.setReferrer(outState.toString(), activity as Context)
    }

    /**
     * These callbacks are required by the interface but do nothing here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
