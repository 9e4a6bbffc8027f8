/*
 * Fills the activity's toolbar and title fields from the view tree when constructed, and clears
 * them on unbind. Construction must come first, and unbind may run only once.
 */
package br.com.nornetro.ui.view.activity;

import android.view.View;
import android.widget.TextView;

import br.com.nornetro.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import dop.AppToolbar;

/** The view binding that ButterKnife runs for {@link DadosCadastraisActivity}'s bound views. */
public class DadosCadastraisActivity_ViewBinding implements Unbinder {
    private DadosCadastraisActivity target;

    public DadosCadastraisActivity_ViewBinding(DadosCadastraisActivity target) {
        // Without an explicit source view it searches the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DadosCadastraisActivity_ViewBinding(DadosCadastraisActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DadosCadastraisActivity target = this.target;
        // A second unbind throws rather than passing silently, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
