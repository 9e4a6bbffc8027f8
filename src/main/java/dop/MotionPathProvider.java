/*
 * An abstract source of a Path built from four float parameters; subclasses supply getPath, and
 * the two-argument constructor lets it be created with a Context and attributes.
 */
package dop;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class MotionPathProvider {

    public MotionPathProvider() {
    }

    /**
     * Both arguments are ignored, so this behaves like the no-argument constructor.
     */
    public MotionPathProvider(Context context, AttributeSet attrs) {
    }

    public abstract Path getPath(float start, float end, float fraction, float endFraction);
}
