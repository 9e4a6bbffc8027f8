/*
 * A RecyclerView subclass that adds no behaviour; its constructors forward to RecyclerView so it
 * can be created in code or inflated with XML attributes and a style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ChildList extends RecyclerView {

    public ChildList(Context context) {
        super(context);
    }

    public ChildList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
