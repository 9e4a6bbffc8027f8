package crypto;

import dop.SeekBarView;
import dop.ViewFinder;
import dop.LabelView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Binding for the details row layout: the root {@link DetailRowView}, its
 * {@link SeekBarView} and three {@link LabelView}s.
 */
public final class DetailRowHolder implements androidx.viewbinding.ViewBinding {
    private final DetailRowView uri;
    public final SeekBarView seekBar;
    public final LabelView title;
    public final LabelView subtitle;
    public final LabelView action;

    private DetailRowHolder(
        final DetailRowView uri,
        final SeekBarView seekBar,
        final LabelView title,
        final LabelView subtitle,
        final LabelView action
    ) {
        this.uri = uri;
        this.seekBar = seekBar;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public DetailRowView getRoot() {
        return uri;
    }

    /**
     * Inflates the details row layout and binds it.
     *
     * @param inflater
     *     inflater for a new view.
     *
     * @param parent
     *     the parent view this view will be added to.
     */
    public static DetailRowHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view.
        final View root = inflater.inflate(R.layout.player_movie_details_row_view, parent, false);
        return bind(root);
    }

    /**
     * Bind an existing view.
     * <p>
     * This method will return a new {@link DetailRowHolder}
     * backed by the supplied {@code root} view.
     * It will not add the {@code root} view to a {@link ViewGroup}.
     * It assumes that the {@link R.layout#player_movie_details_row_view}
     * layout has already been inflated and all {@link View#setId} IDs are
     * appropriately set.
     *
     * @param root
     *     an existing view.
     */
    private static DetailRowHolder bind(final View root) {
        // Children are looked up in the order bar, title, subtitle, action. Lookup stops at the
        // first null, and id is reassigned before each lookup.
        int id = R.id.details_progress_bar;
        final SeekBarView bar = (SeekBarView) ViewFinder.findById(root, id);
        if (bar != null) {
            id = R.id.title_time;
            final LabelView title = (LabelView) ViewFinder.findById(root, id);
            if (title != null) {
                id = R.id.subtitle_time;
                final LabelView subtitle = (LabelView) ViewFinder.findById(root, id);
                if (subtitle != null) {
                    id = R.id.action_time;
                    final LabelView action = (LabelView) ViewFinder.findById(root, id);
                    if (action != null) {
                        // A root that is not a DetailRowView fails this cast with
                        // ClassCastException rather than the NullPointerException below.
                        return new DetailRowHolder(
                            (DetailRowView)root,
                            bar,
                            title,
                            subtitle,
                            action
                        );
                    }
                }
            }
        }
        // id is the first required child that is missing
        final String resource = root.getResources().getResourceName(id);
        // The message is a decoded prefix followed by the full resource name of the missing id.
        throw new NullPointerException(decode((char) (ViewConfiguration.getTapTimeout() >> 16),
                30 - TextUtils.lastIndexOf("", '0'), TextUtils.getOffsetBefore("", 0)).intern().concat(resource));
    }

    // Decodes an obfuscated string constant from ENCODED_CHARS
    private static String decode(char c, int length, int offset) {
        String s;
        // The loop index lives in shared XorDecoderState, so the lock stops concurrent decodes
        // from interleaving it.
        synchronized (XorDecoderState.lock) {
            // offset + length must not exceed the 31 entries of ENCODED_CHARS, or the read throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < length) {
                // The index is multiplied by the long KEY and XORed with c. The char cast keeps
                // only the low 16 bits.
                chars[XorDecoderState.index] = (char) (int) (ENCODED_CHARS[XorDecoderState.index + offset]
                        ^ XorDecoderState.index * KEY ^ c);
                XorDecoderState.index++;
            }
            s = new String(chars);
        }
        return s;
    }

    private static char[] ENCODED_CHARS = {'M', '\u0d41', '\u1a23', '\u270b', '\u34c9', '\u41a6',
            '\u4e97', '\u5c38', '\u6932', '\u760d', '\u83e1', '\u90cd', '\u9d89', '\uab7a', '\ub855', '\uc53c',
            '\ud2a0', '\udfde', '\uecb9', '\uf99d', '\u0757', '\u1468', '\u2107', '\u2ef1', '\u3bb4', '\u4880',
            '\u5630', '\u6371', '\u7024', '\u7db2', '\u8a90'};
    private static long KEY = -3379196263719170776L;
}
