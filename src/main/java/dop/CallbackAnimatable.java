/*
 * Defines an Animatable extension with a nested abstract Callback. Subclasses override only the
 * start and end hooks they need. getPlatformCallback lazily builds one
 * Animatable2.AnimationCallback that forwards both platform events back to those hooks.
 */
package dop;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface CallbackAnimatable extends Animatable {

    public static abstract class Callback {
        /**
         * Cached adapter, created on the first getPlatformCallback call and reused afterward, so
         * the same instance can be registered and later unregistered.
         */
        Animatable2.AnimationCallback mPlatformCallback;

        /**
         * Does nothing by default, so subclasses override only the events they care about.
         */
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }

        Animatable2.AnimationCallback getPlatformCallback() {
            if (this.mPlatformCallback == null) {
                this.mPlatformCallback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        Callback.this.onAnimationStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        Callback.this.onAnimationEnd(drawable);
                    }
                };
            }
            return this.mPlatformCallback;
        }
    }
}
