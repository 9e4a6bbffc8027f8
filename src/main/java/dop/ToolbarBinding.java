/*
 * Binds a toolbar layout. bind looks up five required child views by id under a root view and
 * wraps them, along with the root itself, in a ToolbarBinding whose public fields expose them. The
 * first lookup that returns null ends the search, and bind then throws a NullPointerException
 * whose message ends with that view's resource name. Static counters are rewritten on every bind
 * and getRoot call, and their parity picks the branches inside bind.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    /**
     * counterA stays even and counterB stays odd. Each is only ever set to the other plus an odd
     * constant, modulo 128, so the parity holds even if calls interleave.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * XORed into every char that decode produces, along with keyChar and keyInt; this class never
     * assigns those two, so they stay 0.
     */
    private static long keyLong = 4530079566064869447L;
    private static char keyChar;
    private static int keyInt;
    @NonNull
    private final RootView titleView;

    @NonNull
    public final ContentView contentView;

    @NonNull
    public final RootView headerView;

    @NonNull
    public final RootView iconView;

    @NonNull
    public final ContentView shimmerView;

    @NonNull
    public final ButtonView primaryButton;

    @NonNull
    public final ButtonView secondaryButton;

    private ToolbarBinding(@NonNull RootView titleView, @NonNull ContentView contentView,
            @NonNull RootView headerView, @NonNull RootView iconView,
            @NonNull ContentView shimmerView, @NonNull ButtonView primaryButton,
            @NonNull ButtonView secondaryButton) {
        this.titleView = titleView;
        this.contentView = contentView;
        this.headerView = headerView;
        this.iconView = iconView;
        this.shimmerView = shimmerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public RootView getRoot() {
        // The counter updates do not affect the result; getRoot always returns titleView.
        int step = counterA + 89;
        counterB = step % 128;
        int parity = step % 2;
        RootView root = titleView;
        int step2 = counterA + 65;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View root) {
        // Example: with counterB at its initial 1, step is 16, counterA becomes 16 and the even
        // branch runs. By the parity rule, step is always even here.
        int step = counterB + 15;
        counterA = step % 128;
        int id;
        // Leaves the block with the id of the first required child view that is missing.
        missing: {
            ContentView contentView;
            if (step % 2 == 0) {
                id = R.id.idContent;
                contentView = (ContentView) ViewFinder.findView(root, id);
                if (contentView == null) {
                    break missing;
                }
            } else {
                id = R.id.idContent;
                contentView = (ContentView) ViewFinder.findView(root, id);
                try {
                    ((ToolbarBinding) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (contentView == null) {
                    break missing;
                }
            }
            id = R.id.idHeader;
            RootView headerView = (RootView) ViewFinder.findView(root, id);
            if (headerView != null) {
                // The root itself must be a RootView. This cast runs only after the content and
                // header views were found, and it throws ClassCastException otherwise.
                RootView rootView = (RootView) root;
                id = R.id.idShimmer;
                ContentView shimmerView = (ContentView) ViewFinder.findView(root, id);
                if (shimmerView != null) {
                    // counterA is even, so step2 is odd and the second branch below is the one
                    // taken, which leaves counterB odd.
                    int step2 = counterA + 9;
                    counterB = step2 % 128;
                    ButtonView primaryButton;
                    if (step2 % 2 == 0) {
                        id = R.id.idPrimary;
                        primaryButton = (ButtonView) ViewFinder.findView(root, id);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (primaryButton == null) {
                            break missing;
                        }
                    } else {
                        id = R.id.idPrimary;
                        primaryButton = (ButtonView) ViewFinder.findView(root, id);
                        if (primaryButton == null) {
                            break missing;
                        }
                    }
                    id = R.id.idSecondary;
                    ButtonView secondaryButton = (ButtonView) ViewFinder.findView(root, id);
                    if (secondaryButton != null) {
                        // The same root view is passed both as titleView, which getRoot returns,
                        // and as iconView.
                        return new ToolbarBinding(rootView, contentView, headerView, rootView, shimmerView,
                                primaryButton, secondaryButton);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                (ViewConfiguration.getEdgeSlop() >> 16) - 228356620, (char) (42592 - View.MeasureSpec.getSize(0)))
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated string; the shared cipher state is guarded by its lock.
    private static String decode(char[] sequence, char[] backupAlphabet, char[] index, int seed, char key) {
        String result;
        synchronized (CipherState.LOCK) {
            char[] keys = (char[]) backupAlphabet.clone();
            char[] state = (char[]) index.clone();
            // key is folded into the first key slot and seed into the third state slot, so keys
            // must hold at least one element and state at least three. Once the loop runs, both
            // are read up to index 3.
            keys[0] = (char) (key ^ keys[0]);
            state[2] += (char) seed;
            int length = sequence.length;
            char[] out = new char[length];
            // position is reset so that each call starts at the first char, whatever earlier calls
            // left in the shared state.
            CipherState.position = 0;
            while (CipherState.position < length) {
                // Slots rotate modulo 4: at position 5, next is 3 and target is 0.
                int next = (CipherState.position + 2) % 4;
                int target = (CipherState.position + 3) % 4;
                // Neither product overflows an int: 65535 * 32718 + 65535 = 2,144,239,665, which
                // is below 2,147,483,647.
                CipherState.value = (char) ((keys[CipherState.position % 4] * 32718 + state[next]) % 65535);
                state[target] = (char) ((keys[target] * 32718 + state[next]) / 65535);
                // The remainder computed from the current slot replaces the key in the target
                // slot, and the output char then uses that new key.
                keys[target] = CipherState.value;
                int position = CipherState.position;
                char encoded = sequence[CipherState.position];
                // The XOR is computed as a long, and the casts keep its low 16 bits.
                out[position] = (char) (int) (keys[target] ^ encoded ^ keyLong ^ keyInt ^ keyChar);
                CipherState.position++;
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
