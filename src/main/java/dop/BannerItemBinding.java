/*
 * Gives typed access to three child views of an inflated layout. bind looks each child up by id
 * under the given root and, when every lookup succeeds, stores the children and the root, cast to
 * seekTo, in a new instance; getRoot hands that root back. When a lookup returns null, bind throws
 * a NullPointerException whose message is a decode result followed by the resource name of the id
 * that failed. The static counters are updated on every bind and getRoot call. decode serializes
 * its work on the lock of ShiftDecoderState.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class BannerItemBinding implements onLayout {
    private static char[] table = {};
    // Opaque control-flow counters.
    private static int flowCounter = 1;
    private static int flowState;
    private static int charOffset = 292;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    public final onLoadChildren verticalItemView;
    private final seekTo deleteButton;
    public final LabelView bannerImage;
    public final LabelView extendingImage;

    /**
     * Private, so instances come only from bind, which has already checked that all three children
     * are non-null.
     */
    private BannerItemBinding(seekTo deleteButton, LabelView extendingImage, onLoadChildren verticalItemView, LabelView bannerImage) {
        this.deleteButton = deleteButton;
        this.extendingImage = extendingImage;
        this.verticalItemView = verticalItemView;
        this.bannerImage = bannerImage;
    }

    /**
     * Returns the same rootView object that bind received.
     */
    public final seekTo getRoot() {
        // Taking the result modulo 128 keeps both counters between 0 and 127.
        flowState = (flowCounter + 35) % 128;
        {
            seekTo deleteButton = this.deleteButton;
            flowCounter = (flowState + 65) % 128;
            return deleteButton;
        }
    }

    public static BannerItemBinding bind(View rootView) {
        // id always holds the most recent id that was looked up, so the error path below reports
        // the view that was missing.
        int id = getExtendingImageId();
        LabelView extendingImage = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // The lookups are nested, so a null here skips the other two lookups and goes straight to
        // the exception.
        if (!(extendingImage == null)) {
            flowCounter = (flowState + 77) % 128;
            id = R.id.vertical_item_view;
            onLoadChildren verticalItemView = (onLoadChildren) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (!(verticalItemView == null)) {
                flowCounter = (flowState + 123) % 128;
                id = R.id.banner_image;
                LabelView bannerImage = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (flowCounter % 2 == 0) {
                    // Opaque branch: dereferences null and always throws.
                    int length = ((Object[]) null).length;
                }
                if (!(bannerImage == null)) {
                    // The root is cast to seekTo, so a root of any other type throws
                    // ClassCastException here.
                    BannerItemBinding binding = new BannerItemBinding((seekTo) rootView, extendingImage, verticalItemView, bannerImage);
                    flowState = (flowCounter + 23) % 128;
                    if (flowState % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return binding;
                }
            }
        }
        // For example, if verticalItemView is null, id is R.id.vertical_item_view and its resource
        // name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The shift argument is derived at runtime from the scroll bar size, shifted right by 8,
        // plus 127.
        throw new NullPointerException(decode(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, new byte[]{}).intern().concat(resourceName));
    }

    private static int getExtendingImageId() {
        return R.id.extending_image;
    }

    // Decodes an obfuscated string by reading the encoded indices backwards and
    // mapping them through the table.
    private static String decode(int[] ints, char[] chars, int shift, byte[] bytes) {
        String str;
        // ShiftDecoderState.length and index are shared static fields that drive the loops, so
        // concurrent calls must not interleave.
        synchronized (ShiftDecoderState.lock) {
            char[] substitution = table;
            int offset = charOffset;
            // The static flags choose which single input array is read, so the other arrays may be
            // null, as in bind's call.
            if (useBytes) {
                int length = bytes.length;
                ShiftDecoderState.length = length;
                char[] decoded = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < ShiftDecoderState.length) {
                    // Output position i reads input position length-1-i. For a length of 3, index
                    // 0 reads bytes[2]. The byte path adds shift, while the other paths subtract
                    // it, and every resulting index must lie within the table.
                    decoded[ShiftDecoderState.index] = (char) (substitution[(bytes[(ShiftDecoderState.length - 1) - ShiftDecoderState.index] + shift)] - offset);
                    ShiftDecoderState.index++;
                }
                str = new String(decoded);
            } else if (useChars) {
                char[] decoded = new char[ShiftDecoderState.length = chars.length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < ShiftDecoderState.length) {
                    decoded[ShiftDecoderState.index] = (char) (substitution[(chars[(ShiftDecoderState.length - 1) - ShiftDecoderState.index] - shift)] - offset);
                    ShiftDecoderState.index++;
                }
                str = new String(decoded);
            } else {
                char[] decoded = new char[ShiftDecoderState.length = ints.length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < ShiftDecoderState.length) {
                    decoded[ShiftDecoderState.index] = (char) (substitution[(ints[(ShiftDecoderState.length - 1) - ShiftDecoderState.index] - shift)] - offset);
                    ShiftDecoderState.index++;
                }
                str = new String(decoded);
            }
        }
        return str;
    }
}
