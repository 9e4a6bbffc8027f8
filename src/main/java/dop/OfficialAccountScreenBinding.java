/*
 * Binds the official-account screen's layout: bind looks up 35 children of the root by id in a
 * fixed order and passes them, with the root cast to RootLayout, to the private constructor. The
 * first missing child stops the search, and the method throws a NullPointerException whose message
 * ends with that child's resource name. Alongside the lookups, bind and getRoot step two shared
 * static counters modulo 128 and test their parity. decode builds the message prefix from a static
 * char table under DecodeState.lock.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

public final class OfficialAccountScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root view as handed to bind; layer1 refers to the same object.
     */
    private final RootLayout rootView;
    public final View headerView;
    public final LabelView layrOfficialAccount;
    public final LabelView txtOfficialAccount;
    public final LabelView txtUnreadCount;
    public final IconView imgMain;
    public final RootLayout layer1;
    /**
     * The only field that holds a nested binding rather than a view; bind builds it from the child
     * it found.
     */
    public final app.IncludedLayoutBinding imgKiPas1;
    public final CaptionView txtKiPas11;
    public final BadgeView txtKiPas12;
    public final View layerLine1;
    public final LabelView imgKiPas2;
    public final LabelView txtKiPas21;
    public final LabelView layerRec;
    public final LabelView layer2;
    public final LabelView imgKiPas3;
    public final LabelView txtKiPas31;
    public final LabelView topstrikeBalance;
    public final LabelView layr2;
    public final LabelView layr3;
    public final LayerLayout layer3;
    public final LabelView layr;
    public final LabelView rd;
    public final LabelView txtBalanceTitle;
    public final View halfChoiceWelfare1;
    public final View layerWelfare1;
    public final LayerLayout centerHalfLoadingLayer;
    public final View ad1;
    public final LayerLayout mobileCircleIntervalRules;
    public final BadgeView xImageWelfare1;
    public final LabelView mobileCircleLoadImage;
    public final LabelView topstrikeReceiver;
    public final View layerLine2;
    public final LayerLayout layer2Indent;
    public final LabelView centerCoinLayerTwoMC;
    public final LayerLayout layerTopTabRecommend;
    public final LabelView yd;

    private OfficialAccountScreenBinding(RootLayout rootView, View headerView, LabelView layrOfficialAccount, LabelView txtOfficialAccount, LabelView txtUnreadCount, IconView imgMain, RootLayout layer1, app.IncludedLayoutBinding imgKiPas1, CaptionView txtKiPas11, BadgeView txtKiPas12, View layerLine1, LabelView imgKiPas2, LabelView txtKiPas21, LabelView layerRec, LabelView layer2, LabelView imgKiPas3, LabelView txtKiPas31, LabelView topstrikeBalance, LabelView layr2, LabelView layr3, LayerLayout layer3, LabelView layr, LabelView rd, LabelView txtBalanceTitle, View halfChoiceWelfare1, View layerWelfare1, LayerLayout centerHalfLoadingLayer, View ad1, LayerLayout mobileCircleIntervalRules, BadgeView xImageWelfare1, LabelView mobileCircleLoadImage, LabelView topstrikeReceiver, View layerLine2, LayerLayout layer2Indent, LabelView centerCoinLayerTwoMC, LayerLayout layerTopTabRecommend, LabelView yd) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.layrOfficialAccount = layrOfficialAccount;
        this.txtOfficialAccount = txtOfficialAccount;
        this.txtUnreadCount = txtUnreadCount;
        this.imgMain = imgMain;
        // bind passes the root again in this position, so layer1 == rootView.
        this.layer1 = layer1;
        this.imgKiPas1 = imgKiPas1;
        this.txtKiPas11 = txtKiPas11;
        this.txtKiPas12 = txtKiPas12;
        this.layerLine1 = layerLine1;
        this.imgKiPas2 = imgKiPas2;
        this.txtKiPas21 = txtKiPas21;
        this.layerRec = layerRec;
        this.layer2 = layer2;
        this.imgKiPas3 = imgKiPas3;
        this.txtKiPas31 = txtKiPas31;
        this.topstrikeBalance = topstrikeBalance;
        this.layr2 = layr2;
        this.layr3 = layr3;
        this.layer3 = layer3;
        this.layr = layr;
        this.rd = rd;
        this.txtBalanceTitle = txtBalanceTitle;
        this.halfChoiceWelfare1 = halfChoiceWelfare1;
        this.layerWelfare1 = layerWelfare1;
        this.centerHalfLoadingLayer = centerHalfLoadingLayer;
        this.ad1 = ad1;
        this.mobileCircleIntervalRules = mobileCircleIntervalRules;
        this.xImageWelfare1 = xImageWelfare1;
        this.mobileCircleLoadImage = mobileCircleLoadImage;
        this.topstrikeReceiver = topstrikeReceiver;
        this.layerLine2 = layerLine2;
        this.layer2Indent = layer2Indent;
        this.centerCoinLayerTwoMC = centerCoinLayerTwoMC;
        this.layerTopTabRecommend = layerTopTabRecommend;
        this.yd = yd;
    }

    /**
     * Returns rootView and, on the way, advances counter and savedCounter; the root returned does
     * not depend on them.
     */
    public final RootLayout getRoot() {
        // From counter 1 and savedCounter 0, next is 45, counter becomes 45, the odd value skips
        // the branch, and savedCounter becomes 50.
        int next = savedCounter + 45;
        counter = next % 128;
        RootLayout root = rootView;
        // The branch runs only for an even next; while savedCounter is even, next = savedCounter +
        // 45 is odd, so the branch is passed over.
        if (next % 2 == 0) {
            // Calls through a null reference and so always throws a NullPointerException.
            ((OfficialAccountScreenBinding) null).superHashCode();
        }
        // counter is odd here, so after is even and savedCounter stays even for the next caller.
        int after = counter + 5;
        savedCounter = after % 128;
        return root;
    }

    /**
     * Each lookup casts the found child to its field's type, so a child of another type fails with
     * ClassCastException rather than the missing-view exception.
     */
    public static OfficialAccountScreenBinding bind(View view) {
        // Starts at the first id, so a missing header is reported even though no assignment inside
        // the block has run.
        int id = R.id.headerView;
        // Every missing view leaves the block and ends in the exception below, naming the last id looked up.
        lookup: {
            // Plain View fields take the lookup result uncast; typed fields cast it.
            View headerView = ViewFinder.findChildViewById(view, id);
            if (headerView == null) {
                break lookup;
            }
            id = R.id.layrOfficialAccount;
            LabelView layrOfficialAccount = (LabelView) ViewFinder.findChildViewById(view, id);
            if (layrOfficialAccount == null) {
                break lookup;
            }
            id = R.id.txtOfficialAccount;
            LabelView txtOfficialAccount = (LabelView) ViewFinder.findChildViewById(view, id);
            if (txtOfficialAccount == null) {
                break lookup;
            }
            id = R.id.txtUnreadCount;
            LabelView txtUnreadCount = (LabelView) ViewFinder.findChildViewById(view, id);
            if (txtUnreadCount == null) {
                break lookup;
            }
            id = R.id.imgMain;
            IconView imgMain = (IconView) ViewFinder.findChildViewById(view, id);
            if (imgMain == null) {
                break lookup;
            }
            // While savedCounter is even, next is odd and the branch below is skipped. On a first
            // call this is 0 + 77 = 77, and counter becomes 77.
            int next = savedCounter + 77;
            counter = next % 128;
            // The cast comes after five lookups, so a missing earlier child is reported before a
            // root of the wrong type fails here.
            RootLayout rootView = (RootLayout) view;
            id = R.id.imgKiPas1;
            View imgKiPas1View = ViewFinder.findChildViewById(view, id);
            if (next % 2 == 0) {
                // Calls through a null reference and so always throws a NullPointerException.
                ((OfficialAccountScreenBinding) null).superHashCode();
            }
            if (imgKiPas1View == null) {
                break lookup;
            }
            // The child found under this id is handed to the included layout's own bind, which
            // wraps it in a nested binding.
            app.IncludedLayoutBinding imgKiPas1 = app.IncludedLayoutBinding.bind(imgKiPas1View);
            id = R.id.txtKiPas11;
            CaptionView txtKiPas11 = (CaptionView) ViewFinder.findChildViewById(view, id);
            // The ternary is only a null test: 1 when found, 0 when missing.
            if ((txtKiPas11 != null ? 1 : 0) != 1) {
                break lookup;
            }
            // next is odd counter plus 43, so it is even, and this test is written != 0 to skip
            // it. On a first call, 77 + 43 = 120 and savedCounter becomes 120.
            next = counter + 43;
            savedCounter = next % 128;
            id = R.id.txtKiPas12;
            BadgeView txtKiPas12 = (BadgeView) ViewFinder.findChildViewById(view, id);
            if (next % 2 != 0) {
                ((OfficialAccountScreenBinding) null).superHashCode();
            }
            if (txtKiPas12 == null) {
                break lookup;
            }
            id = R.id.layerLine1;
            View layerLine1 = ViewFinder.findChildViewById(view, id);
            if (layerLine1 == null) {
                break lookup;
            }
            // savedCounter is even (120 on a first call), so 120 + 63 = 183 is odd, counter
            // becomes 55 and the == 0 branch is skipped.
            next = savedCounter + 63;
            counter = next % 128;
            id = R.id.imgKiPas2;
            LabelView imgKiPas2 = (LabelView) ViewFinder.findChildViewById(view, id);
            if (next % 2 == 0) {
                ((OfficialAccountScreenBinding) null).superHashCode();
            }
            if (imgKiPas2 == null) {
                break lookup;
            }
            id = R.id.txtKiPas21;
            LabelView txtKiPas21 = (LabelView) ViewFinder.findChildViewById(view, id);
            if (txtKiPas21 == null) {
                break lookup;
            }
            id = R.id.layerRec;
            LabelView layerRec = (LabelView) ViewFinder.findChildViewById(view, id);
            if (layerRec == null) {
                break lookup;
            }
            // From 120, next is 181 and counter becomes 53; odd, so the division below is not
            // reached.
            next = savedCounter + 61;
            counter = next % 128;
            id = R.id.layer2;
            LabelView layer2 = (LabelView) ViewFinder.findChildViewById(view, id);
            if (next % 2 == 0) {
                // Division by zero, always throws an ArithmeticException.
                int quotient = 41 / 0;
            }
            if (layer2 == null) {
                break lookup;
            }
            id = R.id.imgKiPas3;
            LabelView imgKiPas3 = (LabelView) ViewFinder.findChildViewById(view, id);
            if ((imgKiPas3 != null ? 1 : 0) != 1) {
                break lookup;
            }
            id = R.id.txtKiPas31;
            LabelView txtKiPas31 = (LabelView) ViewFinder.findChildViewById(view, id);
            // 4 for found, 59 for missing; this is the same null test with different constants.
            if ((txtKiPas31 != null ? 4 : 59) != 4) {
                break lookup;
            }
            // 120 + 35 = 155 on a first call, odd, and counter becomes 27.
            next = savedCounter + 35;
            counter = next % 128;
            id = R.id.topstrikeBalance;
            LabelView topstrikeBalance = (LabelView) ViewFinder.findChildViewById(view, id);
            if (next % 2 == 0) {
                ((OfficialAccountScreenBinding) null).superHashCode();
            }
            if (topstrikeBalance == null) {
                break lookup;
            }
            id = R.id.layr2;
            LabelView layr2 = (LabelView) ViewFinder.findChildViewById(view, id);
            if (layr2 == null) {
                break lookup;
            }
            id = R.id.layr3;
            LabelView layr3 = (LabelView) ViewFinder.findChildViewById(view, id);
            if (layr3 == null) {
                break lookup;
            }
            id = R.id.layer3;
            LayerLayout layer3 = (LayerLayout) ViewFinder.findChildViewById(view, id);
            if (layer3 == null) {
                break lookup;
            }
            // Odd counter + 63 is even (27 + 63 = 90), which the != 0 test skips; savedCounter
            // becomes 90.
            next = counter + 63;
            savedCounter = next % 128;
            id = R.id.layr;
            LabelView layr = (LabelView) ViewFinder.findChildViewById(view, id);
            if (next % 2 != 0) {
                // Reads the length of a null array, always throws a NullPointerException.
                int length = ((Object[]) null).length;
            }
            if (layr == null) {
                break lookup;
            }
            id = R.id.rd;
            LabelView rd = (LabelView) ViewFinder.findChildViewById(view, id);
            if (rd == null) {
                break lookup;
            }
            id = R.id.txtBalanceTitle;
            LabelView txtBalanceTitle = (LabelView) ViewFinder.findChildViewById(view, id);
            if (txtBalanceTitle == null) {
                break lookup;
            }
            // 90 + 55 = 145 on a first call, odd, so counter becomes 17 and the division is
            // skipped.
            next = savedCounter + 55;
            counter = next % 128;
            id = R.id.halfChoiceWelfare1;
            View halfChoiceWelfare1 = ViewFinder.findChildViewById(view, id);
            if (next % 2 == 0) {
                int quotient = 68 / 0;
            }
            if (halfChoiceWelfare1 == null) {
                break lookup;
            }
            id = R.id.layerWelfare1;
            View layerWelfare1 = ViewFinder.findChildViewById(view, id);
            if (layerWelfare1 == null) {
                break lookup;
            }
            id = R.id.centerHalfLoadingLayer;
            LayerLayout centerHalfLoadingLayer = (LayerLayout) ViewFinder.findChildViewById(view, id);
            if (centerHalfLoadingLayer == null) {
                break lookup;
            }
            // counter + 37 (17 + 37 = 54 on a first call) keeps savedCounter even; this step has
            // no parity test.
            next = counter + 37;
            savedCounter = next % 128;
            id = R.id.ad1;
            View ad1 = ViewFinder.findChildViewById(view, id);
            if (ad1 == null) {
                break lookup;
            }
            id = R.id.mobileCircleIntervalRules;
            LayerLayout mobileCircleIntervalRules = (LayerLayout) ViewFinder.findChildViewById(view, id);
            if (mobileCircleIntervalRules == null) {
                break lookup;
            }
            id = R.id.xImageWelfare1;
            BadgeView xImageWelfare1 = (BadgeView) ViewFinder.findChildViewById(view, id);
            if (xImageWelfare1 == null) {
                break lookup;
            }
            id = R.id.mobileCircleLoadImage;
            LabelView mobileCircleLoadImage = (LabelView) ViewFinder.findChildViewById(view, id);
            if (mobileCircleLoadImage == null) {
                break lookup;
            }
            id = R.id.topstrikeReceiver;
            LabelView topstrikeReceiver = (LabelView) ViewFinder.findChildViewById(view, id);
            if (topstrikeReceiver == null) {
                break lookup;
            }
            id = R.id.layerLine2;
            View layerLine2 = ViewFinder.findChildViewById(view, id);
            if (layerLine2 == null) {
                break lookup;
            }
            id = R.id.layer2Indent;
            LayerLayout layer2Indent = (LayerLayout) ViewFinder.findChildViewById(view, id);
            // 5 means found and 89 missing.
            if ((layer2Indent != null ? 5 : 89) != 5) {
                break lookup;
            }
            // 54 + 9 = 63 on a first call, odd, so the array read below is skipped.
            next = savedCounter + 9;
            counter = next % 128;
            id = R.id.centerCoinLayerTwoMC;
            LabelView centerCoinLayerTwoMC = (LabelView) ViewFinder.findChildViewById(view, id);
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (centerCoinLayerTwoMC == null) {
                break lookup;
            }
            // 54 + 111 = 165, stored as 37; no parity test follows, but counter stays odd.
            next = savedCounter + 111;
            counter = next % 128;
            id = R.id.layerTopTabRecommend;
            LayerLayout layerTopTabRecommend = (LayerLayout) ViewFinder.findChildViewById(view, id);
            if (layerTopTabRecommend == null) {
                break lookup;
            }
            id = R.id.yd;
            LabelView yd = (LabelView) ViewFinder.findChildViewById(view, id);
            if (yd == null) {
                break lookup;
            }
            // rootView appears twice, as the root and as layer1.
            return new OfficialAccountScreenBinding(rootView, headerView, layrOfficialAccount, txtOfficialAccount, txtUnreadCount, imgMain, rootView, imgKiPas1, txtKiPas11, txtKiPas12, layerLine1, imgKiPas2, txtKiPas21, layerRec, layer2, imgKiPas3, txtKiPas31, topstrikeBalance, layr2, layr3, layer3, layr, rd, txtBalanceTitle, halfChoiceWelfare1, layerWelfare1, centerHalfLoadingLayer, ad1, mobileCircleIntervalRules, xImageWelfare1, mobileCircleLoadImage, topstrikeReceiver, layerLine2, layer2Indent, centerCoinLayerTwoMC, layerTopTabRecommend, yd);
        }
        // getResourceName throws Resources.NotFoundException for an id that is not a resource, and
        // that exception would then escape instead of the NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        // The message is decode's output followed by the resource name.
        throw new NullPointerException(decode(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, new byte[]{}).intern().concat(resourceName));
    }

    /**
     * Indexed by decode; every output char is an entry of this table minus tableOffset.
     */
    private static char[] table = {};
    private static boolean useChars = true;
    /**
     * Starts odd, and every write stores even savedCounter plus an odd addend, so it stays odd;
     * changing any addend to an even number would flip a parity test in getRoot or bind.
     */
    private static int counter = 1;
    /**
     * Subtracted from every char that decode reads from the table.
     */
    private static int tableOffset = 31;
    private static boolean useBytes = true;
    /**
     * Starts at 0 and only receives odd counter plus an odd addend, so it stays even; the parity
     * tests depend on this.
     */
    private static int savedCounter;

    // Maps each entry, read back to front, through the table and subtracts the table offset.
    private static String decode(int[] ints, char[] chars, int shift, byte[] bytes) {
        String str;
        // Holds DecodeState.lock for the whole call because the loop index and length live in
        // DecodeState's shared static fields. Each branch walks its input from last to first; byte
        // entries index the table at entry + shift, char and int entries at entry - shift.
        // Example: bytes {3, 7}, shift 2 and offset 31 give table[9] - 31, then table[5] - 31.
        synchronized (DecodeState.lock) {
            char[] source = table;
            int offset = tableOffset;
            // useBytes decides first, then useChars; the int array is read only when both are
            // false.
            if (useBytes) {
                char[] result = new char[(DecodeState.length = bytes.length)];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Output position i reads input position length - 1 - i, so the string comes
                    // out in reverse input order.
                    result[DecodeState.index] = (char) (source[bytes[(DecodeState.length - 1) - DecodeState.index] + shift] - offset);
                    DecodeState.index = DecodeState.index + 1;
                }
                str = new String(result);
            } else if (useChars) {
                char[] result = new char[(DecodeState.length = chars.length)];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) (source[chars[(DecodeState.length - 1) - DecodeState.index] - shift] - offset);
                    DecodeState.index = DecodeState.index + 1;
                }
                str = new String(result);
            } else {
                char[] result = new char[(DecodeState.length = ints.length)];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) (source[ints[(DecodeState.length - 1) - DecodeState.index] - shift] - offset);
                    DecodeState.index = DecodeState.index + 1;
                }
                str = new String(result);
            }
        }
        return str;
    }

    /**
     * Returns Object's identity hash through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
