/*
 * A plain RecyclerView subtype: each constructor passes straight to the parent, so code and XML
 * inflation behave as for a RecyclerView.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AppRecyclerView extends RecyclerView {

    public AppRecyclerView(Context context) {
        super(context);
    }

    public AppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
