/*
 * Holds typed references to the views of the activity_weekly_modalidade layout, which the
 * data-binding framework fills in through the protected constructor when inflate creates the
 * binding.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeeklyModalidadeBinding extends ViewDataBinding {

    public final ViewRef fab;

    public final AppBarView appBar;

    public final ContentLayout content;

    public final ViewRef fab3;

    public final ViewRef fab2;

    public final ViewRef fab4;

    public final ContainerView toolbar;

    public final ViewRef fab5;

    protected ActivityWeeklyModalidadeBinding(Object dataBindingComponent, View root, ViewRef fab, AppBarView appBar, ContentLayout content, ViewRef fab3, ViewRef fab2, ViewRef fab4, ContainerView toolbar, ViewRef fab5) {
        // Passes zero as the count of observable local fields, so this binding tracks no bound
        // variables of its own.
        super(dataBindingComponent, root, 0);
        this.fab = fab;
        this.appBar = appBar;
        this.content = content;
        this.fab3 = fab3;
        this.fab2 = fab2;
        this.fab4 = fab4;
        this.toolbar = toolbar;
        this.fab5 = fab5;
    }

    public static ActivityWeeklyModalidadeBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToParent false, so the caller must add the returned root to
        // container itself; the binding component comes from BindingInflater.getDefaultComponent.
        return (ActivityWeeklyModalidadeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weekly_modalidade, container, false, BindingInflater.getDefaultComponent());
    }
}
