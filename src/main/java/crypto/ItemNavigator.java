/*
 * Declares registering a value with a typed listener, and a navigation callback that takes key
 * paths.
 */
package crypto;

import com.airbnb.lottie.model.KeyPath;
import java.util.List;

public interface ItemNavigator
{
    <T> void register(T value, ValueAnimationListener<T> sink);

    void onNavigate(KeyPath listener, int newSelection, List<KeyPath> oldSelection, KeyPath viewPosition);
}
