/*
 * Builds a holder for the badge_details layout. create inflates the layout without attaching it,
 * then create(View) looks up badgeLabel and then badgeIcon. If both are found, it builds the
 * holder with the inflated RelativeLayout as both root and container. If either is missing, it
 * throws a NullPointerException whose message is a decoded prefix followed by the missing id's
 * resource name. decode uses the same block scheme as the other binding classes, with this class's
 * own key table, under BlockCipher.LOCK.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class BadgeDetails$Creator implements onLayout {
    /**
     * Static counters shared by all methods here; their sums modulo 128 are written back, and
     * their parity picks branches.
     */
    private static int guard;
    private static int guardValue = 1;
    /**
     * Key table for decode, cloned on every call so it stays unchanged between calls.
     */
    private static int[] keys = {-1917313413, 251857437, -1945190779, 617710461, -1166064104, -1276934911, 786817612, 1780054933, -1915592739, -772495451, 863507395, 771109008, -586443475, 1404308173, 2050731814, 424331979, 1397391387, -638273921};
    /**
     * Holds the same object as container, since create(View) passes the inflated view for both.
     */
    private final RelativeLayout root;
    public final RelativeLayout container;
    public final LabelView icon;
    public final LabelView label;

    private BadgeDetails$Creator(RelativeLayout root, RelativeLayout container, LabelView label, LabelView icon) {
        this.root = root;
        this.container = container;
        this.label = label;
        this.icon = icon;
    }

    public final RelativeLayout getRoot() {
        int i = guardValue + 5;
        guard = i % 128;
        RelativeLayout root = this.root;
        if (i % 2 != 0) {
            // Throws NullPointerException on this path.
            ((Object) null).hashCode();
        }
        return root;
    }

    public static BadgeDetails$Creator create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = guardValue + 73;
        guard = i % 128;
        int parity = i % 2;
        // attachToRoot is false, so the returned view is detached; viewGroup only supplies layout
        // params.
        BadgeDetails$Creator creator = create(layoutInflater.inflate(R.layout.badge_details, viewGroup, false));
        int j = guardValue + 73;
        guard = j % 128;
        if (j % 2 != 0) {
            // Throws NullPointerException on this path.
            ((Object) null).hashCode();
        }
        return creator;
    }

    private static BadgeDetails$Creator create(View view) {
        int i = guardValue + 27;
        guard = i % 128;
        int id;
        missing:
        {
            // The cast comes before any lookup, so a layout whose root is not a RelativeLayout
            // throws ClassCastException rather than the missing-view exception.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // id is reassigned before each lookup so the final throw names whichever child was not
            // found.
            id = R.id.badgeLabel;
            LabelView labelView = (LabelView) ViewUtils.findView(view, id);
            if (i % 2 != 0) {
                // Throws NullPointerException on this path.
                ((Object) null).hashCode();
            }
            if (labelView == null) {
                // Breaking out skips construction and falls through to the throw below.
                break missing;
            }
            int j = guard + 117;
            guardValue = j % 128;
            id = R.id.badgeIcon;
            LabelView iconView = (LabelView) ViewUtils.findView(view, id);
            if (j % 2 == 0) {
                // Throws NullPointerException on this path.
                ((Object) null).hashCode();
            }
            if (iconView == null) {
                break missing;
            }
            // The root and container fields both receive the same inflated layout object.
            return new BadgeDetails$Creator(relativeLayout, relativeLayout, labelView, iconView);
        }
        // Resolves the missing child's id to its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        // The decoded prefix is interned and the resource name appended to it, so the message ends
        // with the missing child's id.
        throw new NullPointerException(decode(new int[]{1442771089, -1679156469, 1359994999, -1568959893, 1160702373, 725149815, -1485698683, -1254594481, -1058465295, 357676751, -558142665, 29391747, 1280169118, 1619045767, -455214634, -167714849}, 30 - TextUtils.indexOf("", '0', 0, 0)).intern().concat(resourceName));
    }

    // Decodes pairs of ints into chars and keeps the first length chars.
    private static String decode(int[] encoded, int length) {
        String str;
        // Locks because BlockCipher.index, left and right are static and shared with every other
        // decode.
        synchronized (BlockCipher.LOCK) {
            char[] block = new char[4];
            // Two chars per input int: 16 ints give 32 chars, and encoded must have an even length
            // because ints are read in pairs.
            char[] chars = new char[(encoded.length << 1)];
            int[] roundKeys = keys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < encoded.length) {
                block[0] = (char) (encoded[BlockCipher.index] >> 16);
                block[1] = (char) encoded[BlockCipher.index];
                block[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipher.index + 1];
                // Rebuilds each 32-bit half from its two 16-bit chars, high char first.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.expandKey(roundKeys);
                int round = 0;
                // Sixteen rounds, each keying left, mixing roundFunction(left) into right, then
                // swapping the halves.
                while (round < 16) {
                    BlockCipher.left ^= roundKeys[round];
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) ^ BlockCipher.right;
                    BlockCipher.left ^= BlockCipher.right;
                    BlockCipher.right = BlockCipher.left ^ BlockCipher.right;
                    BlockCipher.left = BlockCipher.left ^ BlockCipher.right;
                    round++;
                }
                // Undoes the final round's swap before roundKeys[16] and roundKeys[17] are
                // applied.
                BlockCipher.left ^= BlockCipher.right;
                BlockCipher.right ^= BlockCipher.left;
                BlockCipher.left ^= BlockCipher.right;
                BlockCipher.right ^= roundKeys[16];
                BlockCipher.left ^= roundKeys[17];
                int leftOut = BlockCipher.left;
                int rightOut = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(roundKeys);
                // Writes four chars at offset index*2; since index steps by 2, consecutive blocks
                // fill consecutive groups of four.
                chars[BlockCipher.index << 1] = block[0];
                chars[(BlockCipher.index << 1) + 1] = block[1];
                chars[(BlockCipher.index << 1) + 2] = block[2];
                chars[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // length must be no greater than chars.length, or the String constructor throws.
            str = new String(chars, 0, length);
        }
        return str;
    }
}
