/*
 * Binds an inflated list-item layout to typed fields. create inflates the layout and hands the
 * view to findHolder. findHolder looks up thirteen children by id in a fixed nested order and
 * builds the holder only when all of them are present. The first absent view ends the search with
 * a NullPointerException naming it. The message prefix comes from decode, which runs a
 * sixteen-round Feistel network over pairs of ints using a fresh copy of keyTable and
 * CipherState's shared fields under its lock. tempIndex and sessionIndex are rewritten on almost
 * every call and decide which of two branches runs at several steps.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the child views of one inflated item layout. Built only through findHolder, which throws
 * unless every view is found, so no field is ever null.
 */
public final class SwitchItemViewHolder implements androidx.viewbinding.ViewBinding {
    // Parity counters that steer the opaque branches below
    private static int tempIndex;
    /**
     * This is read as well as written. findHolder derives tempIndex from it at the status and
     * footer steps, so its value when those steps run steers which arm is taken.
     */
    private static int sessionIndex = 1;
    private static int[] keyTable;

    /**
     * This is the inflated view itself, cast in findHolder, and getRoot hands it back as the
     * binding's root view.
     */
    private final ItemLayout root;

    /**
     * The counter updates only change static state and never affect the returned value. For
     * example, with tempIndex 0 this sets sessionIndex to 67 and then 57.
     */
    public final ItemLayout getRoot() {
        int counter = tempIndex + 67;
        sessionIndex = counter % 128;
        int parity = counter % 2;
        ItemLayout root = this.root;
        counter = tempIndex + 57;
        sessionIndex = counter % 128;
        parity = counter % 2;
        return root;
    }

    public final LabelView valueLabel;
    /**
     * This is a binding over the included selector view, produced by
     * app.IncludedLayoutBinding.bind rather than by a plain cast of a looked-up view.
     */
    public final app.IncludedLayoutBinding selector;
    public final ItemLayout container;
    /**
     * This is kept as a plain View with no cast, unlike the label and switch fields.
     */
    public final View itemView;
    public final LabelView actionLabel;
    public final SwitchView switchView;
    public final LabelView countLabel;
    public final LabelView dateLabel;
    public final LabelView statusLabel;
    public final LabelView subtitleLabel;
    public final LabelView titleLabel;
    public final LabelView footerLabel;
    public final LabelView timeLabel;
    public final LabelView detailLabel;

    /**
     * root and container receive the same view from findHolder.
     */
    private SwitchItemViewHolder(ItemLayout root, SwitchView switchView, View itemView, app.IncludedLayoutBinding selector, LabelView titleLabel, LabelView subtitleLabel, LabelView detailLabel, ItemLayout container, LabelView dateLabel, LabelView timeLabel, LabelView statusLabel, LabelView countLabel, LabelView valueLabel, LabelView footerLabel, LabelView actionLabel) {
        this.root = root;
        this.switchView = switchView;
        this.itemView = itemView;
        this.selector = selector;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.detailLabel = detailLabel;
        this.container = container;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.statusLabel = statusLabel;
        this.countLabel = countLabel;
        this.valueLabel = valueLabel;
        this.footerLabel = footerLabel;
        this.actionLabel = actionLabel;
    }

    /**
     * The caller must attach the returned view. Inflating with attachToRoot false uses parent only
     * for layout params.
     */
    public static SwitchItemViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Only sessionIndex is written here, from tempIndex. With tempIndex 0 the counter is 33
        // and sessionIndex becomes 33.
        int counter = tempIndex + 33;
        sessionIndex = counter % 128;
        int parity = counter % 2;
        // inflate throws Resources.NotFoundException if this layout id is unknown, or
        // InflateException if the XML cannot be built. Either happens before any child lookup.
        View view = inflater.inflate(2131559160, parent, false);
        // findHolder throws NullPointerException when any expected child view is absent from the
        // inflated layout.
        SwitchItemViewHolder holder = findHolder(view);
        // A successful findHolder has already rewritten tempIndex at the status and footer steps.
        // Tracing from class load, tempIndex is 44 here, so the counter is 61 and odd, and the
        // holder is returned at once.
        counter = tempIndex + 17;
        sessionIndex = counter % 128;
        if (counter % 2 != 0) {
            return holder;
        }
        try {
            ((SwitchItemViewHolder) null).baseHashCode();
            return holder;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Looks up all child views; throws with the resource name of the first missing one
    private static SwitchItemViewHolder findHolder(View view) {
        // Each lookup is null-checked before the next one runs. The search therefore stops at the
        // first absent view, and later ids are never looked up.
        SwitchView switchView = (SwitchView) ViewFinder.findView(view, 2131361813);
        // This starts as the detail label id because the detail-label failure paths exit the block
        // without setting missingId.
        int missingId = 2131364350;
        // Every missing view either sets missingId and breaks out or lands in the matching else
        // branch. Only a complete lookup returns from inside the block.
        check: {
            if (switchView != null) {
                View itemView = ViewFinder.findView(view, 2131363376);
                if (itemView != null) {
                    // bind runs only when the selector view exists, so it never receives a null
                    // view from this path.
                    View selectorView = ViewFinder.findView(view, 2131363430);
                    if (selectorView != null) {
                        app.IncludedLayoutBinding selector = app.IncludedLayoutBinding.bind(selectorView);
                        // A child found under this id but of a different type fails the cast with
                        // ClassCastException instead of reaching the null check.
                        LabelView titleLabel = (LabelView) ViewFinder.findView(view, 2131364341);
                        if (titleLabel != null) {
                            // Just after class load tempIndex is 0, so the counter is 113 and odd,
                            // and the else arm below runs.
                            int counter = tempIndex + 113;
                            sessionIndex = counter % 128;
                            LabelView subtitleLabel;
                            // Both arms look up the same id and use the same missingId. The
                            // counter parity only picks which arm runs.
                            if (counter % 2 == 0) {
                                subtitleLabel = (LabelView) ViewFinder.findView(view, 2131364349);
                                int flag;
                                try {
                                    int trap = 67 / 0;
                                    flag = subtitleLabel != null ? 88 : 26;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (flag == 26) {
                                    missingId = 2131364349;
                                    break check;
                                }
                            } else {
                                subtitleLabel = (LabelView) ViewFinder.findView(view, 2131364349);
                                if (subtitleLabel == null) {
                                    missingId = 2131364349;
                                    break check;
                                }
                            }
                            // With tempIndex still 0 this is 43, which is odd, so the plain else
                            // arm runs again.
                            counter = tempIndex + 43;
                            sessionIndex = counter % 128;
                            LabelView detailLabel;
                            if (counter % 2 == 0) {
                                detailLabel = (LabelView) ViewFinder.findView(view, 2131364350);
                                try {
                                    ((SwitchItemViewHolder) null).baseHashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (detailLabel == null) {
                                    break check;
                                }
                            } else {
                                detailLabel = (LabelView) ViewFinder.findView(view, 2131364350);
                                if (detailLabel == null) {
                                    break check;
                                }
                            }
                            // The inflated root must be an ItemLayout, or this cast throws
                            // ClassCastException.
                            ItemLayout root = (ItemLayout) view;
                            // The root cast just above runs only after the first six lookups
                            // succeed. A root of the wrong type therefore surfaces only when those
                            // six children exist.
                            LabelView dateLabel = (LabelView) ViewFinder.findView(view, 2131366617);
                            if (dateLabel != null) {
                                // On the first call sessionIndex becomes 89 here, and both the
                                // status step and the footer step build on that value.
                                counter = tempIndex + 89;
                                sessionIndex = counter % 128;
                                int parity = counter % 2;
                                LabelView timeLabel = (LabelView) ViewFinder.findView(view, 2131366621);
                                if (timeLabel != null) {
                                    // Taking the value mod 128 keeps the counters in 0..127,
                                    // because both start non-negative and only grow by positive
                                    // steps.
                                    counter = sessionIndex + 61;
                                    // On the first call 89 plus 61 gives 150, so tempIndex becomes
                                    // 22, and the even value selects the else arm.
                                    tempIndex = counter % 128;
                                    LabelView statusLabel;
                                    if (counter % 2 != 0) {
                                        statusLabel = (LabelView) ViewFinder.findView(view, 2131366626);
                                        try {
                                            int trap = 90 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (statusLabel == null) {
                                            missingId = 2131366626;
                                            break check;
                                        }
                                    } else {
                                        statusLabel = (LabelView) ViewFinder.findView(view, 2131366626);
                                        if (statusLabel == null) {
                                            missingId = 2131366626;
                                            break check;
                                        }
                                    }
                                    LabelView countLabel = (LabelView) ViewFinder.findView(view, 2131366633);
                                    if (countLabel != null) {
                                        LabelView valueLabel = (LabelView) ViewFinder.findView(view, 2131366647);
                                        if (valueLabel != null) {
                                            // sessionIndex still holds the value from the date
                                            // step, so the first call gives 172, tempIndex 44 and
                                            // the even else arm.
                                            counter = sessionIndex + 83;
                                            tempIndex = counter % 128;
                                            LabelView footerLabel;
                                            if (counter % 2 != 0) {
                                                footerLabel = (LabelView) ViewFinder.findView(view, 2131366704);
                                                int flag;
                                                try {
                                                    int trap = 70 / 0;
                                                    flag = footerLabel != null ? 99 : 33;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (flag != 99) {
                                                    missingId = 2131366704;
                                                    break check;
                                                }
                                            } else {
                                                footerLabel = (LabelView) ViewFinder.findView(view, 2131366704);
                                                if (footerLabel == null) {
                                                    missingId = 2131366704;
                                                    break check;
                                                }
                                            }
                                            // With tempIndex 44 this gives 49, which sessionIndex
                                            // keeps until create's final step.
                                            counter = tempIndex + 5;
                                            sessionIndex = counter % 128;
                                            parity = counter % 2;
                                            LabelView actionLabel = (LabelView) ViewFinder.findView(view, 2131366708);
                                            if (actionLabel != null) {
                                                // root is passed a second time as container, so both
                                                // fields refer to the same layout.
                                                return new SwitchItemViewHolder(root, switchView, itemView, selector, titleLabel, subtitleLabel, detailLabel, root, dateLabel, timeLabel, statusLabel, countLabel, valueLabel, footerLabel, actionLabel);
                                            }
                                            // This is reached only when every earlier view was
                                            // found and actionLabel alone is missing.
                                            missingId = 2131366708;
                                        } else {
                                            missingId = 2131366647;
                                        }
                                    } else {
                                        missingId = 2131366633;
                                    }
                                } else {
                                    missingId = 2131366621;
                                }
                            } else {
                                missingId = 2131366617;
                            }
                        } else {
                            missingId = 2131364341;
                        }
                    } else {
                        missingId = 2131363430;
                    }
                } else {
                    missingId = 2131363376;
                }
            } else {
                // Each else branch records the id of the view whose lookup failed, then leaves the
                // labeled block for the throw.
                missingId = 2131361813;
            }
        }
        // getResourceName turns the id into "package:type/entry" form. It throws
        // Resources.NotFoundException if the id is unknown, which replaces the intended
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message is the decoded prefix followed by the resource name of the first missing
        // view.
        throw new NullPointerException(decode(new int[]{1790176810, 422686910, 300897758, 885648644, -1323115670, 1980523524, 1901728479, 2042591082, 1886969877, -656286198, 1641497244, 1832650370, 843106435, -1876020934, 1685932613, -1351214106}, 30 - TextUtils.lastIndexOf("", '0')).intern().concat(resourceName));
    }

    // Decodes an encoded message with the shared block cipher state
    private static String decode(int[] data, int length) {
        // This reads and writes CipherState's static fields and keyTable, so it must not be called
        // before the static initializer has set keyTable.
        String result;
        // The cipher state lives in static fields of CipherState, so concurrent decodes must hold
        // this lock or they would overwrite each other's index and halves.
        synchronized (CipherState.LOCK) {
            // block holds the four sixteen-bit pieces of one pair of ints and is reused for both
            // the input and the output of that pair.
            char[] block = new char[4];
            // Each int yields two chars, so the 16 ints above give 32 chars. length must not
            // exceed data.length * 2.
            char[] out = new char[data.length << 1];
            // The key is cloned because mixKey modifies the array it is given. keyTable must stay
            // unchanged for the next call.
            int[] key = (int[]) keyTable.clone();
            // The shared index is reset because an earlier decode leaves it at its end value.
            CipherState.index = 0;
            // Each pass consumes two ints, so data.length must be even, or data[index + 1] throws
            // ArrayIndexOutOfBoundsException.
            while (CipherState.index < data.length) {
                // Each int splits into its high and low sixteen bits. For example, 0x12345678
                // gives 0x1234 and then 0x5678.
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                // Recombining the unsigned halves makes left equal data[index] and right equal
                // data[index + 1] as 32-bit values.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // mixKey runs on the working copy before the rounds of every block and again after
                // it. Each block therefore sees the key as left by all earlier calls in this
                // decode.
                CipherState.mixKey(key);
                // Sixteen rounds use key[0..15], and key[16] and key[17] are applied afterwards,
                // so the key table needs 18 entries.
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with its round key in place, passes that through
                    // feistel, XORs the result into right, and then swaps the halves.
                    CipherState.right = CipherState.feistel(CipherState.left ^= key[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // This swap cancels the swap made at the end of the last round before the final
                // key words are applied.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ key[16];
                CipherState.left ^= key[17];
                int leftOut = CipherState.left;
                int rightOut = CipherState.right;
                // >>> 16 takes the high half without sign extension, and the char casts keep the
                // low sixteen bits of each word.
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.mixKey(key);
                // Block n, stored at int index 2n, fills chars 4n..4n+3. For example, index 2
                // writes out[4] to out[7].
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                // Advancing by two moves past the two ints this pass consumed.
                CipherState.index += 2;
            }
            // Only the first length chars are kept, which trims the output below the full 32.
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * Returns the inherited hashCode and bypasses any override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    static {
        // This is set once when the class loads, and every decode call clones it.
        int[] var0 = new int[]{-839908742, -1545047571, -672048884, -444827611, 1020695751, 1818714493, -702935309, -1632794787, -1210480077, -1124111805, -2137891144, 1567600096, 1460266069, 1024019040, 94928835, -956039362, -1043034819, 960750329};
        keyTable = var0;
    }
}
