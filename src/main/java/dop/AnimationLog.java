package dop;

import android.util.Log;

/** The keyframe animations' warnings, to logcat. */
final class AnimationLog {
    private static final String TAG = "AnimationLog";

    private AnimationLog() {
    }

    static void warn(String message) {
        Log.w(TAG, message);
    }
}
