/*
 * Each implementation builds Lottie Content for one layer, given the LottieDrawable hosting it.
 */
package dop;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

/** An animation model that makes its drawn content for a drawable's layer. */
public interface ContentFactory {
    Content createContent(LottieDrawable host, BaseLayer layer);
}
