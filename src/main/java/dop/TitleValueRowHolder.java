/*
 * Binds an inflated row's title, two value views and a label to typed fields. Each view is looked
 * up by id under the row root, and the first one missing causes a NullPointerException that names
 * it. inflate creates the row view and hands it to from, which does the lookups and builds the
 * holder; getLayout and getRoot both return the row root. Static counters shared by every call
 * advance modulo 128 on each call, and their parity picks the branch taken. The failure message is
 * assembled by decode, which runs under a shared lock.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.nornetro.R;

public final class TitleValueRowHolder implements androidx.viewbinding.ViewBinding {
    /**
     * keyInt, keyLong and keyChar are XORed into every character that decode produces.
     */
    private static int keyInt = -2087324109 + 1;
    private static long keyLong = 0;
    private static char keyChar;
    /**
     * Shared by all instances and calls; every update stores a sum modulo 128 of non-negative
     * values, so both stay in 0 to 127.
     */
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    private final RowLayout layout;
    public final TitleView title;
    public final ValueView value;
    public final ValueView detail;
    public final LabelView label;

    /**
     * Stores the looked-up views; the helpTelephone view becomes detail and the titleAlreadyClient
     * view becomes label.
     */
    private TitleValueRowHolder(RowLayout layout, TitleView title, ValueView value, ValueView helpTelephone, LabelView titleAlreadyClient) {
        this.layout = layout;
        this.title = title;
        this.value = value;
        this.detail = helpTelephone;
        this.label = titleAlreadyClient;
    }

    /**
     * Returns the same row root as getRoot, after advancing the shared counters.
     */
    public final RowLayout getLayout() {
        int i = opaqueCounter + 75;
        opaqueState = i % 128;
        RowLayout rowLayout = this.layout;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = opaqueState + 91;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 4 / 0;
            return rowLayout;
        }
        return rowLayout;
    }

    /**
     * The parity of opaqueState plus 117 decides whether the inflated row is attached to parent:
     * with opaqueState 0 the sum is 117, which is odd, so the row is not attached. The resulting
     * view is then bound by from.
     */
    public static TitleValueRowHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root;
        int i = opaqueState + 117;
        opaqueCounter = i % 128;
        if (i % 2 != 0) {
            root = inflater.inflate(2131558798, parent, false);
        } else {
            root = inflater.inflate(2131558798, parent, true);
        }
        TitleValueRowHolder from = from(root);
        int i2 = opaqueCounter + 65;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return from;
    }

    /**
     * Looks the four views up in a fixed order and stops at the first one that is absent; the root
     * itself must be a RowLayout, because it is cast without a check.
     */
    public static TitleValueRowHolder from(View view) {
        int i3 = opaqueCounter + 97;
        opaqueState = i3 % 128;
        TitleView titleView;
        if (i3 % 2 != 0) {
            titleView = (TitleView) ViewFinder.find(view, 2131362067);
            int length = ((Object[]) null).length;
        } else {
            titleView = (TitleView) ViewFinder.find(view, 2131362067);
        }
        // Holds the id of the first view that was not found; every path that reaches the throw
        // below sets it.
        int missingId;
        if (titleView == null) {
            missingId = 2131362067;
        } else {
            ValueView valueView = (ValueView) ViewFinder.find(view, 2131363836);
            if (valueView == null) {
                missingId = 2131363836;
            } else {
                ValueView valueView2 = (ValueView) ViewFinder.find(view, R.id.helpTelephone);
                if (valueView2 == null) {
                    missingId = R.id.helpTelephone;
                } else {
                    int i4 = opaqueCounter + 19;
                    opaqueState = i4 % 128;
                    int i5 = i4 % 2;
                    LabelView labelView = (LabelView) ViewFinder.find(view, R.id.title_already_client);
                    if (labelView != null) {
                        // Reached only when all four lookups succeeded; the counter updates after
                        // it do not change the result.
                        TitleValueRowHolder rowHolder = new TitleValueRowHolder((RowLayout) view, titleView, valueView, valueView2, labelView);
                        int i6 = opaqueState + 29;
                        opaqueCounter = i6 % 128;
                        int i7 = i6 % 2;
                        return rowHolder;
                    }
                    missingId = R.id.title_already_client;
                }
            }
        }
        // The resource name, in package:type/entry form, is appended to the decoded prefix so the
        // exception names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[0], new char[0], new char[0],
                -1490931448 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 44797)).intern().concat(resourceName));
    }

    // Decodes an obfuscated message string.
    private static String decode(char[] data, char[] seed, char[] state, int delta, char mask) {
        String s;
        // The lock is held for the whole loop because the position and the mixed value live in
        // StringDecodeState's shared static fields, which concurrent callers would otherwise
        // overwrite.
        synchronized (StringDecodeState.lock) {
            // Working on clones leaves the caller's seed and state arrays unchanged.
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            // The mask is folded into the first seed slot and delta is added to the third state
            // slot, both truncated to 16 bits, before any character is produced.
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) delta;
            int length = data.length;
            char[] out = new char[length];
            StringDecodeState.index = 0;
            while (StringDecodeState.index < length) {
                // The four slots are used in rotation: at index 0 the step reads state slot 2 and
                // writes slot 3, at index 1 it reads slot 3 and writes slot 0, and so on.
                int i1 = (StringDecodeState.index + 2) % 4;
                int i2 = (StringDecodeState.index + 3) % 4;
                // Each step multiplies a seed slot by 32718 and adds a state slot; the remainder
                // modulo 65535 becomes the new seed value.
                StringDecodeState.mixed = (char) ((seedCopy[StringDecodeState.index % 4] * 32718 + stateCopy[i1]) % 65535);
                // The quotient uses the old seed value, so it must be computed before the seed
                // slot is overwritten on the next line.
                stateCopy[i2] = (char) ((seedCopy[i2] * 32718 + stateCopy[i1]) / 65535);
                seedCopy[i2] = StringDecodeState.mixed;
                int index = StringDecodeState.index;
                char c1 = data[StringDecodeState.index];
                // The XOR is done in long arithmetic and narrowed through int to char, which keeps
                // only the low 16 bits.
                out[index] = (char) (int) (seedCopy[i2] ^ c1 ^ keyLong ^ keyInt ^ keyChar);
                StringDecodeState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    /**
     * Returns the same row root as getLayout, without touching the counters.
     */
    @Override
    public RowLayout getRoot() {
        return layout;
    }
}
