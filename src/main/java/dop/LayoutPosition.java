/*
 * Binds a fixed set of child views under one SectionView root to typed fields. of() looks up ten
 * children by resource id through ViewFinder.findChild, in a fixed order, and stops at the first
 * one that is missing by throwing a NullPointerException that names its resource. Only when every
 * lookup succeeds does it build the binding, storing rootView as the value getRoot returns. decode
 * produces the message prefix from a char array and the four static key chars. It holds
 * BlockDecodeState's lock because the loop index it uses is shared static state.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

import br.com.nornetro.R;

public final class LayoutPosition implements androidx.viewbinding.ViewBinding {
    /**
     * decode mixes decodeKey1 and decodeKey2 into the update driven by block[0], and decodeKey3
     * and decodeKey4 into the one driven by block[1].
     */
    private static char decodeKey1 = '\uf237';
    private static char decodeKey2 = '\udcf5';
    private static char decodeKey3 = '\ucef3';
    private static char decodeKey4 = '\uaee3';

    /**
     * Holds rootView itself and is what getRoot returns; the public root field is a separate child
     * view.
     */
    private final SectionView header;
    public final SectionView content;
    public final View root;

    public final LabelView first;
    public final LabelView second;
    public final LabelView third;
    public final LabelView fourth;
    public final LabelView fifth;

    public final SectionView footer;

    public final LabelView sixth;
    public final LabelView seventh;

    private LayoutPosition(
            SectionView header,
            SectionView content,
            View root,
            LabelView first,
            LabelView second,
            LabelView third,
            LabelView fourth,
            LabelView fifth,
            SectionView footer,
            LabelView sixth,
            LabelView seventh) {
        this.header = header;
        this.content = content;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.footer = footer;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * rootView must be a SectionView. The cast happens only after all ten lookups, so a wrong root
     * type shows up as ClassCastException only when every child exists. Because the lookups run in
     * a fixed order, the exception always names the first missing id.
     */
    public static LayoutPosition of(View rootView) {
        SectionView content = (SectionView) ViewFinder.findChild(rootView, 2131363332);
        if (content == null) {
            // getResourceName is called only on failure, to put the readable id name into the
            // message. It throws Resources.NotFoundException if the id is unknown to these
            // resources.
            String resourceName = rootView.getResources().getResourceName(2131363332);
            // The message is the decoded prefix followed by the resource name. The length argument
            // is computed at call time from the maximum fling velocity shifted right by 16, plus
            // 31, and intern returns the canonical instance of the prefix.
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        // This id comes from the generated R class instead of a literal; the view found here is
        // kept in the public root field, not in header.
        View root = ViewFinder.findChild(rootView, R.id.divider);
        if (root == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.divider);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        LabelView first = (LabelView) ViewFinder.findChild(rootView, 2131363825);
        if (first == null) {
            String resourceName = rootView.getResources().getResourceName(2131363825);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        LabelView second = (LabelView) ViewFinder.findChild(rootView, 2131364978);
        if (second == null) {
            String resourceName = rootView.getResources().getResourceName(2131364978);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        LabelView third = (LabelView) ViewFinder.findChild(rootView, 2131364979);
        if (third == null) {
            String resourceName = rootView.getResources().getResourceName(2131364979);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        LabelView fourth = (LabelView) ViewFinder.findChild(rootView, 2131364980);
        if (fourth == null) {
            String resourceName = rootView.getResources().getResourceName(2131364980);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        LabelView fifth = (LabelView) ViewFinder.findChild(rootView, 2131365164);
        if (fifth == null) {
            String resourceName = rootView.getResources().getResourceName(2131365164);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        SectionView footer = (SectionView) ViewFinder.findChild(rootView, 2131365165);
        if (footer == null) {
            String resourceName = rootView.getResources().getResourceName(2131365165);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        LabelView sixth = (LabelView) ViewFinder.findChild(rootView, 2131365167);
        if (sixth == null) {
            String resourceName = rootView.getResources().getResourceName(2131365167);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }
        LabelView seventh = (LabelView) ViewFinder.findChild(rootView, 2131365168);
        if (seventh == null) {
            String resourceName = rootView.getResources().getResourceName(2131365168);
            throw new NullPointerException(decode(new char[]{},
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31).intern().concat(resourceName));
        }

        // rootView goes into the header slot, which is why getRoot and the public root field refer
        // to different views.
        return new LayoutPosition(
                (SectionView) rootView,
                content,
                root,
                first,
                second,
                third,
                fourth,
                fifth,
                footer,
                sixth,
                seventh);
    }

    // Decodes an obfuscated string, two characters per block over 16 rounds
    private static String decode(char[] encoded, int length) {
        // Works on pairs of chars. Each pair goes through 16 rounds, and each round subtracts from
        // one half a mix of the other half: (half + sum) ^ ((half << 4) + key) ^ ((half >>> 5) +
        // key), because + binds tighter than ^. The compound assignment narrows the result back to
        // a 16-bit char. sum starts at 58224 and drops by 40503 after each round.
        String s;
        // The shared static index would interleave between threads without this lock, mixing
        // blocks from different inputs.
        synchronized (BlockDecodeState.lock) {
            char[] decoded = new char[encoded.length];
            // Reset on every call because the index keeps its last value from the previous call.
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (BlockDecodeState.index < encoded.length) {
                block[0] = encoded[BlockDecodeState.index];
                block[1] = encoded[BlockDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + decodeKey1
                            ^ (block[0] >>> 5) + decodeKey2;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + decodeKey3 ^ (block[1] >>> 5) + decodeKey4;
                    sum -= 40503;
                }
                decoded[BlockDecodeState.index] = block[0];
                decoded[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
            // Only the first length chars are kept; length must not exceed encoded.length or the
            // String constructor throws IndexOutOfBoundsException.
            s = new String(decoded, 0, length);
        }
        return s;
    }

    /**
     * Narrows the ViewBinding return type to SectionView and returns the view passed to of().
     */
    @Override
    public SectionView getRoot() {
        return header;
    }
}
