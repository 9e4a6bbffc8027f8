/*
 * Binds an inflated item layout to typed fields. inflate creates the view tree without attaching
 * it, and bind looks up each required child by id and casts it to its expected view type. bind
 * stops at the first lookup that returns null and throws a NullPointerException whose message ends
 * with that id's resource name. The static counters are mutable state shared by every call, and
 * decode builds the message prefix from the static char table under a shared lock.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public final class ItemViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Static counters shared by all calls. Each update stores a sum modulo 128, so once a counter
     * has been updated it stays in 0 to 127.
     */
    private static int launchCounter = 1;
    private static int sessionCounter;
    /**
     * Source table for decode, which XORs a slice of it with decodeKey and a per-call key.
     */
    private static char[] encodedChars = {'\u873f', '\u2ebe', '\ud44b', '\u7bee', '\u218f', '\ud725', '\u7ecb',
            '\u24d1', '\uca28', '\u71da', '\u2771', '\ucd10', '\u74a7', '\u1a61', '\uc011', '\u77bd', '\u1d02',
            '\uc4f1', '\u6a81', '\u1028', '\uc7e1', '\u6ddb', '\u132b', '\ubac8', '\u607e', '\u1607', '\ubd90',
            '\u635c', '\u093a', '\ub0f9', '\u6604'};
    /**
     * Long mask that decode multiplies by each character's index before XORing.
     */
    private static long decodeKey = -1844258603121595995L;
    public final LabelView asset;
    /**
     * getRoot returns this field; bind passes the same view here and to rootRef.
     */
    private final RootLayout rootView;
    public final RootLayout rootRef;
    public final LabelView tvBody;
    public final ActionView tvCarouselAction;
    public final LabelView tvCarouselCta;
    public final LabelView tvCarouselDescription;
    public final LabelView tvCarouselExtras;
    public final LabelView tvCarouselExtrasTvSub;
    public final LabelView tvCarouselExtrasTvValue;
    public final LabelView tvCarouselLabel;
    public final LabelView tvHeading;
    public final View viewBottom;
    public final View viewCarousel;
    public final MediaCarouselView viewMediaCarousel;
    public final MediaCarouselView viewMediaCarouselVertical;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is null.
     */
    private ItemViewBinding(RootLayout rootLayout, RootLayout rootLayout2, LabelView labelView, LabelView labelView2, LabelView labelView3, ActionView actionView, LabelView labelView4, LabelView labelView5, LabelView labelView6, LabelView labelView7, LabelView labelView8, LabelView labelView9, View view, View view2, MediaCarouselView carouselView, MediaCarouselView carouselView2) {
        this.rootView = rootLayout;
        this.rootRef = rootLayout2;
        this.tvHeading = labelView;
        this.tvBody = labelView2;
        this.asset = labelView3;
        this.tvCarouselAction = actionView;
        this.tvCarouselDescription = labelView4;
        this.tvCarouselCta = labelView5;
        this.tvCarouselExtras = labelView6;
        this.tvCarouselExtrasTvValue = labelView7;
        this.tvCarouselExtrasTvSub = labelView8;
        this.tvCarouselLabel = labelView9;
        this.viewCarousel = view;
        this.viewBottom = view2;
        this.viewMediaCarousel = carouselView;
        this.viewMediaCarouselVertical = carouselView2;
    }

    /**
     * Returns the view bind was given; the counter arithmetic does not change the result. Starting
     * from sessionCounter 0, launchCounter becomes 85, and sessionCounter becomes (85 + 79) % 128
     * = 36.
     */
    @Override // dop.LayoutBinding
    public final RootLayout getRoot() {
        int i = sessionCounter + 85;
        launchCounter = i % 128;
        RootLayout root = this.rootView;
        int i2 = launchCounter + 79;
        sessionCounter = i2 % 128;
        return root;
    }

    public static ItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = sessionCounter + 25;
        launchCounter = i % 128;
        // With attachToRoot false, viewGroup only supplies layout parameters, so the caller must
        // add the returned root to a parent itself.
        ItemViewBinding bind = bind(layoutInflater.inflate(2131559221, viewGroup, false));
        int i2 = launchCounter + 97;
        sessionCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
            return bind;
        }
        return bind;
    }

    public static ItemViewBinding bind(View view) {
        int i = sessionCounter + 35;
        launchCounter = i % 128;
        int missingId;
        // Each lookup that returns null records its id in missingId and breaks out of this block.
        // Only reaching the end of the block returns a binding, so the first missing child in
        // lookup order is the one reported.
        missingView: {
            // Assumes the inflated root is itself a RootLayout; any other root type throws
            // ClassCastException here.
            RootLayout rootLayout = (RootLayout) view;
            LabelView labelView = (LabelView) ViewFinder.findChildViewById(view, 2131366751);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (labelView == null) {
                missingId = 2131366751;
                break missingView;
            }
            LabelView labelView2 = (LabelView) ViewFinder.findChildViewById(view, 2131366752);
            if (labelView2 == null) {
                missingId = 2131366752;
                break missingView;
            }
            LabelView labelView3 = (LabelView) ViewFinder.findChildViewById(view, 2131366753);
            if (labelView3 == null) {
                missingId = 2131366753;
                break missingView;
            }
            ActionView actionView = (ActionView) ViewFinder.findChildViewById(view, 2131366754);
            if (actionView == null) {
                missingId = 2131366754;
                break missingView;
            }
            LabelView labelView4 = (LabelView) ViewFinder.findChildViewById(view, 2131366755);
            if (labelView4 == null) {
                missingId = 2131366755;
                break missingView;
            }
            int i3 = launchCounter + 1;
            sessionCounter = i3 % 128;
            LabelView labelView5 = (LabelView) ViewFinder.findChildViewById(view, 2131366756);
            if (labelView5 == null) {
                missingId = 2131366756;
                break missingView;
            }
            int i4 = sessionCounter + 37;
            launchCounter = i4 % 128;
            LabelView labelView6 = (LabelView) ViewFinder.findChildViewById(view, 2131366757);
            if (i4 % 2 == 0) {
                int i5 = 63 / 0;
            }
            if (labelView6 == null) {
                missingId = 2131366757;
                break missingView;
            }
            LabelView labelView7 = (LabelView) ViewFinder.findChildViewById(view, 2131366758);
            if (labelView7 == null) {
                missingId = 2131366758;
                break missingView;
            }
            int i6 = launchCounter + 81;
            sessionCounter = i6 % 128;
            LabelView labelView8 = (LabelView) ViewFinder.findChildViewById(view, 2131366759);
            if (i6 % 2 != 0) {
                int i7 = 35 / 0;
            }
            if (labelView8 == null) {
                missingId = 2131366759;
                break missingView;
            }
            int i8 = launchCounter + 93;
            sessionCounter = i8 % 128;
            LabelView labelView9 = (LabelView) ViewFinder.findChildViewById(view, 2131366760);
            if (labelView9 == null) {
                missingId = 2131366760;
                break missingView;
            }
            // The two plain View lookups have no cast, so any view type with these ids is
            // accepted.
            View view2 = ViewFinder.findChildViewById(view, 2131366927);
            if (view2 == null) {
                missingId = 2131366927;
                break missingView;
            }
            int i9 = launchCounter + 17;
            sessionCounter = i9 % 128;
            View view3 = ViewFinder.findChildViewById(view, 2131366928);
            if (i9 % 2 != 0) {
                int length2 = ((Object[]) null).length;
            }
            if (view3 == null) {
                missingId = 2131366928;
                break missingView;
            }
            MediaCarouselView carouselView = (MediaCarouselView) ViewFinder.findChildViewById(view, 2131367056);
            if (carouselView == null) {
                missingId = 2131367056;
                break missingView;
            }
            MediaCarouselView carouselView2 = (MediaCarouselView) ViewFinder.findChildViewById(view, 2131367057);
            if (carouselView2 == null) {
                missingId = 2131367057;
                break missingView;
            }
            // rootLayout is passed twice, once as rootView and once as rootRef.
            return new ItemViewBinding(rootLayout, rootLayout, labelView, labelView2, labelView3, actionView, labelView4, labelView5, labelView6, labelView7, labelView8, labelView9, view2, view3, carouselView, carouselView2);
        }
        // Reached only after a failed lookup. getResourceName turns missingId into its
        // package:type/entry name, which is appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        // The arguments evaluate to key 34674, since combineMeasuredStates(0, 0) is 0. The length
        // is 31, because indexOf on an empty string returns -1. The offset is 0, because the group
        // of packed position 0 is 0. So the whole 31-entry table is used, and intern returns the
        // canonical String instance.
        throw new NullPointerException(decode((char) (34674 - View.combineMeasuredStates(0, 0)),
                30 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionGroup(0L)).intern()
                .concat(resourceName));
    }

    // Rebuilds a string of the given length from encodedChars, starting at offset, using an XOR key.
    private static String decode(char key, int length, int offset) {
        String s;
        // The loop index lives in static DecoderState, so the lock keeps concurrent calls from
        // advancing each other's index.
        synchronized (DecoderState.lock) {
            char[] cs = new char[length];
            // Reset on every call because the index persists between calls.
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Each table entry at index plus offset is XORed with index times decodeKey and
                // with key. The long result is cast to int and then to char, keeping only the low
                // 16 bits.
                cs[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset]
                        ^ DecoderState.index * decodeKey ^ key);
                DecoderState.index++;
            }
            s = new String(cs);
        }
        return s;
    }
}
