package dop;

/** Linear interpolation between keyframe values. */
public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static int lerpInt(int start, int end, float fraction) {
        return (int) (start + fraction * (end - start));
    }
}
