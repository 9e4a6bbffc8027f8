package dop;

import android.graphics.drawable.Drawable;

/** The drawable that renders an animation; its contents invalidate it when their values change. */
public abstract class AnimatedDrawable extends Drawable {
}
