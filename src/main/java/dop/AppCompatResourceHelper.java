/*
 * Two static lookups that delegate to AppCompat: color state lists through AppCompatResources and
 * drawables through its shared ResourceManagerInternal. Both take the context whose theme resolves
 * the resource.
 */
package dop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Helper to get drawables and color lists with a single method call.
 */
public final class AppCompatResourceHelper {

  /**
   * Returns the ColorStateList for the color resource id.
   */
  public static ColorStateList getColorStateList(Context context, int resId) {
    return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId);
  }

  /**
   * Returns the Drawable for the drawable resource id.
   */
  public static Drawable getDrawable(Context context, int resId) {
    // Goes through AppCompat's shared resource manager rather than Context.getDrawable, so
    // AppCompat's own drawable handling applies.
    return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, resId);
  }
}
