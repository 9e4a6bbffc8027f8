package crypto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

/**
 * Binding for the details row container layout, whose root is a {@link FrameLayout}.
 */
public final class FrameHolder implements androidx.viewbinding.ViewBinding {


    /**
     * container and frame always hold the same FrameLayout, because bind passes root for both.
     */
    private final FrameLayout container;
    public final FrameLayout frame;

    private FrameHolder(
        final FrameLayout container,
        final FrameLayout frame
    ) {
        this.container = container;
        this.frame = frame;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }

    /**
     * Inflates the details row container layout and binds it.
     *
     * @param inflater
     *     inflater for a new view.
     *
     * @param parent
     *     the parent view this view will be added to.
     */
    public static FrameHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root itself.
        final View root = inflater.inflate(R.layout.player_movie_details_row_view_container, parent, false);
        return bind(root);
    }

    /**
     * Bind an existing view.
     * <p>
     * This method will return a new {@link FrameHolder}
     * backed by the supplied {@code root} view.
     * It will not add the {@code root} view to a {@link ViewGroup}.
     * It assumes that the {@link R.layout#player_movie_details_row_view_container}
     * layout has already been inflated.
     *
     * @param root
     *     an existing view.
     */
    private static FrameHolder bind(final View root) {
        // A null root throws NullPointerException here. A root that is not a FrameLayout fails the
        // cast below with ClassCastException.
        if (root == null) {
            throw new NullPointerException(decode(null, null, 126 - ExpandableListView.getPackedPositionChild(0l),
                                                  new byte[]{-121, -122, -123, -124, -125, -126, -126, -127}).intern());
        }

        final FrameLayout view = (FrameLayout)root;
        return new FrameHolder(
            view,
            view
        );
    }

    // Decodes an obfuscated string constant by looking up ENCODED_CHARS in reverse order
    private static String decode(int[] ints, char[] chars, int offset, byte[] bytes) {
        String s;
        // index and length are shared static state, so the lock keeps concurrent decodes from
        // corrupting each other.
        synchronized (TableDecoderState.lock) {
            char[] table = ENCODED_CHARS;
            int key = KEY;
            // With bytesMode set, this branch returns first, so the other array arguments may be
            // null, as at the call above.
            if (bytesMode) {
                char[] out = new char[TableDecoderState.length = bytes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    // Input entries are read last to first and shifted by offset into the 7-entry
                    // table, then KEY is subtracted. Every shifted entry must land inside that
                    // table.
                    out[TableDecoderState.index] = (char) (table[bytes[TableDecoderState.length
                            - 1 - TableDecoderState.index] + offset] - key);
                    TableDecoderState.index++;
                }
                return new String(out);
            }
            if (charsMode) {
                char[] out = new char[TableDecoderState.length = chars.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    // This branch and the ints loop subtract offset, whereas the bytes branch adds
                    // it.
                    out[TableDecoderState.index] = (char) (table[chars[TableDecoderState.length
                            - 1 - TableDecoderState.index] - offset] - key);
                    TableDecoderState.index++;
                }
                return new String(out);
            }
            char[] out = new char[TableDecoderState.length = ints.length];
            TableDecoderState.index = 0;
            while (TableDecoderState.index < TableDecoderState.length) {
                out[TableDecoderState.index] = (char) (table[ints[TableDecoderState.length
                        - 1 - TableDecoderState.index] - offset] - key);
                TableDecoderState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    private static char[] ENCODED_CHARS = {'\u015d', '\u015a', '\u015f', '\u0141', '\u0154', '\u0150', '\u0162'};
    private static int KEY = 235;
    private static boolean bytesMode = true;
    private static boolean charsMode = true;
}
