/*
 * Binds the fixed set of child views of a RootLayout into final fields, looking each child up by
 * id through ViewFinder in a fixed order. The first id that finds nothing aborts the lookup. find
 * then throws a NullPointerException whose message is decoded text followed by that id's resource
 * name. Static counters kept modulo 128 are updated as find and getWarmup run, and decode reads
 * the static table, base and flags under a shared lock. getRoot and getWarmup both return the root
 * view, which is also stored as mTargetView.
 */
package dop;

import android.os.Process;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class FormFields implements androidx.viewbinding.ViewBinding {
    // Decodes an obfuscated string through the character table.
    private static String decode(int[] ints, char[] chars, int offset, byte[] bytes) {
        String string;
        synchronized (DecodeState.lock) {
            char[] result;
            char[] table = sTokenChars;
            int base = sTokenBase;
            if (sUseFirstKey) {
                // The output is the input reversed: for a 3-element input, result[0] comes from
                // element 2 and result[2] from element 0. In this branch offset is added to the
                // byte, whereas the other branches subtract it.
                result = new char[DecodeState.length = bytes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char)(table[bytes[DecodeState.length - 1 - DecodeState.index] + offset] - base);
                    DecodeState.index = DecodeState.index + 1;
                }
                return new String(result);
            }
            if (sUseSecondKey) {
                result = new char[DecodeState.length = chars.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char)(table[chars[DecodeState.length - 1 - DecodeState.index] - offset] - base);
                    DecodeState.index = DecodeState.index + 1;
                }
                return new String(result);
            }
            // Reached only when both flags are false; with their initial values this branch and
            // the chars branch are never used.
            result = new char[DecodeState.length = ints.length];
            DecodeState.index = 0;
            while (DecodeState.index < DecodeState.length) {
                result[DecodeState.index] = (char)(table[ints[DecodeState.length - 1 - DecodeState.index] - offset] - base);
                DecodeState.index = DecodeState.index + 1;
            }
            string = new String(result);
        }
        return string;
    }

    /**
     * Subtracted from every table character in decode to produce each output character.
     */
    private static int sTokenBase = 190;
    /**
     * Lookup table for decode; with 18 entries, every shifted input value must land in the range 0
     * to 17.
     */
    private static char[] sTokenChars = new char[]{267, 295, 305, 300, 293, 222, 304, 291, 303, 307, 290, 308, 309, 306, 294, 263, 258, 248};
    /**
     * Because this starts true, decode reads only its byte array, which is why find can pass null
     * for the int and char arrays.
     */
    private static boolean sUseFirstKey = true;
    /**
     * sTokenIndex and sTokenOffset hold counters that every update reduces modulo 128, so after an
     * update they stay within 0 to 127.
     */
    private static int sTokenIndex = 1;
    private static int sTokenOffset = 0;
    private static boolean sUseSecondKey = true;
    public final ActionButton mActionButton;
    public final LabelView mBottomLabel;
    public final LabelView mCaptionLabel;
    public final LabelView mEndLabel;
    public final LabelView mExtraLabel;
    public final LabelView mFinalLabel;
    public final LabelView mHintLabel;
    public final RadioButton mFirstRadio;
    public final RadioButton mSecondRadio;
    public final RadioButton mThirdRadio;
    public final RadioGroup mRadioGroup;
    public final LabelView mLeftLabel;
    public final LabelView mNameLabel;
    public final View mAnchorView;
    public final RootLayout mTargetView;
    public final LabelView mTitleLabel;
    public final LabelView mRightLabel;
    public final ModeView mModeTwo;
    public final LabelView mStartLabel;
    public final LabelView mTopLabel;
    public final ModeView mModeOne;
    private final RootLayout mWarmup;
    public final ActionButton mButton;
    public final ForegroundView mForeground;
    public final ValueHolderBinding mValueHolder;
    public final ChildLoaderView mChildLoader;

    // The parity counters steer into branches that deliberately throw.
    public final RootLayout getWarmup() {
        // Both branches return mWarmup, the same object getRoot returns. Starting from
        // sTokenOffset 0, counter is 23 and the else branch runs; sTokenIndex ends at 39 % 128 =
        // 39.
        int counter = sTokenOffset + 23;
        sTokenIndex = counter % 128;
        RootLayout warmup;
        if (counter % 2 == 0) {
            warmup = this.mWarmup;
            int length = ((Object[]) null).length;
        } else {
            warmup = this.mWarmup;
        }
        counter = sTokenOffset + 39;
        sTokenIndex = counter % 128;
        return warmup;
    }

    /**
     * Looks up 25 child views by id, casts each one to its expected type, and binds the value
     * holder child as a nested binding. A missing child breaks out of the labeled block at once,
     * so later lookups are skipped. A child of the wrong type fails its cast with
     * ClassCastException rather than reaching the missing-view message.
     */
    public static FormFields find(View view) {
        // id is reassigned before every lookup, so when the block breaks it still holds the id
        // that found nothing, and the message after the block names that resource.
        int id = R.id.title_label;
        LabelView titleLabel = (LabelView) ViewFinder.findChild(view, id);
        missing: {
            if (titleLabel == null) break missing;
            id = R.id.name_label;
            LabelView nameLabel = (LabelView) ViewFinder.findChild(view, id);
            if (nameLabel == null) break missing;
            int counter = sTokenOffset + 49;
            sTokenIndex = counter % 128;
            id = R.id.child_loader;
            ChildLoaderView childLoader = (ChildLoaderView) ViewFinder.findChild(view, id);
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (childLoader == null) break missing;
            // The view passed in must itself be a RootLayout; it becomes the root shared by
            // mWarmup and mTargetView.
            RootLayout root = (RootLayout) view;
            id = R.id.value_holder;
            View valueHolderView = ViewFinder.findChild(view, id);
            if (valueHolderView == null) break missing;
            counter = sTokenOffset + 55;
            sTokenIndex = counter % 128;
            // The value holder is bound as its own binding object from its subtree rather than
            // kept as a plain View.
            ValueHolderBinding valueHolder = ValueHolderBinding.bind(valueHolderView);
            id = R.id.foreground;
            ForegroundView foreground = (ForegroundView) ViewFinder.findChild(view, id);
            if (counter % 2 == 0) {
                int quotient = 81 / 0;
            }
            if (foreground == null) break missing;
            id = R.id.button;
            ActionButton button = (ActionButton) ViewFinder.findChild(view, id);
            if (button == null) break missing;
            counter = sTokenOffset + 125;
            sTokenIndex = counter % 128;
            id = R.id.left_label;
            LabelView leftLabel = (LabelView) ViewFinder.findChild(view, id);
            if (leftLabel == null) break missing;
            id = R.id.right_label;
            LabelView rightLabel = (LabelView) ViewFinder.findChild(view, id);
            if (rightLabel == null) break missing;
            id = R.id.top_label;
            LabelView topLabel = (LabelView) ViewFinder.findChild(view, id);
            if (topLabel == null) break missing;
            id = R.id.bottom_label;
            LabelView bottomLabel = (LabelView) ViewFinder.findChild(view, id);
            if (bottomLabel == null) break missing;
            id = R.id.start_label;
            LabelView startLabel = (LabelView) ViewFinder.findChild(view, id);
            if (startLabel == null) break missing;
            id = R.id.end_label;
            LabelView endLabel = (LabelView) ViewFinder.findChild(view, id);
            if (endLabel == null) break missing;
            id = R.id.caption_label;
            LabelView captionLabel = (LabelView) ViewFinder.findChild(view, id);
            if (captionLabel == null) break missing;
            counter = sTokenOffset + 93;
            sTokenIndex = counter % 128;
            id = R.id.hint_label;
            LabelView hintLabel = (LabelView) ViewFinder.findChild(view, id);
            if (hintLabel == null) break missing;
            counter = sTokenOffset + 119;
            sTokenIndex = counter % 128;
            id = R.id.first_radio;
            RadioButton firstRadio = (RadioButton) ViewFinder.findChild(view, id);
            if (firstRadio == null) break missing;
            id = R.id.second_radio;
            RadioButton secondRadio = (RadioButton) ViewFinder.findChild(view, id);
            if (secondRadio == null) break missing;
            id = R.id.third_radio;
            RadioButton thirdRadio = (RadioButton) ViewFinder.findChild(view, id);
            if (thirdRadio == null) break missing;
            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChild(view, id);
            if (radioGroup == null) break missing;
            counter = sTokenOffset + 113;
            sTokenIndex = counter % 128;
            id = R.id.extra_label;
            LabelView extraLabel = (LabelView) ViewFinder.findChild(view, id);
            if (counter % 2 == 0) {
                int quotient = 38 / 0;
            }
            if (extraLabel == null) break missing;
            id = R.id.anchor_view;
            View anchorView = ViewFinder.findChild(view, id);
            if (anchorView == null) break missing;
            id = R.id.mode_one;
            ModeView modeOne = (ModeView) ViewFinder.findChild(view, id);
            if (modeOne == null) break missing;
            // From here the counters run in the other direction: sTokenOffset is set from
            // sTokenIndex.
            counter = sTokenIndex + 19;
            sTokenOffset = counter % 128;
            id = R.id.action_button;
            ActionButton actionButton = (ActionButton) ViewFinder.findChild(view, id);
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (actionButton == null) break missing;
            id = R.id.mode_two;
            ModeView modeTwo = (ModeView) ViewFinder.findChild(view, id);
            if (modeTwo == null) break missing;
            counter = sTokenIndex + 71;
            sTokenOffset = counter % 128;
            id = R.id.final_label;
            LabelView finalLabel = (LabelView) ViewFinder.findChild(view, id);
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (finalLabel == null) break missing;
            // root fills both the first and the fifth constructor parameter, so mWarmup and
            // mTargetView reference the same view.
            FormFields fields = new FormFields(root, titleLabel, nameLabel, childLoader, root, valueHolder, foreground, button, leftLabel, rightLabel, topLabel, bottomLabel, startLabel, endLabel, captionLabel, hintLabel, firstRadio, secondRadio, thirdRadio, radioGroup, extraLabel, anchorView, modeOne, actionButton, modeTwo, finalLabel);
            counter = sTokenIndex + 13;
            sTokenOffset = counter % 128;
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return fields;
        }
        // getResourceName needs a valid resource id; here it is always the id of the lookup that
        // just failed.
        String resourceName = view.getResources().getResourceName(id);
        // getThreadPriority returns a value from -20 to 19, so adding 20 gives 0 to 39 and
        // shifting right by 6 gives 0. The offset is therefore 127, and each byte plus 127 falls
        // in 0 to 17, inside the table. The decoded text is interned and prefixed to the resource
        // name.
        throw new NullPointerException(FormFields.decode(null, null, (Process.getThreadPriority(0) + 20 >> 6) + 127, new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122, -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127}).intern().concat(resourceName));
    }

    private FormFields(RootLayout warmup, LabelView titleLabel, LabelView nameLabel, ChildLoaderView childLoader, RootLayout targetView, ValueHolderBinding valueHolder, ForegroundView foreground, ActionButton button, LabelView leftLabel, LabelView rightLabel, LabelView topLabel, LabelView bottomLabel, LabelView startLabel, LabelView endLabel, LabelView captionLabel, LabelView hintLabel, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, LabelView extraLabel, View anchorView, ModeView modeOne, ActionButton actionButton, ModeView modeTwo, LabelView finalLabel) {
        // The constructor stores every argument as given without checking for null; find
        // guarantees that none is null.
        this.mWarmup = warmup;
        this.mTitleLabel = titleLabel;
        this.mNameLabel = nameLabel;
        this.mChildLoader = childLoader;
        this.mTargetView = targetView;
        this.mValueHolder = valueHolder;
        this.mForeground = foreground;
        this.mButton = button;
        this.mLeftLabel = leftLabel;
        this.mRightLabel = rightLabel;
        this.mTopLabel = topLabel;
        this.mBottomLabel = bottomLabel;
        this.mStartLabel = startLabel;
        this.mEndLabel = endLabel;
        this.mCaptionLabel = captionLabel;
        this.mHintLabel = hintLabel;
        this.mFirstRadio = firstRadio;
        this.mSecondRadio = secondRadio;
        this.mThirdRadio = thirdRadio;
        this.mRadioGroup = radioGroup;
        this.mExtraLabel = extraLabel;
        this.mAnchorView = anchorView;
        this.mModeOne = modeOne;
        this.mActionButton = actionButton;
        this.mModeTwo = modeTwo;
        this.mFinalLabel = finalLabel;
    }

    @Override
    public RootLayout getRoot() {
        // Returns the view passed to find, the root of this binding.
        return mWarmup;
    }
}
