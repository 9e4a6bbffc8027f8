/*
 * Builds a holder of typed child views from the awaiting_access_approval layout. The public
 * create(LayoutInflater) inflates the layout with no parent and hands the view to create(View),
 * which looks up seven children by id in a fixed order and builds the holder only once all seven
 * are found. If any child is missing, the lookup stops and a NullPointerException is thrown whose
 * message is a decoded prefix followed by the missing id's resource name. decode holds
 * BlockCipher.LOCK because it works through BlockCipher's static fields.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class AwaitingAccessApproval implements onLayout {
    /**
     * Static counters shared by every method of the class and rewritten on each call; the parity
     * of their sums decides which branch a method takes.
     */
    private static int guard = 1;
    private static int guardValue;
    /**
     * Key table for decode; each call works on a clone, so this array itself is never changed by
     * decode.
     */
    private static int[] keys = {1651132681, -1820262416, -584099007, -1772505188, -1492605259, 288966171, 155375851, -1884383824, -1403645663, -628315422, -898977060, -972976161, -465069791, -1345027112, -1873260419, -1060610752, 1458548706, -1836483362};
    /**
     * The same root is returned by both getRootView and getRoot.
     */
    private final RootView rootView;
    public final LabelView action;
    public final LabelView icon;
    public final YouTubePlayerView player;
    public final LabelView subtitle;
    public final LabelView thumbnail;
    public final LabelView title;
    public final ToggleView toggle;

    /**
     * Private, so only create(View) builds a holder, and it does so after every lookup has
     * returned non-null, so no view field is null.
     */
    private AwaitingAccessApproval(RootView rootView, LabelView titleView, YouTubePlayerView playerView, LabelView subtitleView, LabelView iconView, LabelView thumbnailView, ToggleView toggleView, LabelView actionView) {
        this.rootView = rootView;
        this.title = titleView;
        this.player = playerView;
        this.subtitle = subtitleView;
        this.icon = iconView;
        this.thumbnail = thumbnailView;
        this.toggle = toggleView;
        this.action = actionView;
    }

    public final RootView getRootView() {
        int i = guard + 71;
        guardValue = i % 128;
        int parity = i % 2;
        RootView rootView = this.rootView;
        int j = guard + 25;
        guardValue = j % 128;
        parity = j % 2;
        return rootView;
    }

    public static AwaitingAccessApproval create(LayoutInflater layoutInflater) {
        int i = guard + 37;
        guardValue = i % 128;
        int parity = i % 2;
        // Passes a null parent, so the inflated view is not attached to any view group.
        AwaitingAccessApproval create = create(layoutInflater, null);
        int j = guardValue + 107;
        guard = j % 128;
        parity = j % 2;
        return create;
    }

    private static AwaitingAccessApproval create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = guard + 23;
        guardValue = i % 128;
        int parity = i % 2;
        // With attachToRoot false the view is returned detached, and the parent, when given, only
        // supplies layout params.
        AwaitingAccessApproval create = create(layoutInflater.inflate(R.layout.awaiting_access_approval, viewGroup, false));
        int j = guardValue + 71;
        guard = j % 128;
        if (j % 2 != 0) {
            return create;
        }
        // Throws NullPointerException on this path.
        ((Object) null).hashCode();
        return create;
    }

    private static AwaitingAccessApproval create(View view) {
        // id always holds the id most recently looked up, so the throw after the labeled block can
        // name the child that was not found.
        int id = R.id.titleId;
        LabelView titleView = (LabelView) ViewUtils.findView(view, id);
        // Any break out of this block skips construction and falls through to the resource-name
        // lookup and throw below.
        missing:
        {
            if (titleView == null) {
                break missing;
            }
            int i = guardValue + 19;
            guard = i % 128;
            YouTubePlayerView playerView;
            if (i % 2 != 0) {
                id = R.id.playerId;
                playerView = (YouTubePlayerView) ViewUtils.findView(view, id);
            } else {
                id = R.id.playerId;
                playerView = (YouTubePlayerView) ViewUtils.findView(view, id);
                // Throws ArithmeticException on this path.
                int crash = 52 / 0;
            }
            if (playerView == null) {
                break missing;
            }
            int j = guard + 43;
            guardValue = j % 128;
            int parity = j % 2;
            id = R.id.subtitleId;
            LabelView subtitleView = (LabelView) ViewUtils.findView(view, id);
            if (subtitleView == null) {
                break missing;
            }
            id = R.id.iconId;
            LabelView iconView = (LabelView) ViewUtils.findView(view, id);
            if (iconView == null) {
                break missing;
            }
            id = R.id.thumbnailId;
            LabelView thumbnailView = (LabelView) ViewUtils.findView(view, id);
            if (thumbnailView == null) {
                break missing;
            }
            id = R.id.toggleId;
            ToggleView toggleView = (ToggleView) ViewUtils.findView(view, id);
            if (toggleView == null) {
                break missing;
            }
            id = R.id.actionId;
            LabelView actionView = (LabelView) ViewUtils.findView(view, id);
            if (actionView == null) {
                break missing;
            }
            // The inflated view itself is cast to RootView, so the layout's root element must be a
            // RootView or this cast throws ClassCastException.
            AwaitingAccessApproval awaitingAccessApproval = new AwaitingAccessApproval((RootView) view, titleView, playerView, subtitleView, iconView, thumbnailView, toggleView, actionView);
            int k = guardValue + 119;
            guard = k % 128;
            if (k % 2 == 0) {
                // Throws NullPointerException on this path.
                ((Object) null).hashCode();
            }
            return awaitingAccessApproval;
        }
        // getResourceName turns the missing child's id into its full resource name, which is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        // The decoded prefix is interned and then concatenated with the resource name, so the
        // message ends with the id that was not found.
        throw new NullPointerException(decode(new int[]{1306975504, -1136024376, 459219087, 115071074, -1043540373, 1138110826, 695598153, 1242221934, -1816365585, 1132340598, -1128852563, 1562259316, -1969279613, -1171810692, 424425077, 762014897}, 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern().concat(resourceName));
    }

    // Decodes pairs of ints into chars and keeps the first length chars.
    private static String decode(int[] encoded, int length) {
        String str;
        // index, left and right are static fields of BlockCipher, so the lock keeps concurrent
        // decode calls in any class from overwriting each other's working state.
        synchronized (BlockCipher.LOCK) {
            char[] block = new char[4];
            // Each int yields two chars, so 16 input ints give 32 chars, and encoded must have an
            // even length because ints are read in pairs.
            char[] chars = new char[(encoded.length << 1)];
            int[] roundKeys = keys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < encoded.length) {
                // The char casts keep the low 16 bits, and shifting block[0] back up rebuilds the
                // int; for example 0x12345678 splits into 0x1234 and 0x5678, and left becomes
                // 0x12345678 again.
                block[0] = (char) (encoded[BlockCipher.index] >> 16);
                block[1] = (char) encoded[BlockCipher.index];
                block[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.expandKey(roundKeys);
                int round = 0;
                // Each of the 16 rounds XORs left with that round's key, mixes roundFunction(left)
                // into right, and then swaps the halves with three XORs.
                while (round < 16) {
                    BlockCipher.left ^= roundKeys[round];
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) ^ BlockCipher.right;
                    BlockCipher.left ^= BlockCipher.right;
                    BlockCipher.right = BlockCipher.left ^ BlockCipher.right;
                    BlockCipher.left = BlockCipher.left ^ BlockCipher.right;
                    round++;
                }
                // These three XORs swap the halves once more, which cancels the swap made in the
                // last round.
                BlockCipher.left ^= BlockCipher.right;
                BlockCipher.right ^= BlockCipher.left;
                BlockCipher.left ^= BlockCipher.right;
                // roundKeys[16] and roundKeys[17] are used only here, after the 16 rounds.
                BlockCipher.right ^= roundKeys[16];
                BlockCipher.left ^= roundKeys[17];
                int leftOut = BlockCipher.left;
                int rightOut = BlockCipher.right;
                // The unsigned shift splits each half back into two 16-bit chars, with the high
                // half first.
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(roundKeys);
                // Block output goes to offset index*2; index advances by 2 ints per block, so the
                // offset advances by 4 chars.
                chars[BlockCipher.index << 1] = block[0];
                chars[(BlockCipher.index << 1) + 1] = block[1];
                chars[(BlockCipher.index << 1) + 2] = block[2];
                chars[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // length must not exceed chars.length (twice encoded.length), or the String
            // constructor throws StringIndexOutOfBoundsException.
            str = new String(chars, 0, length);
        }
        return str;
    }

    @Override
    public RootView getRoot() {
        return rootView;
    }
}
