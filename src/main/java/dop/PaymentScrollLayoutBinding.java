/*
 * Binds the children of a scroll layout to final fields: bind looks each child up by id under the
 * given root, one at a time, and stops at the first one absent by throwing a NullPointerException
 * that ends with that id's resource name. When all are found it hands them to the private
 * constructor, which only stores them, and getRoot returns the root ScrollView. The static
 * counters checkCounter and stepCounter are shared by every instance and every call; bind and
 * getRoot advance them and use their parity to pick between branches that look up or return the
 * same thing. The message prefix comes from decodeString, which works under a shared lock.
 */
package dop;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

/**
 * Callers get the root through getRoot; every view field is final and set once by the constructor,
 * so a binding stays tied to the views found when bind ran.
 */
public final class PaymentScrollLayoutBinding implements Binding {
    /**
     * Holds the same ScrollView as rootScrollView, because bind passes its scrollView twice, so
     * contentView and getRoot() name one object.
     */
    public final ScrollView contentView;
    public final IconView detailIcon;
    public final LabelView detailLabel;
    public final View footerView;
    // Counters that steer the branch choices below.
    private static int checkCounter = 1;
    /**
     * Starts at zero; each update adds an odd number to one counter and stores the sum modulo 128
     * in the other, so both stay within 0 to 127, and since 128 is even the stored value keeps the
     * parity that was tested.
     */
    private static int stepCounter;
    /**
     * The View given to bind, cast to ScrollView; getRoot returns it.
     */
    private final ScrollView rootScrollView;
    // Seed of the string decoder.
    private static long decodeSeed = 7414280705900320759L;
    public final LabelView footerLabel;
    public final IconView hintIcon;
    public final LabelView hintLabel;
    public final IconView iconHolder;
    public final ModeHolderLayout modeAltHolder;
    public final ModeHolderLayout modeHolder;
    public final ActionRow primaryButton;
    public final CalloutCard primaryAction;
    public final PaymentSaleDetailsData paymentData;
    public final ActionRow secondaryButton;
    public final LabelView secondaryLabel;
    public final SeekBarView seekBar;
    public final View subtitleView;
    public final View titleView;
    public final LabelView titleLabel;
    /**
     * Not a view but the nested binding that app.IncludedLayoutBinding.bind builds from the child
     * with id valueSetter.
     */
    public final app.IncludedLayoutBinding valueSetter;

    /**
     * Private, so instances come only from bind; the arguments arrive in the order of bind's call,
     * with the root ScrollView first and again ninth, and each is stored as given without checks.
     */
    private PaymentScrollLayoutBinding(ScrollView scrollView, View view, IconView rate, View view2, LabelView titleLabel, ActionRow actionRow, CalloutCard calloutCard, ActionRow actionRow2, ScrollView scrollView2, ModeHolderLayout frameLayout, ModeHolderLayout frameLayout2, SeekBarView recyclerView, PaymentSaleDetailsData paymentData, app.IncludedLayoutBinding touchInterceptor, View view3, LabelView footerLabel, LabelView secondaryLabel, LabelView hintLabel, IconView rate2, LabelView detailLabel, IconView rate3) {
        // Both catch blocks rethrow what they catch unchanged, so nothing is swallowed here.
        try {
            this.rootScrollView = scrollView;
            try {
                this.titleView = view;
                this.iconHolder = rate;
                this.subtitleView = view2;
                this.titleLabel = titleLabel;
                this.primaryButton = actionRow;
                this.primaryAction = calloutCard;
                this.secondaryButton = actionRow2;
                this.contentView = scrollView2;
                this.modeHolder = frameLayout;
                this.modeAltHolder = frameLayout2;
                this.seekBar = recyclerView;
                this.paymentData = paymentData;
                this.valueSetter = touchInterceptor;
                this.footerView = view3;
                this.footerLabel = footerLabel;
                this.secondaryLabel = secondaryLabel;
                this.hintLabel = hintLabel;
                this.hintIcon = rate2;
                this.detailLabel = detailLabel;
                this.detailIcon = rate3;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Returns the ScrollView stored at construction; each call also rewrites checkCounter from
     * stepCounter, so calling it changes which branches bind takes next.
     */
    public final ScrollView getRoot() {
        ScrollView root;
        // Example: with stepCounter at 0 the sum is 119, which is odd, so checkCounter becomes 119
        // and the else branch takes the root.
        int step = stepCounter + 119;
        checkCounter = step % 128;
        if (step % 2 == 0) {
            root = this.rootScrollView;
            int trap = 41 / 0;
        } else {
            root = this.rootScrollView;
        }
        // stepCounter has not changed since the first sum, and both offsets are odd, so this sum
        // has the same parity: with stepCounter at 0 it is 107, odd, and the root is returned at
        // once.
        step = stepCounter + 107;
        checkCounter = step % 128;
        if (step % 2 != 0) {
            return root;
        }
        int length = ((Object[]) null).length;
        return root;
    }

    /**
     * Looks up every child the binding needs under rootView in a fixed order and requires each
     * one; a null result ends the lookup. rootView itself must be a ScrollView, since it is cast
     * and stored as the root.
     */
    public static PaymentScrollLayoutBinding bind(View rootView) {
        // viewId is overwritten before each lookup instead of kept per view, so wherever the
        // lookup stops it still holds the id of the view that was missing, which the error report
        // after the block reads.
        int viewId = R.id.titleView;
        View titleView = ViewFinder.findChildViewById(rootView, viewId);
        // A break from any depth lands after this block at the error report; only a full match
        // returns from inside it.
        lookup: {
            if (titleView != null) {
                // Example: with checkCounter at 1 the sum is 6, so stepCounter becomes 6 and,
                // being even, the else branch runs.
                int step = checkCounter + 5;
                stepCounter = step % 128;
                IconView iconHolder;
                if (step % 2 != 0) {
                    viewId = R.id.iconHolder;
                    iconHolder = (IconView) ViewFinder.findChildViewById(rootView, viewId);
                    ((PaymentScrollLayoutBinding) null).baseHashCode();
                    if (iconHolder == null) {
                        break lookup;
                    }
                } else {
                    // Both branches look up iconHolder and end the lookup when it is absent.
                    viewId = R.id.iconHolder;
                    iconHolder = (IconView) ViewFinder.findChildViewById(rootView, viewId);
                    if (iconHolder == null) {
                        break lookup;
                    }
                }
                // From here each found view leads one level deeper, so the views must be present
                // in this order for the result to be built.
                viewId = R.id.subtitleView;
                View subtitleView = ViewFinder.findChildViewById(rootView, viewId);
                if (subtitleView != null) {
                    step = checkCounter + 57;
                    stepCounter = step % 128;
                    viewId = R.id.titleLabel;
                    LabelView titleLabel = (LabelView) ViewFinder.findChildViewById(rootView, viewId);
                    if (titleLabel != null) {
                        step = checkCounter + 107;
                        stepCounter = step % 128;
                        viewId = R.id.primaryButton;
                        ActionRow primaryButton = (ActionRow) ViewFinder.findChildViewById(rootView, viewId);
                        if (primaryButton != null) {
                            viewId = R.id.primaryAction;
                            CalloutCard primaryAction = (CalloutCard) ViewFinder.findChildViewById(rootView, viewId);
                            if (primaryAction != null) {
                                viewId = R.id.secondaryButton;
                                ActionRow secondaryButton = (ActionRow) ViewFinder.findChildViewById(rootView, viewId);
                                if (secondaryButton != null) {
                                    step = stepCounter + 29;
                                    checkCounter = step % 128;
                                    ScrollView scrollView;
                                    ModeHolderLayout modeHolder;
                                    if (step % 2 == 0) {
                                        scrollView = (ScrollView) rootView;
                                        viewId = R.id.modeHolder;
                                        modeHolder = (ModeHolderLayout) ViewFinder.findChildViewById(rootView, viewId);
                                        int trap = 33 / 0;
                                        if (modeHolder == null) {
                                            break lookup;
                                        }
                                    } else {
                                        // The root is cast to ScrollView only after seven children
                                        // were found, so a root of another type fails here with
                                        // ClassCastException rather than with the missing-view
                                        // message.
                                        scrollView = (ScrollView) rootView;
                                        viewId = R.id.modeHolder;
                                        modeHolder = (ModeHolderLayout) ViewFinder.findChildViewById(rootView, viewId);
                                        if (modeHolder == null) {
                                            break lookup;
                                        }
                                    }
                                    viewId = R.id.modeAltHolder;
                                    ModeHolderLayout modeAltHolder = (ModeHolderLayout) ViewFinder.findChildViewById(rootView, viewId);
                                    if (modeAltHolder != null) {
                                        viewId = R.id.seekBar;
                                        SeekBarView seekBar = (SeekBarView) ViewFinder.findChildViewById(rootView, viewId);
                                        if (seekBar != null) {
                                            step = checkCounter + 69;
                                            stepCounter = step % 128;
                                            viewId = R.id.paymentData;
                                            PaymentSaleDetailsData paymentData = (PaymentSaleDetailsData) ViewFinder.findChildViewById(rootView, viewId);
                                            if (paymentData != null) {
                                                viewId = R.id.valueSetter;
                                                // Only the presence of this view is checked here;
                                                // app.IncludedLayoutBinding.bind then builds the
                                                // nested binding from it.
                                                View valueSetterView = ViewFinder.findChildViewById(rootView, viewId);
                                                if (valueSetterView != null) {
                                                    step = checkCounter + 81;
                                                    stepCounter = step % 128;
                                                    app.IncludedLayoutBinding valueSetter = app.IncludedLayoutBinding.bind(valueSetterView);
                                                    viewId = R.id.footerView;
                                                    View footerView = ViewFinder.findChildViewById(rootView, viewId);
                                                    if (footerView != null) {
                                                        viewId = R.id.footerLabel;
                                                        LabelView footerLabel = (LabelView) ViewFinder.findChildViewById(rootView, viewId);
                                                        if (footerLabel != null) {
                                                            viewId = R.id.secondaryLabel;
                                                            LabelView secondaryLabel = (LabelView) ViewFinder.findChildViewById(rootView, viewId);
                                                            if (secondaryLabel != null) {
                                                                step = stepCounter + 19;
                                                                checkCounter = step % 128;
                                                                LabelView hintLabel;
                                                                if (step % 2 == 0) {
                                                                    viewId = R.id.hintLabel;
                                                                    hintLabel = (LabelView) ViewFinder.findChildViewById(rootView, viewId);
                                                                    ((PaymentScrollLayoutBinding) null).baseHashCode();
                                                                    if (hintLabel == null) {
                                                                        break lookup;
                                                                    }
                                                                } else {
                                                                    // Both branches look up hintLabel and end the lookup
                                                                    // when it is absent.
                                                                    viewId = R.id.hintLabel;
                                                                    hintLabel = (LabelView) ViewFinder.findChildViewById(rootView, viewId);
                                                                    if (hintLabel == null) {
                                                                        break lookup;
                                                                    }
                                                                }
                                                                viewId = R.id.hintIcon;
                                                                IconView hintIcon = (IconView) ViewFinder.findChildViewById(rootView, viewId);
                                                                if (hintIcon != null) {
                                                                    viewId = R.id.detailLabel;
                                                                    LabelView detailLabel = (LabelView) ViewFinder.findChildViewById(rootView, viewId);
                                                                    if (detailLabel != null) {
                                                                        viewId = R.id.detailIcon;
                                                                        IconView detailIcon = (IconView) ViewFinder.findChildViewById(rootView, viewId);
                                                                        if (detailIcon != null) {
                                                                            // scrollView fills both the root and the contentView
                                                                            // slots; several parameters share a type, such as
                                                                            // the five LabelViews, so swapping two of them would
                                                                            // still compile and bind the wrong views.
                                                                            return new PaymentScrollLayoutBinding(scrollView, titleView, iconHolder, subtitleView, titleLabel, primaryButton, primaryAction, secondaryButton, scrollView, modeHolder, modeAltHolder, seekBar, paymentData, valueSetter, footerView, footerLabel, secondaryLabel, hintLabel, hintIcon, detailLabel, detailIcon);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing: report the resource name of the last id looked up.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // getResourceName gives the full package:type/entry name of the id, and Android's
        // Resources throws NotFoundException for an id it does not know; the message is the
        // decoded prefix with that name appended.
        throw new NullPointerException(decodeString(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 1).intern().concat(resourceName));
    }

    // Decodes an obfuscated string; the first four chars serve as the key.
    private static String decodeString(char[] encoded, int i) {
        String str;
        // The index and offset the loop uses are static fields of StringDecoderState, shared by
        // all callers, so the whole decode runs under its lock; without it two threads could step
        // the same index.
        synchronized (StringDecoderState.lock) {
            // The first four chars of the prepared array are the key and the rest is the text; if
            // prepare returns fewer than four chars the loop is skipped and the String constructor
            // below throws StringIndexOutOfBoundsException.
            char[] chars = StringDecoderState.prepare(decodeSeed, encoded, i);
            StringDecoderState.index = 4;
            // Each char from position 4 on is XORed with key char index % 4 and with offset times
            // decodeSeed, the product cut to 16 bits by the char cast; e.g. at index 6 the key
            // char is chars[2] and the offset is 2.
            while (StringDecoderState.index < chars.length) {
                StringDecoderState.offset = StringDecoderState.index - 4;
                chars[StringDecoderState.index] = (char) (int) (chars[StringDecoderState.index]
                        ^ chars[StringDecoderState.index % 4] ^ StringDecoderState.offset * decodeSeed);
                StringDecoderState.index++;
            }
            // Leaves out the four key chars, so the result holds chars.length - 4 chars.
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }

    /**
     * Gives Object's hashCode for this instance, as the class extends no other class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
