/*
 * Builds a typed holder for a row with two action buttons and a label. create inflates the layout
 * under parent and hands the view to bind. bind looks up the children in order and, at the first
 * one not found, throws a NullPointerException joining a decoded prefix to that child's resource
 * name. tick and tickCache are stepped along the way but decide nothing that create or bind
 * returns.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TwoButtonItemHolder implements androidx.viewbinding.ViewBinding {
    /**
     * tickCache is never written in this class, so it stays 0 and every tick value is a fixed sum,
     * such as 7 in getItemView.
     */
    private static int tickCache;
    private static int tick = 1;
    private static char[] table = {};
    private static int key = 161;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    public final ActionButton actionButton;
    public final LabelView label;
    private final ItemView itemView;
    public final ItemView container;
    public final ActionButton secondaryButton;

    private TwoButtonItemHolder(ItemView itemView, ActionButton actionButton, ActionButton secondaryButton, LabelView label,
            ItemView container) {
        this.itemView = itemView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.label = label;
        this.container = container;
    }

    public static TwoButtonItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        int counter = tickCache + 13;
        tick = counter % 128;
        // With attachToRoot false, parent only supplies layout params; the returned root is not
        // yet added to parent.
        TwoButtonItemHolder holder = bind(inflater.inflate(2131558944, parent, false));
        counter = tickCache + 25;
        tick = counter % 128;
        return holder;
    }

    private static TwoButtonItemHolder bind(View view) {
        // Preset to the first lookup's id, so a null actionButton goes straight to the throw with
        // the right name; later failures overwrite it with their own id.
        int missingId = 2131363779;
        ActionButton actionButton = (ActionButton) ViewFinder.findView(view, 2131363779);
        if (actionButton != null) {
            ActionButton secondaryButton = (ActionButton) ViewFinder.findView(view, 2131363780);
            if (secondaryButton != null) {
                int counter = tickCache + 53;
                tick = counter % 128;
                LabelView label = (LabelView) ViewFinder.findView(view, 2131365339);
                if (label != null) {
                    ItemView root = (ItemView) view;
                    // The root is passed twice, so container, getItemView and getRoot all refer to
                    // the same view.
                    TwoButtonItemHolder holder = new TwoButtonItemHolder(root, actionButton, secondaryButton, label, root);
                    counter = tickCache + 7;
                    tick = counter % 128;
                    return holder;
                }
                missingId = 2131365339;
            } else {
                missingId = 2131363780;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Color.blue(0) is 0, so the offset passed to decodeString is 127.
        throw new NullPointerException(decodeString(null, null, Color.blue(0) + 127, new byte[]{})
                .intern().concat(resourceName));
    }

    /**
     * counter is tickCache + 7, which is 7; because 7 is odd, the first branch runs and returns
     * the item view.
     */
    public final ItemView getItemView() {
        int counter = tickCache + 7;
        tick = counter % 128;
        ItemView result;
        if (counter % 2 != 0) {
            result = this.itemView;
        } else {
            result = this.itemView;
            ((TwoButtonItemHolder) null).superHashCode();
        }
        counter = tickCache + 39;
        tick = counter % 128;
        return result;
    }

    /**
     * Output char k is table[src[length-1-k] plus or minus offset] minus key, so the source is
     * read backwards. Bytes add offset; chars and ints subtract it. DecoderState's shared counters
     * are why the body runs under its lock.
     */
    private static String decodeString(int[] ints, char[] chars, int offset, byte[] bytes) {
        String result;
        synchronized (DecoderState.lock) {
            char[] table = TwoButtonItemHolder.table;
            int key = TwoButtonItemHolder.key;
            // useBytes is never reassigned here, so the bytes branch is the one that runs.
            if (useBytes) {
                char[] decoded = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    decoded[DecoderState.index] = (char) (table[bytes[DecoderState.length
                            - 1 - DecoderState.index] + offset] - key);
                    DecoderState.index++;
                }
                return new String(decoded);
            }
            if (useChars) {
                char[] decoded = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    decoded[DecoderState.index] = (char) (table[chars[DecoderState.length
                            - 1 - DecoderState.index] - offset] - key);
                    DecoderState.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[DecoderState.length = ints.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                decoded[DecoderState.index] = (char) (table[ints[DecoderState.length
                        - 1 - DecoderState.index] - offset] - key);
                DecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public ItemView getRoot() {
        return itemView;
    }
}
