/*
 * Bridges a dialog button click to DialogClicks.onBuilderClick. It hands over the one-argument
 * Kotlin function and the MaterialAlertDialogBuilder captured at construction, together with the
 * clicked dialog, and the button index goes unused.
 */
package dop;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

public final class BuilderClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final MaterialAlertDialogBuilder builder;

    public BuilderClickListener(Function1 function1, MaterialAlertDialogBuilder materialAlertDialogBuilder) {
        super();
        this.callback = function1;
        this.builder = materialAlertDialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClicks.onBuilderClick(this.callback, this.builder, dialogInterface);
    }
}
