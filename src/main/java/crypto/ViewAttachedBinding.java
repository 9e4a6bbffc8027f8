/*
 * Abstract data binding for a layout that exposes a header view and a content view. Its static
 * bind attaches the binding to an already inflated view, using the default binding component and
 * this layout's resource id.
 */
package crypto;

import dop.ContentView;
import dop.HeaderView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAttachedBinding extends ViewDataBinding {

    @NonNull
    public final HeaderView header;

    @NonNull
    public final ContentView content;

    protected ViewAttachedBinding(Object bindingComponent, View root,
            HeaderView header, ContentView content) {
        // The zero passed here is the count of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        this.header = header;
        this.content = content;
    }

    public static ViewAttachedBinding bind(@NonNull View view) {
        // 2131559266 is the layout resource id of this binding
        return (ViewAttachedBinding) bind(dop.BindingInflater.getDefaultComponent(), view, 2131559266);
    }
}
