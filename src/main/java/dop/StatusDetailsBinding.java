/*
 * Binds an already inflated view tree whose root is a ContainerLayout; callers pass in a view they
 * inflated themselves. create runs thirteen child lookups in a fixed order. It either builds the
 * binding or stops at the first null and throws a NullPointerException carrying a decoded prefix
 * plus the missing view's resource name. The root is stored twice, as rootView and as the public
 * container field. create and getRootView rewrite two static counters kept in 0..127. decrypt
 * keeps its loop state in CharCipherState's static fields and holds that class's lock while using
 * them.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

public final class StatusDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Counter rewritten from currentIndex by getRootView and create; always kept in 0..127.
     */
    private static int nextIndex = 1;
    /**
     * XORed into every decoded char; the char cast keeps only its low 16 bits.
     */
    private static long cipherKey = -2919295488387787078L;
    /**
     * Counter rewritten from nextIndex at several steps of create; always kept in 0..127.
     */
    private static int currentIndex;
    public final LabelView eighthView;
    public final LabelView fifthView;
    public final LabelView firstView;
    public final LabelView fourthView;
    /**
     * Typed only as View, so any view class with this id passes create's null check.
     */
    public final View iconView;
    public final View indicatorView;
    public final ModeView modeView;
    public final LabelView secondView;
    /**
     * Same object as rootView, because create passes the root for both parameters.
     */
    public final ContainerLayout container;
    public final View detailView;
    public final LabelView seventhView;
    public final LabelView sixthView;
    public final LabelView statusView;
    public final LabelView thirdView;
    private final ContainerLayout rootView;

    /**
     * Stores references as given; create has already ensured that none of them is null.
     */
    private StatusDetailsBinding(ContainerLayout rootView, LabelView firstView, LabelView secondView, LabelView thirdView, ContainerLayout container, View indicatorView, View detailView, LabelView fourthView, ModeView modeView, LabelView fifthView, LabelView statusView, View iconView, LabelView sixthView, LabelView seventhView, LabelView eighthView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.container = container;
        this.indicatorView = indicatorView;
        this.detailView = detailView;
        this.fourthView = fourthView;
        this.modeView = modeView;
        this.fifthView = fifthView;
        this.statusView = statusView;
        this.iconView = iconView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }

    /**
     * Returns rootView like getRoot, but first rewrites nextIndex twice from currentIndex; for
     * example, currentIndex 0 leaves nextIndex at 97.
     */
    public final ContainerLayout getRootView() {
        int i = currentIndex + 95;
        nextIndex = i % 128;
        int i2 = i % 2;
        ContainerLayout root = this.rootView;
        try {
            int i3 = currentIndex + 97;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            return root;
        } catch (Exception e) {
            throw e;
        }
    }

    // Binds the child views; throws NullPointerException naming the first missing view.
    public static StatusDetailsBinding create(View view) {
        int i = currentIndex + 93;
        nextIndex = i % 128;
        int i1 = i % 2;
        // Preset to the first lookup's id, so a missing first label exits the labeled block with
        // the right id already recorded.
        int missingId = 2131363427;
        LabelView firstView = (LabelView) ViewFinder.findChildViewById(view, 2131363427);
        // Each null lookup stores its id in missingId and leaves this block. The only return is
        // after every lookup has succeeded; all other paths end at the throw below.
        lookup: {
            if (firstView != null) {
                int i3 = nextIndex + 119;
                currentIndex = i3 % 128;
                LabelView secondView;
                if ((i3 % 2 != 0 ? 99 : 13) != 13) {
                    secondView = (LabelView) ViewFinder.findChildViewById(view, 2131363428);
                    int check;
                    try {
                        int length = ((Object[]) null).length;
                        check = secondView != null ? 13 : 76;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (check != 13) {
                        missingId = 2131363428;
                        break lookup;
                    }
                } else {
                    // When the second label is missing, its id is recorded and the block exits,
                    // skipping all later lookups.
                    secondView = (LabelView) ViewFinder.findChildViewById(view, 2131363428);
                    if (secondView == null) {
                        missingId = 2131363428;
                        break lookup;
                    }
                }
                LabelView thirdView = (LabelView) ViewFinder.findChildViewById(view, 2131363429);
                if (thirdView != null) {
                    // The cast runs before the remaining lookups, so a root that is not a
                    // ContainerLayout fails with ClassCastException even when every child exists.
                    ContainerLayout root = (ContainerLayout) view;
                    View indicatorView = ViewFinder.findChildViewById(view, 2131365076);
                    if (indicatorView != null) {
                        int i4 = nextIndex + 17;
                        currentIndex = i4 % 128;
                        int i5 = i4 % 2;
                        View detailView = ViewFinder.findChildViewById(view, 2131365080);
                        if (detailView != null) {
                            LabelView fourthView = (LabelView) ViewFinder.findChildViewById(view, 2131365139);
                            if (fourthView != null) {
                                int i6 = nextIndex + 113;
                                currentIndex = i6 % 128;
                                int i7 = i6 % 2;
                                ModeView modeView = (ModeView) ViewFinder.findChildViewById(view, 2131365144);
                                if (modeView != null) {
                                    int i8 = currentIndex + 29;
                                    nextIndex = i8 % 128;
                                    int i9 = i8 % 2;
                                    // This lookup and the next use named R.id constants instead of
                                    // literal ids, but they feed missingId in the same way.
                                    LabelView fifthView = (LabelView) ViewFinder.findChildViewById(view, br.com.nornetro.R.id.peeveStatus);
                                    if (fifthView != null) {
                                        LabelView statusView = (LabelView) ViewFinder.findChildViewById(view, br.com.nornetro.R.id.peeveStatusIcon);
                                        if (statusView != null) {
                                            // The null check is the only requirement here, since
                                            // the result is kept as a plain View.
                                            View iconView = ViewFinder.findChildViewById(view, 2131365921);
                                            if (iconView != null) {
                                                LabelView sixthView = (LabelView) ViewFinder.findChildViewById(view, 2131365930);
                                                if (sixthView != null) {
                                                    LabelView seventhView = (LabelView) ViewFinder.findChildViewById(view, 2131365934);
                                                    if (seventhView != null) {
                                                        int i10 = currentIndex + 123;
                                                        nextIndex = i10 % 128;
                                                        int i11 = i10 % 2;
                                                        LabelView eighthView = (LabelView) ViewFinder.findChildViewById(view, 2131366932);
                                                        if (eighthView != null) {
                                                            // root fills both the rootView and container slots,
                                                            // so those fields always refer to the same object.
                                                            StatusDetailsBinding binding = new StatusDetailsBinding(root, firstView, secondView, thirdView, root, indicatorView, detailView, fourthView, modeView, fifthView, statusView, iconView, sixthView, seventhView, eighthView);
                                                            int i12 = nextIndex + 5;
                                                            currentIndex = i12 % 128;
                                                            int i13 = i12 % 2;
                                                            return binding;
                                                        }
                                                        // Reached when the first twelve lookups succeed but
                                                        // the last is null; the exception then names
                                                        // resource 2131366932.
                                                        missingId = 2131366932;
                                                    } else {
                                                        missingId = 2131365934;
                                                    }
                                                } else {
                                                    missingId = 2131365930;
                                                }
                                            } else {
                                                missingId = 2131365921;
                                            }
                                        } else {
                                            missingId = br.com.nornetro.R.id.peeveStatusIcon;
                                        }
                                    } else {
                                        missingId = br.com.nornetro.R.id.peeveStatus;
                                    }
                                } else {
                                    missingId = 2131365144;
                                }
                            } else {
                                missingId = 2131365139;
                            }
                        } else {
                            missingId = 2131365080;
                        }
                    } else {
                        missingId = 2131365076;
                    }
                } else {
                    missingId = 2131363429;
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message identifies the view by
        // name rather than by a bare integer.
        String resourceName = view.getResources().getResourceName(missingId);
        // 62563 minus KeyEvent.getDeadChar(0, 0) becomes decrypt's per-index multiplier; the
        // decoded text is interned and then has the resource name appended.
        throw new NullPointerException(decrypt(new char[0], 62563 - KeyEvent.getDeadChar(0, 0)).intern().concat(resourceName));
    }

    /**
     * Decodes each char independently: result[k] = encoded[k] XOR (k * key) XOR cipherKey, keeping
     * the low 16 bits. At k = 0 only cipherKey is removed; at k = 1 key itself is also removed.
     * The output has the same length as the input.
     */
    private static String decrypt(char[] encoded, int i) {
        String str;
        // key and index are static fields of CharCipherState, so the lock is held for the whole
        // loop to stop a concurrent decrypt from overwriting them midway.
        synchronized (CharCipherState.lock) {
            CharCipherState.key = i;
            int length = encoded.length;
            char[] decoded = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < encoded.length) {
                decoded[CharCipherState.index] = (char) ((encoded[CharCipherState.index] ^ (CharCipherState.index * CharCipherState.key)) ^ cipherKey);
                CharCipherState.index++;
            }
            str = new String(decoded);
        }
        return str;
    }

    /**
     * ViewBinding's accessor; returns the field with no counter updates, unlike getRootView.
     */
    @Override
    public ContainerLayout getRoot() {
        return rootView;
    }
}
