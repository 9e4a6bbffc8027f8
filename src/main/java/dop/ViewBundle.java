/*
 * Binds a layout's views to typed fields. create looks up a RootView, thirty-one ItemView children
 * and two ButtonView children by resource id under a given root. It either returns a ViewBundle
 * holding all of them or throws on the first one it cannot find. The private constructor only
 * stores what create found, and getRoot hands back the root view, kept as a Shimmer. Both create
 * and getRoot rewrite the static counters color and videoId from each other modulo 128, so that
 * class-wide state is shared and changed across calls. The exception message is built by decode
 * from a static char array and XOR key while holding a lock from CipherState2.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Implements ViewBinding so callers can use the bundle through that interface; instances come only
 * from create because the constructor is private.
 */
public final class ViewBundle implements androidx.viewbinding.ViewBinding {
    /**
     * Both buttons are non-null in any instance, since create builds a bundle only after every
     * lookup has succeeded.
     */
    public final ButtonView button, button1;

    /**
     * Declared out of numeric order, but the constructor assigns each itemN field from the itemN
     * parameter.
     */
    public final ItemView item1, item10, item11, item12, item13, item14, item15, item16, item17, item18, item19, item2, item20, item21, item22, item23, item24, item25, item26, item27, item28, item29, item3, item30, item31, item4, item5, item6, item7, item8, item9;

    /**
     * The first child looked up by create.
     */
    public final RootView root;

    /**
     * The view passed to create, kept cast to Shimmer and returned by getRoot; unlike the child
     * views it is private.
     */
    private final Shimmer container;
    /**
     * Source characters read by decode at offsets starting from its i2 argument; static, so every
     * call reads the same array.
     */
    private static char[] size = {};
    /**
     * Mixed into each decoded character after being multiplied by that character's index.
     */
    private static long xorKey = -2923964166294245376L;
    /**
     * The counters color and videoId are written only as the other counter plus a constant modulo
     * 128; from starting values 0 and 1 both stay within 0 to 127.
     */
    private static int color;
    private static int videoId = 1;

    /**
     * Stores every argument as given with no null checks; create is what guarantees all views were
     * found.
     */
    private ViewBundle(Shimmer container, RootView root, ItemView item1, ItemView item2, ItemView item3, ItemView item4, ItemView item5, ItemView item6, ItemView item7, ItemView item8, ItemView item9, ItemView item10, ItemView item11, ItemView item12, ItemView item13, ItemView item14, ItemView item15, ItemView item16, ItemView item17, ItemView item18, ItemView item19, ItemView item20, ItemView item21, ItemView item22, ItemView item23, ItemView item24, ItemView item25, ItemView item26, ItemView item27, ItemView item28, ItemView item29, ItemView item30, ItemView item31, ButtonView button, ButtonView button1) {
        this.container = container;
        this.root = root;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.item10 = item10;
        this.item11 = item11;
        this.item12 = item12;
        this.item13 = item13;
        this.item14 = item14;
        this.item15 = item15;
        this.item16 = item16;
        this.item17 = item17;
        this.item18 = item18;
        this.item19 = item19;
        this.item20 = item20;
        this.item21 = item21;
        this.item22 = item22;
        this.item23 = item23;
        this.item24 = item24;
        this.item25 = item25;
        this.item26 = item26;
        this.item27 = item27;
        this.item28 = item28;
        this.item29 = item29;
        this.item30 = item30;
        this.item31 = item31;
        this.button = button;
        this.button1 = button1;
    }

    /**
     * @return The root view of the inflated layout.
     */
    @Override
    public Shimmer getRoot() {
        // Reads color into a local and derives the next videoId from it; with color at 0, videoId
        // becomes 103 here and then 1 after the second update below.
        int i = color;
        videoId = (i + 103) % 128;
        boolean z = (i + 103) % 2 == 0;
        // The stored root is captured once and returned unchanged at the end.
        Shimmer shimmerView = this.container;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = color;
        videoId = (i2 + 1) % 128;
        if ((i2 + 1) % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return shimmerView;
    }

    /**
     * Looks up each child of rootView in a fixed order: root, items 1 to 31, then the two buttons.
     * The first missing id is saved in i and control leaves the labeled block, so later children
     * are not searched and no partial bundle is built.
     */
    public static ViewBundle create(View rootView) {
        // i holds the id of the first child view that could not be found
        int i;
        // The labeled block lets every failed lookup jump straight to the exception code after it,
        // while full success returns from inside the block.
        missing: {
            // Each findView result is cast to its field type, so a view of another type with this
            // id throws ClassCastException instead of reaching the null check.
            RootView rootView2 = (RootView) ViewFinder.findView(rootView, 2131362665);
            if (rootView2 == null) {
                i = 2131362665;
                break missing;
            }
            ItemView itemView = (ItemView) ViewFinder.findView(rootView, 2131363141);
            if (itemView == null) {
                i = 2131363141;
                break missing;
            }
            // Reads color and writes videoId; with color at 0 this stores 69.
            int i2 = color;
            videoId = (i2 + 69) % 128;
            ItemView itemView2 = (ItemView) ViewFinder.findView(rootView, 2131363142);
            if ((i2 + 69) % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (itemView2 == null) {
                i = 2131363142;
                break missing;
            }
            ItemView itemView3 = (ItemView) ViewFinder.findView(rootView, 2131363143);
            if (itemView3 == null) {
                i = 2131363143;
                break missing;
            }
            ItemView itemView4 = (ItemView) ViewFinder.findView(rootView, 2131363144);
            if (itemView4 == null) {
                i = 2131363144;
                break missing;
            }
            // Here the direction reverses: videoId is read and color is written, so later reads of
            // color in this method see the new value.
            int i3 = videoId;
            color = (i3 + 91) % 128;
            ItemView itemView5 = (ItemView) ViewFinder.findView(rootView, 2131363145);
            if ((i3 + 91) % 2 != 0) {
                ((ViewBundle) null).superHashCode();
            }
            if (itemView5 == null) {
                i = 2131363145;
                break missing;
            }
            ItemView itemView6 = (ItemView) ViewFinder.findView(rootView, 2131363146);
            if (itemView6 == null) {
                i = 2131363146;
                break missing;
            }
            ItemView itemView7 = (ItemView) ViewFinder.findView(rootView, 2131363147);
            if (itemView7 == null) {
                i = 2131363147;
                break missing;
            }
            int i4 = videoId;
            color = (i4 + 77) % 128;
            ItemView itemView8 = (ItemView) ViewFinder.findView(rootView, 2131363148);
            if ((i4 + 77) % 2 != 0) {
                int quotient = 56 / 0;
            }
            if (itemView8 == null) {
                i = 2131363148;
                break missing;
            }
            ItemView itemView9 = (ItemView) ViewFinder.findView(rootView, 2131363149);
            if (itemView9 == null) {
                i = 2131363149;
                break missing;
            }
            ItemView itemView10 = (ItemView) ViewFinder.findView(rootView, 2131363150);
            if (itemView10 == null) {
                i = 2131363150;
                break missing;
            }
            ItemView itemView11 = (ItemView) ViewFinder.findView(rootView, 2131363151);
            if (itemView11 == null) {
                i = 2131363151;
                break missing;
            }
            int i5 = color;
            videoId = (i5 + 105) % 128;
            ItemView itemView12 = (ItemView) ViewFinder.findView(rootView, 2131363152);
            if (itemView12 == null) {
                i = 2131363152;
                break missing;
            }
            ItemView itemView13 = (ItemView) ViewFinder.findView(rootView, 2131363153);
            if (itemView13 == null) {
                i = 2131363153;
                break missing;
            }
            ItemView itemView14 = (ItemView) ViewFinder.findView(rootView, 2131363154);
            if (itemView14 == null) {
                i = 2131363154;
                break missing;
            }
            ItemView itemView15 = (ItemView) ViewFinder.findView(rootView, 2131363155);
            if (itemView15 == null) {
                i = 2131363155;
                break missing;
            }
            ItemView itemView16 = (ItemView) ViewFinder.findView(rootView, 2131363156);
            if (itemView16 == null) {
                i = 2131363156;
                break missing;
            }
            ItemView itemView17 = (ItemView) ViewFinder.findView(rootView, 2131363157);
            if (itemView17 == null) {
                i = 2131363157;
                break missing;
            }
            ItemView itemView18 = (ItemView) ViewFinder.findView(rootView, 2131363158);
            if (itemView18 == null) {
                i = 2131363158;
                break missing;
            }
            ItemView itemView19 = (ItemView) ViewFinder.findView(rootView, 2131363159);
            if (itemView19 == null) {
                i = 2131363159;
                break missing;
            }
            ItemView itemView20 = (ItemView) ViewFinder.findView(rootView, 2131363160);
            if (itemView20 == null) {
                i = 2131363160;
                break missing;
            }
            int i6 = color;
            videoId = (i6 + 67) % 128;
            ItemView itemView21 = (ItemView) ViewFinder.findView(rootView, 2131363161);
            if (itemView21 == null) {
                i = 2131363161;
                break missing;
            }
            ItemView itemView22 = (ItemView) ViewFinder.findView(rootView, 2131363162);
            if (itemView22 == null) {
                i = 2131363162;
                break missing;
            }
            int i7 = color;
            videoId = (i7 + 93) % 128;
            ItemView itemView23 = (ItemView) ViewFinder.findView(rootView, 2131363163);
            if ((i7 + 93) % 2 == 0) {
                int quotient = 42 / 0;
            }
            if (itemView23 == null) {
                i = 2131363163;
                break missing;
            }
            ItemView itemView24 = (ItemView) ViewFinder.findView(rootView, 2131363164);
            if (itemView24 == null) {
                i = 2131363164;
                break missing;
            }
            ItemView itemView25 = (ItemView) ViewFinder.findView(rootView, 2131363165);
            if (itemView25 == null) {
                i = 2131363165;
                break missing;
            }
            int i8 = color;
            videoId = (i8 + 59) % 128;
            ItemView itemView26 = (ItemView) ViewFinder.findView(rootView, 2131363166);
            if ((i8 + 59) % 2 == 0) {
                int quotient = 33 / 0;
            }
            if (itemView26 == null) {
                i = 2131363166;
                break missing;
            }
            int i9 = color;
            videoId = (i9 + 33) % 128;
            ItemView itemView27 = (ItemView) ViewFinder.findView(rootView, 2131363167);
            if (itemView27 == null) {
                i = 2131363167;
                break missing;
            }
            ItemView itemView28 = (ItemView) ViewFinder.findView(rootView, 2131363168);
            if (itemView28 == null) {
                i = 2131363168;
                break missing;
            }
            ItemView itemView29 = (ItemView) ViewFinder.findView(rootView, 2131363169);
            if (itemView29 == null) {
                i = 2131363169;
                break missing;
            }
            ItemView itemView30 = (ItemView) ViewFinder.findView(rootView, 2131363170);
            if (itemView30 == null) {
                i = 2131363170;
                break missing;
            }
            ItemView itemView31 = (ItemView) ViewFinder.findView(rootView, 2131363171);
            if (itemView31 == null) {
                i = 2131363171;
                break missing;
            }
            int i10 = color;
            videoId = (i10 + 15) % 128;
            // The two buttons are looked up only after all thirty-one items have been found.
            ButtonView buttonView = (ButtonView) ViewFinder.findView(rootView, 2131363796);
            if (buttonView == null) {
                i = 2131363796;
                break missing;
            }
            int i11 = color;
            videoId = (i11 + 121) % 128;
            ButtonView buttonView2 = (ButtonView) ViewFinder.findView(rootView, 2131363797);
            if (buttonView2 != null) {
                // Reached only when all thirty-four lookups succeeded; rootView itself is cast to
                // Shimmer, so a root of another type throws ClassCastException here.
                return new ViewBundle((Shimmer) rootView, rootView2, itemView, itemView2, itemView3, itemView4, itemView5, itemView6, itemView7, itemView8, itemView9, itemView10, itemView11, itemView12, itemView13, itemView14, itemView15, itemView16, itemView17, itemView18, itemView19, itemView20, itemView21, itemView22, itemView23, itemView24, itemView25, itemView26, itemView27, itemView28, itemView29, itemView30, itemView31, buttonView, buttonView2);
            }
            // Only the second button is missing at this point.
            i = 2131363797;
        }
        // Turns the missing id into its resource name for the message; Resources.getResourceName
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(i);
        // The message prefix comes from decode with c = 0 from getPackedPositionType(0L), length
        // 31 because normalizeMetaState(0) returns 0, and offset 0 from getDefaultSize(0, 0). The
        // prefix is interned and the resource name appended to give the exception text.
        throw new NullPointerException(decode((char) ExpandableListView.getPackedPositionType(0L), KeyEvent.normalizeMetaState(0) + 31, View.getDefaultSize(0, 0)).intern().concat(resourceName));
    }

    /**
     * Builds a string of i characters. Each one is taken from size at index plus i2, then XORed
     * with index times xorKey and with c.
     */
    private static String decode(char c, int i, int i2) {
        // The loop index is static state in CipherState2; holding the lock keeps any other code
        // that locks CipherState2.lock from moving it mid-loop, and it is reset to 0 on each call.
        synchronized (CipherState2.lock) {
            char[] cArr = new char[i];
            CipherState2.index = 0;
            while (CipherState2.index < i) {
                // Multiplication binds tighter than XOR, so the long product index * xorKey is
                // XORed with the widened char values, and the cast keeps only the low 16 bits.
                cArr[CipherState2.index] = (char) (size[CipherState2.index + i2]
                        ^ CipherState2.index * xorKey ^ c);
                CipherState2.index++;
            }
            return new String(cArr);
        }
    }

    /**
     * Returns Object's hashCode, bypassing any override; being private, it is reachable only from
     * this class, where create calls it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
