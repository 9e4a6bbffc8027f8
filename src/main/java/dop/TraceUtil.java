/*
 * Wraps TraceCompat so that sections are opened and closed in the system trace; the private
 * constructor keeps the class from being instantiated.
 */
package dop;

import androidx.core.os.TraceCompat;

/** Marks the animation's sections in the system trace. */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static void beginSection(String section) {
        TraceCompat.beginSection(section);
    }

    /**
     * The section name is ignored: this closes the most recent section begun on the same thread,
     * so calls must nest.
     */
    public static void endSection(String section) {
        TraceCompat.endSection();
    }
}
