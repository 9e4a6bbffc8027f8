/*
 * Builds a non-cancelable Material alert dialog from a prompt layout, filling the title, message,
 * status label and status color from PromptDialogData, and showing the two extra info views when
 * the data asks for them. The action button gets a DefaultActionListener or an
 * ExtraActionListener, depending on whether an extra click listener was passed. onClick cancels
 * the dialog and, when the data requests it, starts the activity from an intent built by the
 * lazily injected IntentProvider.
 */
package dop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;

@Deprecated
public class PromptDialog implements View.OnClickListener {
    public Dialog dialog;
    private PromptDialogData config;
    private Context context;
    private Lazy<IntentProvider> configProvider = Injector.inject(IntentProvider.class);
    View.OnClickListener onExtraClick;

    /**
     * Holds the views looked up once from the inflated layout.
     */
    public final class DialogViews {
        Button actionButton;
        TextView extraView1;
        TextView extraView2;
        TextView messageView;
        TextView statusView;
        TextView titleView;

        public DialogViews(View dialogView) {
            this.titleView = (TextView)dialogView.findViewById(R.id.title);
            this.messageView = (TextView)dialogView.findViewById(R.id.message);
            this.actionButton = (Button)dialogView.findViewById(R.id.action_button);
            this.extraView1 = (TextView)dialogView.findViewById(R.id.extra_info_first);
            this.extraView2 = (TextView)dialogView.findViewById(R.id.extra_info_second);
            this.statusView = (TextView)dialogView.findViewById(R.id.status);
        }
    }

    public PromptDialog(PromptDialogData config, Context context) {
        // Passes no extra click listener, which selects the default action listener.
        this(config, context, null);
    }

    public PromptDialog(PromptDialogData config, Context context, View.OnClickListener onExtraClick) {
        // With a null context nothing is built, so dialog and every other field stay null.
        if(context != null) {
            this.config = config;
            this.context = context;
            this.onExtraClick = onExtraClick;
            View dialogView = View.inflate(context, R.layout.dialog_prompt, null);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.PromptDialogTheme);
            // Not cancelable, so the back key does not dismiss it.
            builder.setCancelable(false);
            builder.setView(dialogView);
            this.dialog = builder.create();
            DialogViews viewHolder = new DialogViews(dialogView);
            viewHolder.titleView.setText(config.getTitle());
            viewHolder.messageView.setText(config.getMessage());
            // The extra views are only ever made visible here, never hidden, so otherwise their
            // layout default applies.
            if(config.showsExtraInfo()) {
                viewHolder.extraView1.setVisibility(View.VISIBLE);
                viewHolder.extraView2.setVisibility(View.VISIBLE);
            }

            viewHolder.statusView.setTextColor(ContextCompat.getColor(context, config.getStatus().getColorRes()));
            viewHolder.statusView.setText(config.getStatus().getLabel());
            if(this.onExtraClick == null) {
                ClickListeners.setOnClickListener(viewHolder.actionButton, new DefaultActionListener(this));
            } else {
                ClickListeners.setOnClickListener(viewHolder.actionButton, new ExtraActionListener(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
        if(this.config.opensOnClick()) {
            // The Lazy resolves the provider on first use; the intent is built with a null first
            // argument and both flags true.
            this.context.startActivity(this.configProvider.getValue().createIntent(null, true, true));
        }

    }
}
