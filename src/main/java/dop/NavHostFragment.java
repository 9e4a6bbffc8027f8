/*
 * Binds an inflated layout whose root is a ScrollView to typed fields for ten of its child views.
 * inflate inflates the layout with no parent and passes the root to bind. bind looks up each child
 * by id in a fixed order and builds an instance only when every lookup is non-null. If a lookup is
 * null, bind throws a NullPointerException whose message ends with the resource name of the first
 * failing id. decode rebuilds the message prefix at run time from an int array and the static
 * keyTable, holding the CipherState lock while it runs.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class NavHostFragment implements androidx.viewbinding.ViewBinding {
    /**
     * base and tick are static counters kept modulo 128, shared by every instance; getRoot,
     * inflate, inflateWithParent and bind step them as they run.
     */
    private static int base;
    private static int tick;
    /**
     * Holds eighteen keys, set once in the static initializer; decode works on a clone, so this
     * array itself is not changed by decoding.
     */
    private static int[] keyTable;

    /**
     * Each public child view is non-null on any instance from bind, because bind throws before
     * reaching the constructor if a lookup fails.
     */
    public final ContainerView contentRoot;
    public final SeekBarView seekBar;
    public final ContainerView titleGroup;
    public final ActionHolder imageHolder;
    public final LabelView labelOne;
    public final ContainerView subtitleGroup;
    public final LinearLayout layout;
    public final LabelView labelTwo;
    public final LabelView labelThree;
    public final View divider;
    /**
     * The layout root, exposed only through getRoot as the ViewBinding interface requires.
     */
    private final ScrollView scrollView;

    /**
     * Private, so within this class instances are built only by bind, after all ten views have
     * been found.
     */
    private NavHostFragment(ScrollView scrollView, ContainerView contentRoot, ActionHolder imageHolder, ContainerView titleGroup, ContainerView subtitleGroup, LabelView labelOne, SeekBarView seekBar, LabelView labelTwo, LabelView labelThree, View divider, LinearLayout layout) {
        this.scrollView = scrollView;
        this.contentRoot = contentRoot;
        this.imageHolder = imageHolder;
        this.titleGroup = titleGroup;
        this.subtitleGroup = subtitleGroup;
        this.labelOne = labelOne;
        this.seekBar = seekBar;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
        this.layout = layout;
    }

    /**
     * Returns the ScrollView passed at construction, which is the root view bind received.
     */
    public final ScrollView getRoot() {
        int i = base + 69;
        tick = i % 128;
        ScrollView root = this.scrollView;
        if (i % 2 == 0) {
            int i1 = 15 / 0;
        }
        int i2 = base + 3;
        tick = i2 % 128;
        if ((i2 % 2 == 0 ? 22 : 11) != 22) {
            return root;
        }
        int i3 = 47 / 0;
        return root;
    }

    /**
     * Inflates with a null parent, so the root is not attached to anything and the caller must add
     * it to a hierarchy.
     */
    public static NavHostFragment inflate(LayoutInflater layoutInflater) {
        int i = base + 93;
        tick = i % 128;
        boolean isEven = false;
        if (i % 2 == 0) {
            isEven = true;
        }
        if (!isEven) {
            return inflateWithParent(layoutInflater, (ViewGroup) null);
        }
        NavHostFragment binding = inflateWithParent(layoutInflater, (ViewGroup) null);
        int i1 = 41 / 0;
        return binding;

    }

    /**
     * Because attachToRoot is false, a non-null parent would only supply layout params and the
     * view would still come back unattached; the only caller passes null.
     */
    private static NavHostFragment inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = base + 63;
        tick = i % 128;
        if (i % 2 == 0) {
        }
        NavHostFragment binding = bind(layoutInflater.inflate(2131558487, viewGroup, false));
        int i2 = base + 7;
        tick = i2 % 128;
        int i3 = i2 % 2;
        return binding;
    }

    /**
     * Checks children in the order contentRoot, imageHolder, titleGroup, subtitleGroup, labelOne,
     * seekBar, labelTwo, labelThree, divider, layout, and keeps the failing view's id in i so the
     * error can name it. The cast of the root to ScrollView throws ClassCastException if the
     * layout's root is another type.
     */
    private static NavHostFragment bind(View view) {
        // Starts at the first id so that a missing contentRoot is already reported correctly.
        int i = 2131362553;
        ContainerView contentRoot = (ContainerView) ViewFinder.findChildView(view, 2131362553);
        if ((contentRoot != null ? 29 : 59) != 29) {
            i = 2131362553;
        } else {
            int i1 = tick + 53;
            base = i1 % 128;
            ActionHolder imageHolder = (ActionHolder) ViewFinder.findChildView(view, itau.com.avimessenger.R.id.image);
            if (i1 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (!(imageHolder != null)) {
                i = itau.com.avimessenger.R.id.image;
            } else {
                ContainerView titleGroup = (ContainerView) ViewFinder.findChildView(view, 2131364867);
                if (!(titleGroup != null)) {
                    i = 2131364867;
                } else {
                    int i2 = base + 109;
                    tick = i2 % 128;
                    int i3 = i2 % 2;
                    ContainerView subtitleGroup = (ContainerView) ViewFinder.findChildView(view, 2131365364);
                    if (!(subtitleGroup != null)) {
                        i = 2131365364;
                    } else {
                        LabelView labelOne = (LabelView) ViewFinder.findChildView(view, 2131365391);
                        if (!(labelOne != null)) {
                            i = 2131365391;
                        } else {
                            int i4 = base + 109;
                            tick = i4 % 128;
                            int i5 = i4 % 2;
                            SeekBarView seekBar = (SeekBarView) ViewFinder.findChildView(view, 2131365484);
                            if (seekBar != null) {
                                LabelView labelTwo = (LabelView) ViewFinder.findChildView(view, 2131365966);
                                // Each char-or-int ternary compares against one of its own arms,
                                // so every such test reduces to a null check: here 'W' means
                                // labelTwo was found, and 21 means it was not.
                                if ((labelTwo != null ? 'W' : 21) != 21) {
                                    int i6 = tick + 47;
                                    base = i6 % 128;
                                    int i7 = i6 % 2;
                                    LabelView labelThree = (LabelView) ViewFinder.findChildView(view, butterknife.R.id.title);
                                    // '*' means labelThree was found; 19 sends control to record
                                    // its id as the failure.
                                    if ((labelThree != null ? '*' : 19) != '*') {
                                        i = butterknife.R.id.title;
                                    } else {
                                        View divider = ViewFinder.findChildView(view, 2131366967);
                                        if ((divider != null ? 'B' : ':') != 'B') {
                                            i = 2131366967;
                                        } else {
                                            LinearLayout layout = (LinearLayout) ViewFinder.findChildView(view, 2131366968);
                                            if ((layout != null ? '_' : 'W') == 'W') {
                                                i = 2131366968;
                                            } else {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new NavHostFragment((ScrollView) view, contentRoot, imageHolder, titleGroup, subtitleGroup, labelOne, seekBar, labelTwo, labelThree, divider, layout);
                                            }
                                        }
                                    }
                                } else {
                                    i = 2131365966;
                                }
                            } else {
                                i = 2131365484;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/entry name, which becomes the
        // end of the exception message.
        String resourceName = view.getResources().getResourceName(i);
        // The length argument is 31 because MeasureSpec.getMode(0) is 0; the 16 ints decode to 32
        // chars and the last char is dropped.
        throw new NullPointerException(decode(new int[]{1963218125, 1264718097, 816171820, -465784880, 62602025, 172928066, -120916442, -1678293635, -1897311660, -1395205769, 758332152, 1552605314, -1225793183, 1317808432, 1255529388, 2027450582}, 31 - View.MeasureSpec.getMode(0)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string stored as pairs of 32-bit blocks
    private static String decode(int[] data, int i) {
        // CipherState keeps the working halves and the index in static fields, so the whole decode
        // holds its lock; without it, concurrent calls would overwrite each other's state.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so 16 ints give 32 chars; data.length must be even
            // because each step reads index and index + 1.
            char[] output = new char[(data.length << 1)];
            // The clone is mixed again after every pair, so the keys used depend on the pair's
            // position in data.
            int[] keys = (int[]) keyTable.clone();
            CipherState.index = 0;

            while (CipherState.index < data.length) {
                // Splitting into high and low 16-bit halves and rejoining them restores each int's
                // bits, because the char cast keeps only the low 16 bits of the signed shift.
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.mixKeys(keys);
                // Each of the 16 rounds XORs the left half with one key, XORs the right half with
                // roundFunction of the new left half, and then swaps the halves with three XORs.
                for (int round = 0; round < 16; round++) {
                    CipherState.left = keys[round] ^ CipherState.left;
                    CipherState.right = CipherState.roundFunction(CipherState.left) ^ CipherState.right;
                    CipherState.right ^= CipherState.left;
                    CipherState.left ^= CipherState.right;
                    CipherState.right ^= CipherState.left;
                }
                // Undoes the last round's swap, then applies keys[16] to the right half and
                // keys[17] to the left half, so keyTable needs at least 18 entries.
                CipherState.right ^= CipherState.left;
                CipherState.left ^= CipherState.right;
                CipherState.right ^= CipherState.left;
                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];
                int leftResult = CipherState.left;
                int rightResult = CipherState.right;
                // Unsigned shifts split each result back into two chars, high half first.
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.mixKeys(keys);
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
                // Moves two ints per pair; the output offset is index * 2, so pair k writes chars
                // 4k through 4k + 3.
                CipherState.index += 2;
            }
            // Keeps the first i chars; an i larger than 2 * data.length makes the String
            // constructor throw.
            String str = new String(output, 0, i);
            return str;
        }
    }

    static {
        // Runs when the class is initialized, before any static method, so keyTable is set before
        // decode can be called.
        base = 0;
        tick = 1;
        keyTable = new int[]{695699907, -1672350101, -1906295043, 329764801, -1107360917, -157069401, 80408595, -694852852, -1314836,
                1492432992, -1608226865, -522880211, 908443387,
                1316717119, 1117504951, 1655076474, -1215836792, 1754158318};
    }
}
