/*
 * Wraps android.widget.EdgeEffect so that callers can use the stretch-distance calls from API
 * level 31 at any platform level. Each static method checks Build.VERSION.SDK_INT and sends work
 * to the nested Api31Calls class on 31 and above, or falls back to plain onPull behaviour below
 * it. Api31Calls also catches any Throwable from the newer calls and drops to the older call.
 */
package dop;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    private final EdgeEffect edgeEffect;

    @Deprecated
    public EdgeEffectHelper(Context context) {
        this.edgeEffect = new EdgeEffect(context);
    }

    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        // The attribute set only reaches the EdgeEffect on 31 and above; below that it is ignored.
        return Build.VERSION.SDK_INT >= 31 ? Api31Calls.create(context, attributeSet) : new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Calls.getDistance(edgeEffect);
        }
        // Below 31 there is no stretch distance to read, so 0 is reported.
        return 0.0f;
    }

    public static void onPull(EdgeEffect edgeEffect, float delta, float displacement) {
        LegacyCalls.onPull(edgeEffect, delta, displacement);
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float delta, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Calls.onPullDistance(edgeEffect, delta, displacement);
        }
        onPull(edgeEffect, delta, displacement);
        // Below 31 the whole delta counts as consumed once onPull has run.
        return delta;
    }

    static class Api31Calls {
        public static EdgeEffect create(Context context, AttributeSet attributeSet) {
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable unused) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable unused) {
                return 0.0f;
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float delta, float displacement) {
            try {
                return edgeEffect.onPullDistance(delta, displacement);
            } catch (Throwable unused) {
                // On failure it still applies the pull but reports 0 consumed, unlike the pre-31
                // path in onPullDistance, which returns delta.
                edgeEffect.onPull(delta, displacement);
                return 0.0f;
            }
        }
    }

    static class LegacyCalls {
        static void onPull(EdgeEffect edgeEffect, float delta, float displacement) {
            edgeEffect.onPull(delta, displacement);
        }
    }
}
