/*
 * Ties shake detection to the activity lifecycle through static state. Each time an activity
 * resumes, register's callbacks look up the feature settings, attach the single shared
 * ShakeListener to the accelerometer and create a new ShakeDetector; each pause stops that
 * detector and detaches the listener. Once three or more shakes are counted, the listener may log
 * a debug SDK event and hand off to logGestureEvent. logGestureEvent queues a LogGestureTask on
 * the SDK executor only while isLogging is false. register must be called with the Application
 * before any shakes can be seen.
 */
package dop;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import java.util.UUID;

public final class ShakeTracker {
    /*package*/ static String sessionId = null;
    private static SensorManager sensorManager;
    static ShakeDetector shakeDetector;
    /**
     * One listener instance serves every activity; its listener field is replaced on each resume,
     * so the callback captures the latest context, appId and featureSettings.
     */
    private static final ShakeListener shakeListener = new ShakeListener();
    static Boolean enabled = false;
    static volatile Boolean isLogging = false;

    public static void register(Application application){
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                final Context context = activity.getApplicationContext();
                final String appId = SdkSettings.getApplicationId();
                // featureSettings can be null, and both gesture checks below guard against that.
                final FeatureSettings featureSettings = SettingsStore.getFeatureSettings(appId);
                sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                // Each resume replaces the static detector, so the next pause stops the newest
                // one.
                shakeDetector = new ShakeDetector(activity);

                //listening on shake gesture
                shakeListener.listener = new ShakeListener.OnShakeListener() {
                    @Override
                    public void onShake(int count) {
                        if (count >= 3) {
                            // The shared counter is cleared before logging, so a run of, say, 3
                            // shakes triggers once and counting starts over.
                            shakeListener.shakeCount = 0;
                            final AppEventLogger logger = new AppEventLogger(context, appId);
                            final boolean codelessEnabled = SdkSettings.isCodelessEnabled();
                            // The debug event is logged only when codeless mode and debug mode are
                            // both on, independent of gestureLogging.
                            if (codelessEnabled && SdkSettings.isInDebugMode()) {
                                final Bundle params = new Bundle();
                                params.putString("_codeless_action", "gesture_triggered");
                                logger.loggerImpl.logSdkEvent("fb_codeless_debug", null, params, true, EventFlags.getFlags());
                            }

                            if (featureSettings != null && featureSettings.gestureLogging) {
                                logGestureEvent(appId, logger);
                            }
                        }
                    }
                };
                // The listener is registered on every resume; only the detector start depends on
                // gestureLogging.
                sensorManager.registerListener(shakeListener, accelerometer, sensorManager.SENSOR_DELAY_UI);
                if (featureSettings != null && featureSettings.gestureLogging)
                    shakeDetector.start();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Both null checks cover a pause that arrives before any resume has set these
                // fields.
                if (shakeDetector != null)
                    shakeDetector.stop();
                if (sensorManager != null)
                    sensorManager.unregisterListener(shakeListener);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * Starts the gesture logging task unless it has already been started.
     */
    public static void logGestureEvent(String appId, AppEventLogger logger) {
        // isLogging is set before the task is queued, so any further trigger returns here for as
        // long as the flag stays true.
        if (isLogging) return;
        isLogging = true;
        SdkSettings.getExecutor().execute(new LogGestureTask(appId, logger));
    }

    public static String getSessionId() {
        // The session id is a random UUID made on first use and returned unchanged on later calls
        // unless sessionId is reassigned within the package.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }

        return sessionId;
    }

    public static boolean isEnabled() {
        // enabled is unboxed here, so it must not be set to null.
        return enabled;
    }

    public static void setEnabled(Boolean enabled) {
        ShakeTracker.enabled = enabled;
    }
}
