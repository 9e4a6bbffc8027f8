/*
 * Holds references to a root layout and eight child views found inside it, as a view-binding
 * object. The static bind method looks up each child by resource id in a fixed order and builds
 * the instance only when all of them are found. Otherwise it throws, with the resource name of the
 * first id that returned null. getRoot hands back the root. A private decode routine builds the
 * exception message's prefix from char arrays, using static key fields and a cursor on CipherState
 * that is guarded by a lock.
 */
package dop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class SimulationOperation implements androidx.viewbinding.ViewBinding {
    // Key parts mixed into every decoded character
    private static char keyChar = '\uf935';
    private static long keyLong;
    private static int keyInt;
    // Counters that drive the opaque branches
    private static int branchSeed = 1;
    private static int branchState;
    private final RootLayout rootView;
    /**
     * Public child views, each non-null once constructed, because bind builds an instance only
     * after every lookup has returned a view.
     */
    public final ContentLayout contentLayout;
    public final View childView;
    public final ControlView controlView;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 firstItem;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 secondItem;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 thirdItem;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 fourthItem;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 fifthItem;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private SimulationOperation(RootLayout rootView, ContentLayout contentLayout, View childView,
            ControlView controlView, MediaBrowserCompat$MediaBrowserImplBase$3 firstItem,
            MediaBrowserCompat$MediaBrowserImplBase$3 secondItem,
            MediaBrowserCompat$MediaBrowserImplBase$3 thirdItem,
            MediaBrowserCompat$MediaBrowserImplBase$3 fourthItem,
            MediaBrowserCompat$MediaBrowserImplBase$3 fifthItem) {
        try {
            this.rootView = rootView;
            this.contentLayout = contentLayout;
            this.childView = childView;
            this.controlView = controlView;
            this.firstItem = firstItem;
            this.secondItem = secondItem;
            this.thirdItem = thirdItem;
            this.fourthItem = fourthItem;
            this.fifthItem = fifthItem;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the root view given to bind, as the ViewBinding contract requires; each call also
     * advances the static branch counters.
     */
    public final RootLayout getRoot() {
        int step = branchSeed + 83;
        branchState = step % 128;
        RootLayout root;
        if (step % 2 != 0) {
            root = this.rootView;
            // Deliberately throws a NullPointerException
            ((SimulationOperation) null).superHashCode();
        } else {
            root = this.rootView;
        }
        return root;
    }

    /**
     * Precondition: view must be a RootLayout, because it is cast without a check when the binding
     * is built; any other type fails with ClassCastException, but only after every child has been
     * found.
     */
    public static SimulationOperation bind(View view) {
        // id is overwritten before each lookup, so when a lookup fails it still holds the missing
        // id. For example, if control_view is absent, the message names control_view even though
        // content_layout and child_view were found.
        int id = R.id.content_layout;
        ContentLayout contentLayout = (ContentLayout) ViewFinder.findChildViewById(view, id);
        // Every null lookup breaks out of or falls out of this block and reaches the throw below;
        // only the fully successful path returns from inside it.
        missingView: {
            if (contentLayout != null) {
                int step = branchSeed + 19;
                branchState = step % 128;
                id = R.id.child_view;
                View childView = ViewFinder.findChildViewById(view, id);
                if (childView != null) {
                    id = R.id.control_view;
                    ControlView controlView = (ControlView) ViewFinder.findChildViewById(view, id);
                    if (controlView != null) {
                        step = branchSeed + 1;
                        branchState = step % 128;
                        id = R.id.first_item;
                        MediaBrowserCompat$MediaBrowserImplBase$3 firstItem =
                                (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view, id);
                        if (firstItem != null) {
                            step = branchState + 95;
                            branchSeed = step % 128;
                            MediaBrowserCompat$MediaBrowserImplBase$3 secondItem;
                            if (step % 2 == 0) {
                                id = R.id.second_item;
                                secondItem = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view,
                                        id);
                                // Deliberately throws a NullPointerException
                                int length = ((Object[]) null).length;
                                if (secondItem == null) {
                                    break missingView;
                                }
                            } else {
                                id = R.id.second_item;
                                secondItem = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view,
                                        id);
                                if (secondItem == null) {
                                    break missingView;
                                }
                            }
                            id = R.id.third_item;
                            MediaBrowserCompat$MediaBrowserImplBase$3 thirdItem =
                                    (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view, id);
                            if (thirdItem != null) {
                                id = R.id.fourth_item;
                                MediaBrowserCompat$MediaBrowserImplBase$3 fourthItem =
                                        (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view, id);
                                if (fourthItem != null) {
                                    id = R.id.fifth_item;
                                    MediaBrowserCompat$MediaBrowserImplBase$3 fifthItem =
                                            (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findChildViewById(view,
                                                    id);
                                    if (fifthItem != null) {
                                        return new SimulationOperation((RootLayout) view, contentLayout, childView,
                                                controlView, firstItem, secondItem, thirdItem, fourthItem, fifthItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException when id has no resource entry, and
        // that exception then replaces the NullPointerException below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                (ViewConfiguration.getTapTimeout() >> 16) - 1346945293, (char) (Color.blue(0) + 46597)).intern()
                .concat(resourceName));
    }

    // Decodes an obfuscated string
    private static String decode(char[] data, char[] keySeed, char[] mixSeed, int offset, char mask) {
        String str;
        // CipherState.index is a static cursor shared by every caller, so the whole pass runs
        // under CipherState.lock to stop concurrent decodes from moving each other's index.
        synchronized (CipherState.lock) {
            // The seeds are cloned because the loop rewrites keys and mix in place, and the copies
            // leave the caller's arrays unchanged. Both need at least four entries, since indices
            // run up to 3.
            char[] keys = (char[]) keySeed.clone();
            char[] mix = (char[]) mixSeed.clone();
            // mask is folded into the first key slot and offset into the third mix slot before the
            // loop, so the same seeds give different output for different mask and offset values.
            keys[0] = (char) (mask ^ keys[0]);
            mix[2] += (char) offset;
            int length = data.length;
            char[] decoded = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // The slots rotate with the position. At index 0 the step reads keys[0] and mix[2]
                // and writes slot 3; at index 1 it reads keys[1] and mix[3] and writes slot 0; and
                // so on, modulo 4.
                int mixIndex = (CipherState.index + 2) % 4;
                int keyIndex = (CipherState.index + 3) % 4;
                // The product plus the mix value yields a new key as the remainder modulo 65535
                // and a carry as the quotient. The carry goes back into mix for a later position.
                CipherState.value = (char) ((keys[CipherState.index % 4] * 32718 + mix[mixIndex]) % 65535);
                mix[keyIndex] = (char) ((keys[keyIndex] * 32718 + mix[mixIndex]) / 65535);
                keys[keyIndex] = CipherState.value;
                // XOR with a long promotes the whole expression to long, and the cast keeps only
                // its low 16 bits as the output char.
                decoded[CipherState.index] = (char) (keys[keyIndex] ^ data[CipherState.index] ^ keyLong ^ keyInt
                        ^ keyChar);
                CipherState.index++;
            }
            str = new String(decoded);
        }
        return str;
    }

    /**
     * Returns Object's identity-based hash code, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
