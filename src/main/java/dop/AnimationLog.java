/*
 * Forwards warning messages from keyframe animation code to the library logger's warning output,
 * with no formatting of its own.
 */
package dop;

import com.airbnb.lottie.utils.Logger;

/** The keyframe animations' warnings, through Lottie's logger. */
final class AnimationLog {
    private AnimationLog() {
    }

    static void warn(String message) {
        Logger.warning(message);
    }
}
