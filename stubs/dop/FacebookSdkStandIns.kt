// Stand-ins for the Facebook SDK internals that the copy of its codeless shake tracking
// (ShakeTracker) calls. facebook-core is served, but its classes have other shapes than the copy
// calls; these keep to the copy's. No settings are fetched and no event leaves the device.
package dop

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.math.sqrt

/** Counts the shakes that the accelerometer reports and tells its listener each time. */
class ShakeListener : SensorEventListener {
    fun interface OnShakeListener {
        fun onShake(count: Int)
    }

    @JvmField var listener: OnShakeListener? = null
    @JvmField var shakeCount = 0

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > 2.3f) {
            shakeCount++
            listener?.onShake(shakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

/** Indexes the activity's views while gesture logging runs; no view tree is sent anywhere. */
class ShakeDetector(private val activity: Activity) {
    var running = false
        private set

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }
}

/** The SDK's settings: no application id is configured and codeless and debug modes are off. */
object SdkSettings {
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Always null here; the Facebook SDK returns the application id that the app set, in its
     * manifest or through setApplicationId.
     */
    @JvmStatic fun getApplicationId(): String? = null
    @JvmStatic fun isCodelessEnabled(): Boolean = false
    @JvmStatic fun isInDebugMode(): Boolean = false
    @JvmStatic fun getExecutor(): Executor = executor
}

class FeatureSettings(@JvmField val gestureLogging: Boolean)

/** The settings the SDK fetched for an app: none are fetched in this build. */
object SettingsStore {
    @JvmStatic fun getFeatureSettings(appId: String?): FeatureSettings? = null
}

object EventFlags {
    @JvmStatic fun getFlags(): Any? = null
}

/** Logs the SDK's own events; they stay in memory. */
class AppEventLogger(context: Context, val appId: String?) {
    class Impl {
        val events = ArrayList<Pair<String, Bundle?>>()

        /**
         * Events are only kept in this list, and the value, implicit flag and flags are ignored;
         * Facebook's logger queues such events for upload.
         */
        fun logSdkEvent(name: String, value: Double?, params: Bundle?, implicit: Boolean, flags: Any?) {
            events.add(name to params)
        }
    }

    @JvmField val loggerImpl = Impl()
}

/** The gesture-logging task: the SDK's upload of the view tree is not rebuilt. */
class LogGestureTask(private val appId: String?, private val logger: AppEventLogger) : Runnable {
    override fun run() {}
}
