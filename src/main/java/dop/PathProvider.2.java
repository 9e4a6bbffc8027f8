package dop;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathProvider {

    public PathProvider() {
    }

    /**
     * Both arguments are ignored, so this behaves like the no-argument constructor.
     */
    public PathProvider(Context context, AttributeSet attrs) {
    }

    public abstract Path getPath(float start, float end, float fraction, float endFraction);
}
