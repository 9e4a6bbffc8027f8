/*
 * Binds one row layout. inflate inflates a fixed layout without attaching it, and bind finds a
 * toggle view, wraps it with FocusTarget.find, finds a second view and binds it as an
 * app.IncludedLayoutBinding, then casts the root to HostView. If either view is missing it throws
 * NullPointerException with a decoded prefix and that view's resource name. The static counters
 * stateIndex and stateSeed advance on every call and their parity chooses branches. decrypt runs a
 * sixteen-round block decode over pairs of ints, keyed by keyWords.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AnimatedRowHolder implements androidx.viewbinding.ViewBinding {

    private static int stateIndex = 1;
    private static int stateSeed = 0;
    private static int[] keyWords = new int[] {};

    public final FocusTarget focus;
    private final HostView root;
    public final app.IncludedLayoutBinding animation;
    public final HostView host;

    private AnimatedRowHolder(HostView root, FocusTarget focus, app.IncludedLayoutBinding animation, HostView host) {
        this.root = root;
        this.focus = focus;
        this.animation = animation;
        this.host = host;
    }

    /**
     * Example: stateSeed 0 gives 25, which is odd, so stateIndex becomes 25 and the root is
     * returned at once.
     */
    public final HostView getRoot() {
        boolean isOdd = (stateSeed + 25) % 2 != 0;
        stateIndex = (stateSeed + 25) % 128;
        HostView h = root;
        if (isOdd) {
            return h;
        }
        try {
            int k = ((Object[]) null).length;
            return h;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static AnimatedRowHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        stateIndex = (stateSeed + 95) % 128;
        View rootView = inflater.inflate(2131559174, parent, false);
        AnimatedRowHolder holder = bind(rootView);
        // Traced from the start state: stateIndex became 95, bind set stateSeed to 106 and then
        // 68, and here 68 + 49 = 117 is odd, so the holder is returned.
        stateIndex = (stateSeed + 49) % 128;
        if ((stateSeed + 49) % 2 != 0) {
            return holder;
        }
        try {
            int k = ((Object[]) null).length;
            return holder;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static AnimatedRowHolder bind(View rootView) {
        int c = stateIndex + 11;
        stateSeed = c % 128;
        int branch = c % 2 != 0 ? 61 : 73;
        // stage is the id named on failure: it starts as the second view's id; breaking out of
        // missingToggle runs the assignment below that switches it to the toggle's id, while
        // breaking out of missingView skips that assignment.
        int stage = 2131364854;
        missingView: {
            missingToggle: {
                View toggleView;
                if (branch != 73) {
                    toggleView = ViewFinder.find(rootView, 2131363670);
                    try {
                        int k = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (toggleView == null) {
                        break missingToggle;
                    }
                } else {
                    toggleView = ViewFinder.find(rootView, 2131363670);
                    if (toggleView == null) {
                        break missingToggle;
                    }
                }
                int d = stateIndex + 101;
                stateSeed = d % 128;
                FocusTarget focusTarget;
                View view2;
                if ((d % 2 != 0 ? 0 : 1) != 1) {
                    focusTarget = FocusTarget.find(toggleView);
                    view2 = ViewFinder.find(rootView, 2131364854);
                    try {
                        ((AnimatedRowHolder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (view2 == null) {
                        break missingView;
                    }
                } else {
                    focusTarget = FocusTarget.find(toggleView);
                    view2 = ViewFinder.find(rootView, 2131364854);
                    if (view2 == null) {
                        break missingView;
                    }
                }
                app.IncludedLayoutBinding runner = app.IncludedLayoutBinding.bind(view2);
                HostView card = (HostView) rootView;
                return new AnimatedRowHolder(card, focusTarget, runner, card);
            }
            stage = 2131363670;
        }
        String resourceName = rootView.getResources().getResourceName(stage);
        throw new NullPointerException(decrypt(new int[]{}, 31 - TextUtils.indexOf("", "", 0)).intern().concat(resourceName));
    }

    // Feistel-style decoding of pairs of 32-bit words into characters.
    private static String decrypt(int[] blocks, int outSize) {
        synchronized (CipherState.lock) {
            char[] plainChars = new char[4];
            char[] resultChars = new char[(blocks.length << 1)];
            // Clones keyWords so transform only ever receives the working copy.
            int[] workKeys = (int[]) keyWords.clone();
            CipherState.index = 0;
            while (CipherState.index < blocks.length) {
                // The signed shift and char cast keep each int's high and low 16 bits; the
                // unsigned chars then rebuild the int exactly.
                plainChars[0] = (char) (blocks[CipherState.index] >> 16);
                plainChars[1] = (char) blocks[CipherState.index];
                plainChars[2] = (char) (blocks[CipherState.index + 1] >> 16);
                plainChars[3] = (char) blocks[CipherState.index + 1];
                CipherState.left = (plainChars[0] << 16) + plainChars[1];
                CipherState.right = (plainChars[2] << 16) + plainChars[3];
                CipherState.transform(workKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left word with its round key, XORs roundFunction of it
                    // into the right word, then swaps the halves.
                    CipherState.left ^= workKeys[round];
                    CipherState.right = CipherState.roundFunction(CipherState.left) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // This swap undoes the last round's swap; swap then holds the old left, which is
                // now right, so right ends as right ^ workKeys[16].
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ workKeys[16];
                CipherState.left ^= workKeys[17];
                plainChars[0] = (char) (CipherState.left >>> 16);
                plainChars[1] = (char) CipherState.left;
                plainChars[2] = (char) (CipherState.right >>> 16);
                plainChars[3] = (char) CipherState.right;
                CipherState.transform(workKeys);
                // index grows by two per block and each int gives two chars, so index << 1 is the
                // output offset; index 2 fills chars 4 to 7.
                resultChars[CipherState.index << 1] = plainChars[0];
                resultChars[(CipherState.index << 1) + 1] = plainChars[1];
                resultChars[(CipherState.index << 1) + 2] = plainChars[2];
                resultChars[(CipherState.index << 1) + 3] = plainChars[3];
                CipherState.index += 2;
            }
            // Keeps the first outSize chars; blocks.length must be even and outSize at most
            // blocks.length * 2, or the array access or the String constructor throws.
            return new String(resultChars, 0, outSize);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
