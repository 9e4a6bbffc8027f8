/*
 * Thin static wrapper that loads an Interpolator resource by id through AnimationUtils with the
 * given Context.
 */
package dop;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class InterpolatorLoader {
    public static Interpolator loadInterpolator(Context context, int i) {
        return AnimationUtils.loadInterpolator(context, i);
    }
}
