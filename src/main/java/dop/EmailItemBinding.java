/*
 * Binds the views of an email row. bind looks up each required child of the given view by resource
 * id, in a fixed order, and builds the binding through the private constructor only when every
 * lookup succeeds. The first missing child ends the search, and its id is turned into a resource
 * name for the failure message. The static counters are rewritten on every bind call, and decode
 * reads the static key fields, so all calls share that state. getRoot hands back the view that
 * bind was called with.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class EmailItemBinding implements androidx.viewbinding.ViewBinding {
    private static int counterA;
    private static int counterB = 1;
    private static long keyLong;
    private static char keyChar = '\u8b90';
    private static int keyInt;
    /**
     * The view bind was given, cast to RootContainer; getRoot returns it, and rootContainer holds
     * the same object.
     */
    @NonNull
    private final RootContainer container;

    @NonNull
    public final LabelView emailLabel;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final LabelView thirdLabel;

    @NonNull
    public final LabelView fourthLabel;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RootContainer rootContainer;

    @NonNull
    public final RootView root;

    /**
     * Private, so bind is the only way to make a binding, and every view passed here has already
     * passed a null check.
     */
    private EmailItemBinding(@NonNull RootContainer container, @NonNull LabelView emailLabel,
            @NonNull View firstView, @NonNull View secondView,
            @NonNull LabelView thirdLabel, @NonNull LabelView fourthLabel,
            @NonNull LinearLayout footer, @NonNull RootContainer rootContainer,
            @NonNull RootView root) {
        this.container = container;
        this.emailLabel = emailLabel;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.footer = footer;
        this.rootContainer = rootContainer;
        this.root = root;
    }

    /**
     * Looks children up in a fixed order: email label, firstView, secondView, thirdLabel,
     * fourthLabel, footer, root. For example, if the email label and firstView are found but the
     * secondView lookup returns null, id takes that view's id and the block is left, so thirdLabel
     * and the views after it are never looked up.
     */
    @NonNull
    public static EmailItemBinding bind(@NonNull View view) {
        int step = counterB + 21;
        counterA = step % 128;
        int parity = step % 2;
        // No else branch sets id for a missing email label, because id already holds the email id
        // when the block ends.
        int id = com.google.firebase.icing.R.id.email;
        // A found view of another type fails this cast with ClassCastException; a null result
        // passes the cast and is caught by the check below.
        LabelView emailLabel = (LabelView) ViewFinder.findView(view, com.google.firebase.icing.R.id.email);
        // Leaves the block with the id of the first required child view that is missing.
        missing: {
            if (emailLabel != null) {
                int step2 = counterA + 15;
                counterB = step2 % 128;
                int parity2 = step2 % 2;
                View firstView = ViewFinder.findView(view, 2131363742);
                if (firstView != null) {
                    int step3 = counterB + 87;
                    counterA = step3 % 128;
                    View secondView;
                    if (step3 % 2 != 0) {
                        secondView = ViewFinder.findView(view, 2131363743);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (secondView == null) {
                            id = 2131363743;
                            break missing;
                        }
                    } else {
                        secondView = ViewFinder.findView(view, 2131363743);
                        if (secondView == null) {
                            id = 2131363743;
                            break missing;
                        }
                    }
                    LabelView thirdLabel = (LabelView) ViewFinder.findView(view, 2131364105);
                    if (thirdLabel != null) {
                        int step4 = counterB + 109;
                        counterA = step4 % 128;
                        LabelView fourthLabel;
                        if (step4 % 2 != 0) {
                            fourthLabel = (LabelView) ViewFinder.findView(view, 2131365381);
                            try {
                                ((EmailItemBinding) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (fourthLabel == null) {
                                id = 2131365381;
                                break missing;
                            }
                        } else {
                            fourthLabel = (LabelView) ViewFinder.findView(view, 2131365381);
                            if (fourthLabel == null) {
                                id = 2131365381;
                                break missing;
                            }
                        }
                        LinearLayout footer = (LinearLayout) ViewFinder.findView(view, 2131366007);
                        if (footer != null) {
                            // The bound view itself must be a RootContainer, or this cast throws
                            // ClassCastException after every earlier child has been found.
                            RootContainer container = (RootContainer) view;
                            RootView root = (RootView) ViewFinder.findView(view, 2131366178);
                            if (root != null) {
                                // container is passed twice, filling both the private container
                                // and the public rootContainer.
                                return new EmailItemBinding(container, emailLabel, firstView, secondView, thirdLabel,
                                        fourthLabel, footer, container, root);
                            }
                            id = 2131366178;
                        } else {
                            id = 2131366007;
                        }
                    } else {
                        id = 2131364105;
                    }
                } else {
                    id = 2131363742;
                }
            }
        }
        // Reached only through a failed lookup; getResourceName throws Resources.NotFoundException
        // if these resources do not know the id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                (KeyEvent.getMaxKeyCode() >> 16) + 1600215452, (char) (47671 - (android.os.Process.myTid() >> 22)))
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated string; the shared cipher state is guarded by its lock.
    private static String decode(char[] sequence, char[] backupAlphabet, char[] index, int seed, char key) {
        String result;
        synchronized (CipherState.LOCK) {
            // Works on clones, so the caller's arrays stay unchanged; once sequence is non-empty
            // the loop reaches slot 3 of both arrays, so each needs four chars.
            char[] keys = (char[]) backupAlphabet.clone();
            char[] state = (char[]) index.clone();
            keys[0] = (char) (key ^ keys[0]);
            state[2] += (char) seed;
            int length = sequence.length;
            char[] out = new char[length];
            // position is shared static state and is reset for each call; holding the lock keeps
            // another decode from moving it mid-loop.
            CipherState.position = 0;
            while (CipherState.position < length) {
                int next = (CipherState.position + 2) % 4;
                int target = (CipherState.position + 3) % 4;
                // The slots rotate mod 4: at position 0, next is 2 and target is 3; at position 1,
                // next is 3 and target is 0.
                CipherState.value = (char) ((keys[CipherState.position % 4] * 32718 + state[next]) % 65535);
                state[target] = (char) ((keys[target] * 32718 + state[next]) / 65535);
                keys[target] = CipherState.value;
                int position = CipherState.position;
                char encoded = sequence[CipherState.position];
                // Each output char is the encoded char XORed with the fresh key and with the
                // static keyLong, keyInt and keyChar, so the result is as long as sequence.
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

    @Override
    public RootContainer getRoot() {
        return container;
    }
}
