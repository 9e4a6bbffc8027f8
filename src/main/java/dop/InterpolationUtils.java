package dop;

/** Linear interpolation between keyframe values. */
public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static double lerp(double start, double end, double fraction) {
        return start + fraction * (end - start);
    }

    /** The fraction kept within 0..1. */
    public static double easeFraction(double fraction) {
        return Math.max(0.0, Math.min(1.0, fraction));
    }

    public static int lerpInt(int start, int end, float fraction) {
        return (int) (start + fraction * (end - start));
    }
}
