/*
 * Holds font lookup state for a Lottie drawable: an asset manager taken from the host view's
 * context, a typeface map keyed by string pairs, a second map keyed by family name, a default file
 * extension and a font delegate.
 */
package dop;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public final class FontAssets {
  public final AssetManager assetManager;

  public final MutablePair<String> tempPair = new MutablePair<>();
  public final Map<MutablePair<String>, Typeface> fontMap = new HashMap<>();
  public final Map<String, Typeface> fontFamilies = new HashMap<>();
  public String defaultFontFileExtension = ".ttf";

  public FontAssetDelegate delegate;

  public FontAssets(Drawable.Callback callback, FontAssetDelegate delegate) {
    this.delegate = delegate;

    // A callback that is not a View leaves assetManager null after logging a warning, so code
    // using it must allow for null.
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      assetManager = null;
      return;
    }

    assetManager = ((View) callback).getContext().getAssets();
  }

}
