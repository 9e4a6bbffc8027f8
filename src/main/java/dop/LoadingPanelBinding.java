/*
 * Inflates a loading panel, adds it to the given parent, and binds six child views found by
 * resource id into public final fields. findBinding looks them up in a fixed order and stops at
 * the first missing one, throwing a NullPointerException whose message ends with that view's
 * resource name. The prefix of that message comes from decode, which runs under
 * MixCipherState.lock because it advances a shared static index while mixing a rolling key into
 * each character. Two static counters are read and rewritten modulo 128 as inflate and findBinding
 * run.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

public final class LoadingPanelBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Together with mixChar and mixInt, XORed into every character decode produces; the other two
     * start at zero.
     */
    private static long mixKey = -4952002149213293070L;
    private static char mixChar;
    /**
     * Counters shared by all threads, each written as a value modulo 128.
     */
    private static int branchCounter = 1;
    private static int mixInt;
    private static int branchState;

    /**
     * The inflated root, returned by getRoot.
     */
    private final RootLayout wrapped;

    /**
     * Like the other view fields, this is assigned only once findBinding has checked it is
     * non-null.
     */
    public final ChildrenView children;

    public final ChildrenView secondChildren;

    public final ProgressBar progressBar;

    public final MediaBrowserCompat$MediaBrowserImplBase$3 firstLabel;

    public final MediaBrowserCompat$MediaBrowserImplBase$3 secondLabel;

    public final View iconView;

    private LoadingPanelBinding(RootLayout root, ChildrenView childrenView, ChildrenView secondChildrenView, ProgressBar progressbar,
            MediaBrowserCompat$MediaBrowserImplBase$3 firstLabelView, MediaBrowserCompat$MediaBrowserImplBase$3 secondLabelView, View view) {
        wrapped = root;
        children = childrenView;
        secondChildren = secondChildrenView;
        progressBar = progressbar;
        firstLabel = firstLabelView;
        secondLabel = secondLabelView;
        iconView = view;
    }

    public static LoadingPanelBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup) {
        int next = branchCounter + 111;
        branchState = next % 128;
        int parity = next % 2;
        // attachToRoot is false, so the next line adds the view itself; a null viewgroup makes
        // that addView call throw NullPointerException.
        View view = layoutinflater.inflate(R.layout.loading_panel, viewgroup, false);
        viewgroup.addView(view);
        return findBinding(view);
    }

    private static LoadingPanelBinding findBinding(View view) {
        // Opaque branch counters; the even branch deliberately dereferences null.
        int next = branchState + 15;
        branchCounter = next % 128;
        // Always holds the id of the lookup being tried, so the exception names the first view
        // that was missing.
        int missingId;
        lookup: {
            ChildrenView childrenView;
            if ((next % 2 == 0 ? 31 : 40) != 40) {
                missingId = R.id.children;
                childrenView = (ChildrenView) ViewFinder.findChildViewById(view, missingId);
                int trap = ((Object[]) null).length;
                if (childrenView == null) {
                    break lookup;
                }
            } else {
                missingId = R.id.children;
                childrenView = (ChildrenView) ViewFinder.findChildViewById(view, missingId);
                if (childrenView == null) {
                    break lookup;
                }
            }
            // Lookups continue in a fixed order: second children, progress bar, first label,
            // second label, icon.
            missingId = R.id.second_children;
            ChildrenView secondChildrenView = (ChildrenView) ViewFinder.findChildViewById(view, missingId);
            if (secondChildrenView != null) {
                int after = branchCounter + 5;
                branchState = after % 128;
                int parity = after % 2;
                missingId = R.id.progress_bar;
                ProgressBar progressbar = (ProgressBar) ViewFinder.findChildViewById(view, missingId);
                if (progressbar != null) {
                    missingId = R.id.first_label;
                    MediaBrowserCompat$MediaBrowserImplBase$3 firstLabelView =
                            (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view, missingId);
                    if (firstLabelView != null) {
                        missingId = R.id.second_label;
                        MediaBrowserCompat$MediaBrowserImplBase$3 secondLabelView =
                                (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view, missingId);
                        if (secondLabelView != null) {
                            missingId = R.id.icon_view;
                            View icon = ViewFinder.findChildViewById(view, missingId);
                            if (icon != null) {
                                // The cast throws ClassCastException if the inflated root is not a
                                // RootLayout.
                                return new LoadingPanelBinding((RootLayout) view, childrenView, secondChildrenView,
                                        progressbar, firstLabelView, secondLabelView, icon);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                View.resolveSize(0, 0) - 917801257, (char) (2710 - ExpandableListView.getPackedPositionType(0L)))
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated message with a rolling key mixed into every character.
    private static String decode(char[] encoded, char[] keySeed, char[] stateSeed, int stateShift, char keyShift) {
        String decoded;
        // The loop index is the static MixCipherState.index, so the lock keeps concurrent calls
        // from interleaving it.
        synchronized (MixCipherState.lock) {
            // The seeds are cloned so the caller's arrays are never modified; both must hold at
            // least four chars, because the loop reads indexes 0 to 3.
            char[] key = keySeed.clone();
            char[] state = stateSeed.clone();
            key[0] = (char) (keyShift ^ key[0]);
            state[2] += (char) stateShift;
            int length = encoded.length;
            char[] chars = new char[length];
            MixCipherState.index = 0;
            while (MixCipherState.index < length) {
                // Example at index 0 with key[0]=1, state[2]=5 and key[3]=2:
                // current=(32718+5)%65535=32723, state[3]=(65436+5)/65535=0, and key[3] becomes
                // 32723.
                int stateSlot = (MixCipherState.index + 2) % 4;
                int keySlot = (MixCipherState.index + 3) % 4;
                MixCipherState.current = (char) ((key[MixCipherState.index % 4] * 32718 + state[stateSlot]) % 65535);
                state[keySlot] = (char) ((key[keySlot] * 32718 + state[stateSlot]) / 65535);
                key[keySlot] = MixCipherState.current;
                int position = MixCipherState.index;
                char encodedChar = encoded[MixCipherState.index];
                // The output char is the freshly updated key slot XOR the encoded char XOR the
                // three static mix values.
                chars[position] = (char) (int) (key[keySlot] ^ encodedChar ^ mixKey ^ mixInt ^ mixChar);
                MixCipherState.index++;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    @Override
    public RootLayout getRoot() {
        // The same root view that was added to the parent in inflate.
        return wrapped;
    }
}
