/*
 * Inflates the item layout without attaching it to the parent, then wraps the root, which is
 * itself the item view, together with the label child found by id. If the label is absent, bind
 * looks up the resource name of that id and throws a NullPointerException whose message is a
 * decoded prefix joined with the name.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemLayoutHolder implements androidx.viewbinding.ViewBinding {

    /**
     * These four key characters are read only by decode.
     */
    private static char key0 = '\u6826';
    private static char key1 = '\u15f5';
    private static char key2 = '\ua238';
    private static char key3 = '\u10cf';

    private final ItemView rootView;
    public final ItemView itemView;
    public final LabelView labelView;

    private ItemLayoutHolder(ItemView rootView, ItemView itemView, LabelView labelView) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.labelView = labelView;
    }

    @Override
    public ItemView getRoot() {
        return rootView;
    }

    public static ItemLayoutHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_layout, parent, false);
        return bind(root);
    }

    private static ItemLayoutHolder bind(View rootView) {
        // A missing child view breaks out of the block to the error below.
        int id;
        missingId: {

            // The root is cast directly, so rootView and itemView hold the same object.
            ItemView itemView = (ItemView) rootView;

            id = R.id.label_storage;
            LabelView labelView = (LabelView) ViewFinder.findChild(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            return new ItemLayoutHolder((ItemView) rootView, itemView, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                31 - TextUtils.getCapsMode("", 0, 0)).intern().concat(missingId));
    }

    // Decodes an obfuscated string, two characters per block.
    private static String decode(char[] data, int length) {
        String s;
        // Decodes share the index held in CharDecoderState, so holding its lock keeps concurrent
        // calls from moving each other's cursor.
        synchronized (CharDecoderState.lock) {
            char[] out = new char[data.length];
            CharDecoderState.index = 0;
            char[] pair = new char[2];
            while (CharDecoderState.index < data.length) {
                pair[0] = data[CharDecoderState.index];
                pair[1] = data[CharDecoderState.index + 1];
                int sum = 58224;
                // Each two-character block goes through sixteen rounds, and each round updates the
                // second character and then the first from the other character, the running sum
                // and two key characters.
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2
                            ^ (pair[0] >>> 5) + key3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
                    sum -= 40503;
                }
                out[CharDecoderState.index] = pair[0];
                out[CharDecoderState.index + 1] = pair[1];
                CharDecoderState.index += 2;
            }
            // Only the first length characters of the output are kept.
            s = new String(out, 0, length);
        }
        return s;
    }
}
