/*
 * Binds a fixed set of child views found in a given root view: two action holders, several labels
 * and the root container itself. create looks each child up by id in a fixed order and stops at
 * the first one that is absent. It then throws a NullPointerException whose message ends in that
 * id's resource name. getRoot and create share the static counter and lastCounter, and the parity
 * of their sums picks branches. decrypt builds strings from char arrays while holding
 * CipherState3.lock, because its loop index and value are static fields of CipherState3.
 */
package dop;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

public final class postAnimationRunner implements onLayout {
    /**
     * cipherKey, cipherSeed and cipherMask are XORed into every character that decrypt produces.
     */
    private static char cipherKey = '\u5049';
    private static int cipherSeed;
    private static long cipherMask;
    /**
     * Each update adds a constant to one of these counters and stores the sum mod 128 in the
     * other, so both stay within 0..127.
     */
    private static int counter = 1;
    private static int lastCounter;
    public final ActionHolder actionHolder;
    public final LabelView footerLabel;
    public final LabelView footerSubLabel;
    public final LabelView iconLabel;
    public final ActionHolder secondaryAction;
    public final LabelView subtitleLabel;
    /**
     * create passes the same root view as both container and root, so getRoot returns the object
     * held in the public root field.
     */
    private final seekTo container;
    public final seekTo root;
    public final LabelView titleLabel;
    /**
     * Private, so create is the only path that builds an instance.
     */
    private postAnimationRunner(seekTo container, ActionHolder actionHolder, LabelView titleLabel, LabelView subtitleLabel, LabelView iconLabel, ActionHolder secondaryAction, seekTo root, LabelView footerLabel, LabelView footerSubLabel) {
        this.container = container;
        this.actionHolder = actionHolder;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.iconLabel = iconLabel;
        this.secondaryAction = secondaryAction;
        this.root = root;
        this.footerLabel = footerLabel;
        this.footerSubLabel = footerSubLabel;
    }

    // Returns the root view; fails with an ArithmeticException when the counter comes out odd.
    public final seekTo getRoot() {
        int i = counter + 105;
        lastCounter = i % 128;
        // The ternary gives 80 only when i is even. With counter at 1, i is 106, which is even, so
        // the method skips to the plain return of container.
        if ((i % 2 != 0 ? 15 : 80) != 80) {
            seekTo result = container;
            int i2 = 24 / 0;
            return result;
        }
        return container;
    }

    // Decodes an obfuscated string from the given key and state arrays.
    private static String decrypt(char[] input, char[] key, char[] state, int offset, char keyMask) {
        String str;
        // The lock is needed because the loop index and value live in static CipherState3 fields,
        // and concurrent calls would otherwise advance each other's index.
        synchronized (CipherState3.lock) {
            // The arrays are cloned so the tweaks below and the loop's writes change only local
            // copies, never the caller's arrays.
            char[] keyCopy = key.clone();
            char[] stateCopy = state.clone();
            keyCopy[0] = (char) (keyCopy[0] ^ keyMask);
            stateCopy[2] = (char) (stateCopy[2] + offset);
            int length = input.length;
            char[] output = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                // The two slots cycle through 0..3. Index 0 uses slots 2 and 3, and index 1 uses
                // slots 3 and 0.
                int i2 = (CipherState3.index + 2) % 4;
                int i3 = (CipherState3.index + 3) % 4;
                CipherState3.value = (char) (((keyCopy[CipherState3.index % 4] * 32718) + stateCopy[i2]) % 65535);
                // This reads keyCopy[i3] before the next line overwrites it with the new value, so
                // swapping the two lines changes every later character.
                stateCopy[i3] = (char) (((keyCopy[i3] * 32718) + stateCopy[i2]) / 65535);
                keyCopy[i3] = CipherState3.value;
                // Output has the same length as input, so an empty input yields an empty string.
                output[CipherState3.index] = (char) (((((keyCopy[i3] ^ input[CipherState3.index]) ^ cipherMask) ^ cipherSeed) ^ cipherKey));
                CipherState3.index = 1 + CipherState3.index;
            }
            str = new String(output);
        }
        return str;
    }

    // Binds the child views, failing with the resource name of the first one that is missing.
    public static postAnimationRunner create(View view) {
        // i tracks the id being checked, and each failing branch overwrites it, so the throw
        // reports the first missing child. If actionHolder is absent, i keeps this initial id.
        int i = 2131362191;
        ActionHolder actionHolder = (ActionHolder) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362191);
        if (actionHolder != null) {
            LabelView titleLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363319);
            // 86 results only for null, so this branch runs when titleLabel was found. The check
            // for iconLabel below works the same way.
            if ((titleLabel != null ? 18 : 86) != 86) {
                LabelView subtitleLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364850);
                if (subtitleLabel != null) {
                    int i2 = counter + 83;
                    lastCounter = i2 % 128;
                    int i3 = i2 % 2;
                    LabelView iconLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364852);
                    if ((iconLabel != null ? 62 : 28) != 28) {
                        ActionHolder secondaryAction = (ActionHolder) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364855);
                        if (secondaryAction != null) {
                            // The root is the passed view itself, cast rather than looked up.
                            seekTo root = (seekTo) view;
                            LabelView footerLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365139);
                            if (footerLabel != null) {
                                int i4 = lastCounter + 19;
                                counter = i4 % 128;
                                // Parity of lastCounter + 19 selects the branch. For example,
                                // lastCounter 106 gives 125, which is odd, so the ternary yields
                                // 23 and control goes to the else branch.
                                if ((i4 % 2 == 0 ? 17 : 23) != 23) {
                                    LabelView footerSubLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366932);
                                    postAnimationRunner nullBinding = null;
                                    nullBinding.hashCode();
                                    if (footerSubLabel != null) {
                                        return new postAnimationRunner(root, actionHolder, titleLabel, subtitleLabel, iconLabel, secondaryAction, root, footerLabel, footerSubLabel);
                                    }
                                    i = 2131366932;
                                } else {
                                    LabelView footerSubLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366932);
                                    if (footerSubLabel != null) {
                                        return new postAnimationRunner(root, actionHolder, titleLabel, subtitleLabel, iconLabel, secondaryAction, root, footerLabel, footerSubLabel);
                                    }
                                    i = 2131366932;
                                }
                            } else {
                                i = 2131365139;
                            }
                        } else {
                            i = 2131364855;
                        }
                    } else {
                        i = 2131364852;
                    }
                } else {
                    i = 2131364850;
                }
            } else {
                i = 2131363319;
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(i);
        // The offset and mask arguments are computed from Color.argb and
        // KeyEvent.normalizeMetaState calls, and the decoded text is interned before the resource
        // name is appended.
        throw new NullPointerException(decrypt(new char[0], new char[0], new char[0], 451317489 + Color.argb(0, 0, 0, 0), (char) (65255 - KeyEvent.normalizeMetaState(0))).intern().concat(resourceName));
    }
}
