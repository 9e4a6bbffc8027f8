/*
 * Extends RecyclerView unchanged; the three constructors forward for code and XML inflation.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ListRef extends RecyclerView {

    public ListRef(Context context) {
        super(context);
    }

    public ListRef(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListRef(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
