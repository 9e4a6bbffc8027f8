/*
 * Callback that receives a Context and a CancellationOtp dialog.
 */
package dop;

import android.content.Context;

@Deprecated
public interface SetupListener {
    void onSetup(final Context context, final CancellationOtp dialog);
}
