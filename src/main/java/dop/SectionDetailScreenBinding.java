/*
 * View binding for the section detail screen. inflate() inflates the layout without a parent,
 * bind() looks up four children in order, and the constructor stores them together with the root.
 * When a child is missing, bind() throws a NullPointerException whose text comes from decrypt()
 * followed by the resource name of the missing id. decrypt() runs under CipherState's lock because
 * its block state lives in that class's static fields. The static branchSeed and branchState are
 * stepped by most methods, and their parity picks between two code paths.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds the views of the inflated screen layout. Every field is set once, in the constructor.
 */
public final class SectionDetailScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is private and exposed only through getRoot, which also steps the branch counters.
     */
    private final ScreenRootView rootView;
    public final PanelView panel;
    public final app.IncludedLayoutBinding included;
    public final SectionView section;
    public final DetailView detail;
    // Counters that drive the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    // Key for decrypting the exception message.
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private SectionDetailScreenBinding(ScreenRootView rootView, PanelView panel, app.IncludedLayoutBinding included, SectionView section, DetailView detail) {
        try {
            this.rootView = rootView;
            this.panel = panel;
            this.included = included;
            this.section = section;
            this.detail = detail;
        } catch (Exception e) {
            throw e;
        }
    }

    public final ScreenRootView getRoot() {
        // Worked trace: from branchState 0, seed is 7 and branchSeed becomes 7. next is then 100,
        // so branchState becomes 100.
        int seed = branchState + 7;
        branchSeed = seed % 128;
        int parity = seed % 2;
        ScreenRootView root = this.rootView;
        try {
            int next = branchSeed + 93;
            branchState = next % 128;
            int nextParity = next % 2;
            return root;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Always inflates with no parent, so the layout's root gets no layout params from a container.
     */
    public static SectionDetailScreenBinding inflate(LayoutInflater layoutInflater) {
        // Worked trace: with branchSeed 1 at the start, seed is 66, branchState becomes 66, and
        // because the seed is even the else branch runs.
        int seed = branchSeed + 65;
        branchState = seed % 128;
        SectionDetailScreenBinding binding;
        if (seed % 2 != 0) {
            binding = inflateInto(layoutInflater, null);
            int trap = 4 / 0;
        } else {
            binding = inflateInto(layoutInflater, null);
        }
        return binding;
    }

    /**
     * Passing false for attachToRoot means the view is returned but never added to viewGroup.
     */
    private static SectionDetailScreenBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        try {
            // Continuing the trace, branchSeed is still 1, so seed is 70 and branchState becomes
            // 70.
            int seed = branchSeed + 69;
            branchState = seed % 128;
            int parity = seed % 2;
            int layoutId = R.layout.section_detail_screen;
            View inflate = layoutInflater.inflate(layoutId, viewGroup, false);
            try {
                // bind runs before the counter step below, so its own counter updates feed into
                // next.
                SectionDetailScreenBinding binding = bind(inflate);
                // After a first inflate, bind has left branchState at 44, so next is 107, which is
                // odd, and the binding is returned by the final return.
                int next = branchState + 63;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    int trap = 78 / 0;
                    return binding;
                }
                return binding;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Views are looked up in the order panel, included, section and detail. Binding stops at the
     * first one that is missing.
     */
    private static SectionDetailScreenBinding bind(View view) {
        int id = R.id.panel;
        // id always holds the last id looked up, so the failure message names the first view that
        // was not found.
        PanelView panel = (PanelView) ViewFinder.findChild(view, id);
        if (panel != null) {
            // Continuing the trace, branchSeed 1 gives seed 44, so branchState becomes 44.
            int seed = branchSeed + 43;
            branchState = seed % 128;
            int parity = seed % 2;
            id = R.id.included;
            View includedView = ViewFinder.findChild(view, id);
            if (includedView != null) {
                // The included view is wrapped in its own binding rather than stored as a plain
                // View.
                app.IncludedLayoutBinding included = app.IncludedLayoutBinding.bind(includedView);
                id = R.id.section;
                SectionView section = (SectionView) ViewFinder.findChild(view, id);
                if (section != null) {
                    // With branchState at 44, next is 159 and branchSeed becomes 31. The odd value
                    // takes the else branch.
                    int next = branchState + 115;
                    branchSeed = next % 128;
                    DetailView detail;
                    if (next % 2 == 0) {
                        id = R.id.detail;
                        detail = (DetailView) ViewFinder.findChild(view, id);
                        ((SectionDetailScreenBinding) null).superHashCode();
                    } else {
                        id = R.id.detail;
                        detail = (DetailView) ViewFinder.findChild(view, id);
                    }
                    if (detail != null) {
                        // The inflated root must be a ScreenRootView, or this cast throws
                        // ClassCastException.
                        return new SectionDetailScreenBinding((ScreenRootView) view, panel, included, section, detail);
                    }
                }
            }
        }
        // Reached for the first missing view, with id still naming it. getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the decoded text followed by the resource name of the missing view. When
        // the scroll bar size is under 256 the shift yields 0, so 31 of the 32 decoded chars are
        // kept.
        throw new NullPointerException(decrypt(new int[]{195017557, 2009061122, 491412372, -1738598271, 1709941616, 4158502, -549421121, 55364845, -161013038, 952923850, -1174196608, 240598648, 163904822, 1268201671, 518075327, -2137028551}, (ViewConfiguration.getScrollBarSize() >> 8) + 31).intern().concat(resourceName));
    }

    // Decrypts two chars per int with an 18-word key over 16 rounds.
    private static String decrypt(int[] data, int length) {
        String result;
        // CipherState's fields are static and shared, so the lock keeps concurrent calls from
        // mixing their state.
        synchronized (CipherState.lock) {
            // Holds the four 16-bit halves of the current pair of ints, first as input and
            // afterwards as output.
            char[] block = new char[4];
            // Two chars per input int, so 16 ints leave room for 32 chars.
            char[] out = new char[data.length << 1];
            // Working on a clone leaves cipherKey unchanged when scheduleKey alters the key.
            int[] key = (int[]) cipherKey.clone();
            // index is a shared static that still holds its value from the previous call, so it is
            // reset here.
            CipherState.index = 0;
            // Each pass consumes two ints as one 64-bit block, so data must have an even length.
            // Each pass yields four chars.
            while (CipherState.index < data.length) {
                // Shifting right by 16 and casting to char keeps the high 16 bits; the plain cast
                // on the next line keeps the low 16 bits.
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                // The chars are unsigned, so shifting and adding rebuilds the original int without
                // sign extension.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // scheduleKey is applied to the same working key twice per block, once before the
                // rounds and once after the output is taken.
                CipherState.scheduleKey(key);
                for (int step = 0; step < 16; step++) {
                    // Each round XORs left with the next key word, passes it through
                    // roundFunction, XORs the result into right, then swaps the halves, so key
                    // words 0 to 15 are each used once.
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= key[step]) ^ CipherState.right;
                    int held = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = held;
                }
                // The swap made by the last round is undone before the final XOR with key words 16
                // and 17.
                int last = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = last;
                CipherState.right = last ^ key[16];
                CipherState.left ^= key[17];
                int leftOut = CipherState.left;
                int rightOut = CipherState.right;
                // The unsigned shift avoids sign extension, which matches how the input halves
                // were split.
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.scheduleKey(key);
                // Output chars for the ints at index and index + 1 go to positions 2 * index
                // through 2 * index + 3, which keeps the input order.
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // length must not exceed twice the number of ints in data. Any chars beyond it are
            // dropped.
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * Returns the superclass hash, which is Object's identity hash because the class extends
     * nothing else.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
