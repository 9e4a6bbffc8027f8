package dop;

import android.graphics.Path;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of path operations that can be applied to a {@link Path}.
 */
public final class PathStack {
    List<TrimPathContent> operations = new ArrayList<>();

    public final void applyTo(Path path) {
        /* applies the operations from the last one to the first one. */
        for (int index = this.operations.size() - 1; index >= 0; --index) {
            Utils.applyTrimPathIfNeeded(path, this.operations.get(index));
        }

    }
}
