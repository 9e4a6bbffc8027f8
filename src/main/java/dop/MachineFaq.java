package dop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public final class MachineFaq {
    private Context context;

    public LinearLayout root;
    TextView titleView;
    public TextView messageView;

    public MachineFaq(Activity activity, boolean isVisible) {
        this(activity, activity.getWindow().getDecorView(), isVisible);
    }

    public MachineFaq(Context context, View view, boolean isVisible) {
        bindViews(view);
        this.context = context;
        root.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void bindViews(View view) {
        root = view.findViewById(R.id.load_error_indicator);
        titleView = view.findViewById(R.id.load_error_indicator_title_view);
        messageView = view.findViewById(R.id.load_error_indicator_message_view);
    }

    public final void showMessage(int titleRes, String message) {
        int color = ContextCompat.getColor(this.context, R.color.colorDanger);
        root.setBackgroundColor(color);
        titleView.setText(context.getString(titleRes));
        messageView.setText(message);
        updateVisibility();
    }

    private void updateVisibility() {
        ViewGroup.LayoutParams params = this.root.getLayoutParams();
        if(this.root.getVisibility() == View.VISIBLE && params.height != 0)
            this.root.setVisibility(View.VISIBLE);
        else {
            int height = (int)this.context.getResources().getDimension(R.dimen.block_elements_height);
            ViewResizer.resize(this.root, height);
        }
    }
}
