/*
 * Generic base that holds a loader's id, listener, lifecycle flags and application context. The
 * flags are public and start as not started, not reset, ready, not abandoned and not retained.
 * toString and dumpToString build short class tags through androidx DebugUtils.
 */
package dop;

import android.content.Context;

public class Loader<D> {
    public int id;
    public OnLoadCompleteListener<D> listener;
    Context context;
    public boolean started = false;
    public boolean reset = false;
    public boolean ready = true;
    public boolean abandoned = false;
    public boolean retained = false;
    
    public Loader(final Context context) {
        super();
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // a shorter-lived context. A null argument throws here.
        this.context = context.getApplicationContext();
    }
    
    public static String dumpToString(final Object obj) {
        final StringBuilder builder = new StringBuilder(64);
        androidx.core.util.DebugUtils.buildShortClassTag(obj, builder);
        // buildShortClassTag writes the simple class name, an opening brace and the identity hash,
        // so this brace closes the tag.
        builder.append("}");
        return builder.toString();
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(64);
        androidx.core.util.DebugUtils.buildShortClassTag(this, builder);
        builder.append("");
        // The appended empty string adds nothing, so the id directly follows the hash inside the
        // braces.
        builder.append(this.id);
        builder.append("}");
        return builder.toString();
    }

    public interface OnLoadCompleteListener<D> {
    }
}
