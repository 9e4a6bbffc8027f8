/*
 * Resources wrapper that sends drawable loads through DrawableFactory while its context is still
 * reachable, and uses getDefaultDrawable after that context is collected.
 */
package dop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextResources extends ResourcesBase {
    public static boolean enabled;
    private final WeakReference<Context> contextRef;

    public ContextResources(Context context, Resources resources) {
        super(resources);
        // Held weakly so this wrapper alone never keeps the context from being garbage collected.
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int id) {
        Context context = this.contextRef.get();
        return context != null ? DrawableFactory.getInstance().loadDrawable(context, this, id) : getDefaultDrawable(id);
    }
}
