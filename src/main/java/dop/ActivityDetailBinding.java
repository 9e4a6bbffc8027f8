/*
 * Holds typed references to the child views of one detail screen, each found once by resource id
 * under a root view and kept in a final field. bind() is the only way to build an instance: it
 * looks up each child in a fixed order, stops at the first lookup that returns null, and throws a
 * NullPointerException whose message is a prefix decoded by decrypt() followed by that view's
 * resource name. The private constructor only stores what bind() found, and getRoot() hands back
 * the root. Two static counters are stepped modulo 128 by both getRoot() and bind(), so their
 * values depend on every earlier call across all instances.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;

public final class ActivityDetailBinding implements androidx.viewbinding.ViewBinding {
    // Counters stepped on each getRoot() and bind() call; some of their values force a runtime exception.
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    /**
     * Source characters for decrypt(), which reads indices offset through offset + length - 1, so
     * the array must be at least that long or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] sEncoded = {};
    /**
     * Each public view field holds the child found under the matching id in bind(); none can be
     * null after construction, because bind() throws before calling the constructor if any lookup
     * fails.
     */
    public final AppButton button;
    public final AppButton button2;
    public final AppCheckBox checkBox;
    public final RootView container;
    public final AppImageView imageView;
    /**
     * Private so callers reach it only through getRoot(); it is the same view object passed to
     * bind(), cast to RootView.
     */
    private final RootView rootView;
    public final LabelView labelFifth;
    public final LabelView labelFourth;
    public final LabelView labelSecond;
    public final LabelView labelSeventh;
    public final LabelView labelSixth;
    public final LabelView labelThird;
    public final LabelView labelTitle;
    public final AppProgressBar progressBar;
    public final Spinner spinner;
    public final AppTextView textEighth;
    public final AppTextView textFifth;
    public final AppTextView textFirst;
    public final AppTextView textFourth;
    public final AppTextView textNinth;
    public final AppTextView textSecond;
    public final AppTextView textSeventh;
    public final AppTextView textSixth;
    public final AppTextView textTenth;
    public final AppTextView textThird;
    public final View view1;
    /**
     * Mixed into each decoded character by decrypt(); being a long, the product with the index is
     * computed in 64 bits before the cast to char keeps only the low 16.
     */
    private static long sKey = 9109922266910641104L;

    /**
     * Called only from bind() once every lookup has returned non-null; it stores each argument
     * unchanged, and the catch rethrows the same exception without altering it.
     */
    private ActivityDetailBinding(RootView rootView, LabelView labelTitle, AppTextView textFirst, AppTextView textSecond, AppTextView textThird, AppImageView imageView, LabelView labelSecond, RootView container, AppTextView textFourth, View view1, AppTextView textFifth, AppButton button, LabelView labelThird, LabelView labelFourth, LabelView labelFifth, LabelView labelSixth, AppTextView textSixth, AppTextView textSeventh, AppProgressBar progressBar, AppButton button2, AppTextView textEighth, LabelView labelSeventh, Spinner spinner, AppCheckBox checkBox, AppTextView textNinth, AppTextView textTenth) {
        try {
            this.rootView = rootView;
            this.labelTitle = labelTitle;
            this.textFirst = textFirst;
            this.textSecond = textSecond;
            this.textThird = textThird;
            this.imageView = imageView;
            this.labelSecond = labelSecond;
            this.container = container;
            this.textFourth = textFourth;
            this.view1 = view1;
            this.textFifth = textFifth;
            this.button = button;
            this.labelThird = labelThird;
            this.labelFourth = labelFourth;
            this.labelFifth = labelFifth;
            this.labelSixth = labelSixth;
            this.textSixth = textSixth;
            this.textSeventh = textSeventh;
            this.progressBar = progressBar;
            this.button2 = button2;
            this.textEighth = textEighth;
            this.labelSeventh = labelSeventh;
            this.spinner = spinner;
            this.checkBox = checkBox;
            this.textNinth = textNinth;
            this.textTenth = textTenth;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The counters are stepped twice: sCounterB = (sCounterA + 5) % 128, then sCounterA =
     * (sCounterB + 65) % 128. From the initial sCounterA = 1: next = 6, sCounterB = 6, which is
     * even so the first branch is skipped; then next = 71, sCounterA = 71, which is odd so the
     * second branch is skipped, and the stored root is returned.
     */
    public RootView getRoot() {
        try {
            int next = sCounterA + 5;
            sCounterB = next % 128;
            RootView rootView = this.rootView;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            next = sCounterB + 65;
            sCounterA = next % 128;
            if (next % 2 == 0) {
                ((ActivityDetailBinding) null).superHashCode();
            }
            return rootView;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ActivityDetailBinding bind(View rootView) {
        // Starts at the first id so a failed first lookup reports it without any assignment before
        // the break.
        int missingId = R.id.label_title;
        int next;
        // Every failing lookup records its id in missingId and breaks out of this labelled block
        // to the error path after it; the only way to leave the block without throwing is the
        // return once all views are found.
        missingView: {
            LabelView labelTitle = (LabelView) ViewFinder.findView(rootView, R.id.label_title);
            if (labelTitle == null) {
                break missingView;
            }
            // Steps the shared counters; the parity of next picks which branch looks up textFirst,
            // and both branches do the same lookup and the same null check.
            next = sCounterB + 49;
            sCounterA = next % 128;
            AppTextView textFirst;
            if (next % 2 == 0) {
                textFirst = (AppTextView) ViewFinder.findView(rootView, R.id.text_first);
                try {
                    int quotient = 20 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (textFirst == null) {
                    missingId = R.id.text_first;
                    break missingView;
                }
            } else {
                textFirst = (AppTextView) ViewFinder.findView(rootView, R.id.text_first);
                if (textFirst == null) {
                    missingId = R.id.text_first;
                    break missingView;
                }
            }
            AppTextView textSecond = (AppTextView) ViewFinder.findView(rootView, R.id.text_second);
            if (textSecond == null) {
                missingId = R.id.text_second;
                break missingView;
            }
            // Counter steps like this one select no branch here; their values only affect later
            // branches and later calls.
            next = sCounterA + 111;
            sCounterB = next % 128;
            AppTextView textThird = (AppTextView) ViewFinder.findView(rootView, R.id.text_third);
            if (textThird == null) {
                missingId = R.id.text_third;
                break missingView;
            }
            AppImageView imageView = (AppImageView) ViewFinder.findView(rootView, R.id.image_view);
            if (imageView == null) {
                missingId = R.id.image_view;
                break missingView;
            }
            LabelView labelSecond = (LabelView) ViewFinder.findView(rootView, R.id.label_second);
            if (labelSecond == null) {
                missingId = R.id.label_second;
                break missingView;
            }
            RootView container = (RootView) ViewFinder.findView(rootView, R.id.container);
            if (container == null) {
                missingId = R.id.container;
                break missingView;
            }
            next = sCounterB + 93;
            sCounterA = next % 128;
            AppTextView textFourth = (AppTextView) ViewFinder.findView(rootView, R.id.text_fourth);
            if (textFourth == null) {
                missingId = R.id.text_fourth;
                break missingView;
            }
            View view = ViewFinder.findView(rootView, R.id.view_1);
            if (view == null) {
                missingId = R.id.view_1;
                break missingView;
            }
            next = sCounterB + 49;
            sCounterA = next % 128;
            AppTextView textFifth;
            if (next % 2 == 0) {
                textFifth = (AppTextView) ViewFinder.findView(rootView, R.id.text_fifth);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (textFifth == null) {
                    missingId = R.id.text_fifth;
                    break missingView;
                }
            } else {
                textFifth = (AppTextView) ViewFinder.findView(rootView, R.id.text_fifth);
                if (textFifth == null) {
                    missingId = R.id.text_fifth;
                    break missingView;
                }
            }
            AppButton button = (AppButton) ViewFinder.findView(rootView, R.id.button);
            if (button == null) {
                missingId = R.id.button;
                break missingView;
            }
            next = sCounterB + 109;
            sCounterA = next % 128;
            LabelView labelThird = (LabelView) ViewFinder.findView(rootView, R.id.label_third);
            if (labelThird == null) {
                missingId = R.id.label_third;
                break missingView;
            }
            LabelView labelFourth = (LabelView) ViewFinder.findView(rootView, R.id.label_fourth);
            if (labelFourth == null) {
                missingId = R.id.label_fourth;
                break missingView;
            }
            LabelView labelFifth = (LabelView) ViewFinder.findView(rootView, R.id.label_fifth);
            if (labelFifth == null) {
                missingId = R.id.label_fifth;
                break missingView;
            }
            next = sCounterB + 109;
            sCounterA = next % 128;
            LabelView labelSixth;
            if (next % 2 == 0) {
                labelSixth = (LabelView) ViewFinder.findView(rootView, R.id.label_sixth);
                try {
                    ((ActivityDetailBinding) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (labelSixth == null) {
                    missingId = R.id.label_sixth;
                    break missingView;
                }
            } else {
                labelSixth = (LabelView) ViewFinder.findView(rootView, R.id.label_sixth);
                if (labelSixth == null) {
                    missingId = R.id.label_sixth;
                    break missingView;
                }
            }
            AppTextView textSixth = (AppTextView) ViewFinder.findView(rootView, R.id.text_sixth);
            if (textSixth == null) {
                missingId = R.id.text_sixth;
                break missingView;
            }
            AppTextView textSeventh = (AppTextView) ViewFinder.findView(rootView, R.id.text_seventh);
            if (textSeventh == null) {
                missingId = R.id.text_seventh;
                break missingView;
            }
            AppProgressBar progressBar = (AppProgressBar) ViewFinder.findView(rootView, R.id.progress_bar);
            if (progressBar == null) {
                missingId = R.id.progress_bar;
                break missingView;
            }
            next = sCounterA + 47;
            sCounterB = next % 128;
            AppButton button2 = (AppButton) ViewFinder.findView(rootView, R.id.button2);
            if (button2 == null) {
                missingId = R.id.button2;
                break missingView;
            }
            AppTextView textEighth = (AppTextView) ViewFinder.findView(rootView, R.id.text_eighth);
            if (textEighth == null) {
                missingId = R.id.text_eighth;
                break missingView;
            }
            LabelView labelSeventh = (LabelView) ViewFinder.findView(rootView, R.id.label_seventh);
            if (labelSeventh == null) {
                missingId = R.id.label_seventh;
                break missingView;
            }
            Spinner spinner = (Spinner) ViewFinder.findView(rootView, R.id.spinner);
            if (spinner == null) {
                missingId = R.id.spinner;
                break missingView;
            }
            next = sCounterB + 113;
            sCounterA = next % 128;
            AppCheckBox checkBox = (AppCheckBox) ViewFinder.findView(rootView, R.id.checkBox);
            if (checkBox == null) {
                missingId = R.id.checkBox;
                break missingView;
            }
            next = sCounterA + 79;
            sCounterB = next % 128;
            AppTextView textNinth;
            if (next % 2 != 0) {
                textNinth = (AppTextView) ViewFinder.findView(rootView, R.id.text_ninth);
                try {
                    int quotient = 4 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (textNinth == null) {
                    missingId = R.id.text_ninth;
                    break missingView;
                }
            } else {
                textNinth = (AppTextView) ViewFinder.findView(rootView, R.id.text_ninth);
                if (textNinth == null) {
                    missingId = R.id.text_ninth;
                    break missingView;
                }
            }
            AppTextView textTenth = (AppTextView) ViewFinder.findView(rootView, R.id.text_tenth);
            if (textTenth != null) {
                // All lookups succeeded; the root is cast to RootView only at this point, so a
                // root of another type fails with ClassCastException instead of the missing-view
                // message.
                return new ActivityDetailBinding((RootView) rootView, labelTitle, textFirst, textSecond, textThird, imageView, labelSecond, container, textFourth, view, textFifth, button, labelThird, labelFourth, labelFifth, labelSixth, textSixth, textSeventh, progressBar, button2, textEighth, labelSeventh, spinner, checkBox, textNinth, textTenth);
            }
            // Reached only when textTenth is null; control falls out of the block to the error
            // path with this id.
            missingId = R.id.text_tenth;
        }
        // Reports the first missing view by its resource name.
        String name = rootView.getResources().getResourceName(missingId);
        // All three helper calls return 0 for these arguments, so the prefix is 31 characters
        // decoded from sEncoded starting at offset 0 with mask 0. intern() returns the pooled copy
        // of that prefix, and concat appends the resource name.
        throw new NullPointerException(decrypt((char) ExpandableListView.getPackedPositionGroup(0L), KeyEvent.normalizeMetaState(0) + 31, Drawable.resolveOpacity(0, 0)).intern().concat(name));
    }

    // Decodes a string from sEncoded starting at the given offset.
    private static String decrypt(char mask, int length, int offset) {
        String result;
        // The loop index lives in the shared static CipherState2.position, so the lock keeps two
        // concurrent callers from moving the same index and corrupting each other's output.
        synchronized (CipherState2.LOCK) {
            char[] chars = new char[length];
            CipherState2.position = 0;
            while (CipherState2.position < length) {
                // Each character is sEncoded[position + offset] ^ (position * sKey) ^ mask; at
                // position 0 the product is 0, so the first character is just sEncoded[offset] ^
                // mask.
                chars[CipherState2.position] = (char) (int) (sEncoded[CipherState2.position + offset] ^ CipherState2.position * sKey ^ mask);
                CipherState2.position++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Returns the identity-based hash inherited through super.hashCode().
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
