/*
 * Binds a layout's title, subtitle, icon and action views into one holder of final fields. The
 * views are found by resource id under a root view that is itself a Host. bind looks them up in
 * order and stops at the first missing one, throwing a NullPointerException whose message is a
 * string from decodeString followed by that view's resource name. decodeString runs the 18 static
 * keys through a 16-round cipher over pairs of ints under a shared lock.
 */
package crypto;

import dop.ChildView;
import dop.Binding;
import dop.ViewFinder;
import dop.LabelView;
import android.view.View;
import android.view.ViewConfiguration;

public final class ViewBinder implements Binding {
    /**
     * decodeString uses entries 0 to 15 once per round and entries 16 and 17 in the final XOR
     * step.
     */
    private static int[] keys;
    private static int counter;
    private static int lastIndex;

    public final ChildView title;
    public final ChildView subtitle;
    public final LabelView icon;
    public final View action;

    private final Host root;
    public final Host host;

    static {
        counter = 1;
        keys = new int[]{
                -1665118657,
                1970137519,
                1389462696,
                -1429924170,
                1515224265,
                -480963605,
                -1605148829,
                -2109873972,
                -384438736,
                -2144777265,
                1602075408,
                -871805665,
                -1394618851,
                350421815,
                -2137300473,
                213158927,
                -1023091043,
                -654857579
        };
    }

    private ViewBinder(Host root, ChildView title, ChildView subtitle, LabelView icon, View action, Host host) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
        this.host = host;
    }

    public static ViewBinder bind(View root) {
        int next = counter + 53;
        lastIndex = next % 128;
        int parity = next % 2;

        // resId is updated before each lookup, so when a view is missing it still holds that
        // view's id for the error message.
        int resId = R.id.titleId;
        ChildView title = (ChildView) ViewFinder.find(root, resId);
        if (title != null) {
            resId = R.id.subtitleId;
            ChildView subtitle = (ChildView) ViewFinder.find(root, resId);
            if (subtitle != null) {
                resId = R.id.iconId;
                LabelView icon = (LabelView) ViewFinder.find(root, resId);
                if (icon != null) {
                    int step = lastIndex + 109;
                    counter = step % 128;
                    int stepParity = step % 2;
                    resId = R.id.actionId;
                    View action = ViewFinder.find(root, resId);
                    if (action != null) {
                        // The root itself is cast to Host, so a root that is not a Host fails here
                        // with ClassCastException, and root and host end up as the same object.
                        Host host = (Host) root;
                        return new ViewBinder(host, title, subtitle, icon, action, host);
                    }
                }
            }
        }

        String name = root.getResources().getResourceName(resId);
        // The shift yields 0 whenever the key repeat timeout is below 65536, so the length is then
        // 31 and 31 of the 32 decoded chars are kept.
        throw new NullPointerException(decodeString(new int[]{
                -614214630,
                1799150754,
                1514309466,
                -302147211,
                1605325783,
                -448805665,
                -637186669,
                1137215129,
                -2064519456,
                2076074399,
                28046848,
                361369183,
                2025908449,
                1618978821,
                183148566,
                -1168975449
        }, 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern().concat(name));
    }

    /**
     * Each pair of ints is split into four 16-bit halves, run through the rounds and written back
     * as four chars. The ints must therefore come in pairs, and poolIndex may not exceed twice
     * ints.length.
     */
    private static String decodeString(int[] ints, int poolIndex) {
        synchronized (CipherState.lock) {
            char[] buffer = new char[4];
            char[] out = new char[ints.length << 1];

            // The key array is cloned on every call, so expandKey works on a copy and the static
            // keys are never passed to it.
            int[] key = keys.clone();
            CipherState.index = 0;
            while (CipherState.index < ints.length) {
                buffer[0] = (char) (ints[CipherState.index] >> 16);
                buffer[1] = (char) ints[CipherState.index];
                buffer[2] = (char) (ints[CipherState.index + 1] >> 16);
                buffer[3] = (char) ints[CipherState.index + 1];

                CipherState.left = (buffer[0] << 16) + buffer[1];
                CipherState.right = (buffer[2] << 16) + buffer[3];
                CipherState.expandKey(key);

                // Each of the 16 rounds XORs the left half with its round key, XORs the right half
                // with mix of the new left, and then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= key[i];
                    CipherState.right ^= CipherState.mix(CipherState.left);

                    // swap(left, right)
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }

                // final swap
                int temp = CipherState.left;
                // Undoes the swap from the last round before the two remaining keys are applied.
                CipherState.left = CipherState.right;
                CipherState.right = temp;

                CipherState.right ^= key[16];
                CipherState.left ^= key[17];

                int leftCheck = CipherState.left;
                int rightCheck = CipherState.right;

                buffer[0] = (char) (leftCheck >>> 16);
                buffer[1] = (char) leftCheck;
                buffer[2] = (char) (rightCheck >>> 16);
                buffer[3] = (char) rightCheck;

                CipherState.expandKey(key);

                // The output position is twice the int index, which steps by 2, so the pair at
                // index 2 fills out[4] to out[7].
                out[CipherState.index << 1] = buffer[0];
                out[(CipherState.index << 1) + 1] = buffer[1];
                out[(CipherState.index << 1) + 2] = buffer[2];
                out[(CipherState.index << 1) + 3] = buffer[3];

                CipherState.index += 2;
            }
            // Only the first poolIndex chars are returned, and the rest of out is dropped.
            return new String(out, 0, poolIndex);
        }
    }

    /**
     * Returns the root view passed to bind, typed as Host.
     */
    @Override
    public Host getRoot() {
        return root;
    }
}
