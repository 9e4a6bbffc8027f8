/*
 * Declares a factory that builds a ContextComponent from a Context and Params.
 */
package dop;

import android.content.Context;

public interface ContextComponentFactory {
    ContextComponent create(Context context, ContextComponent.Params params);
}
