/*
 * Binds a content layout to typed references for its header, subheader, five row labels and two
 * line views. inflate inflates a layout resource without attaching it to the parent and hands the
 * view to bind. bind looks up each child by resource id in a fixed order and stops at the first
 * one it cannot find. If every child is found, it builds the binding with the root view passed as
 * both rootView and contentLayout. Otherwise it throws a NullPointerException whose message is a
 * decoded prefix followed by the missing id's resource name. The static counters change on every
 * call and choose between branches; all instances share them and nothing synchronizes them.
 */
package dop;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    public final LabelView headerLabel;
    /**
     * Returned by getRoot; bind passes the same object here and as contentLayout.
     */
    private final RootView rootView;
    public final LabelView subheaderLabel;
    public final LabelView rowLabel3;
    public final LabelView rowLabel4;
    public final LabelView rowLabel5;
    public final RootView contentLayout;
    public final LabelView rowLabel1;
    public final LabelView rowLabel2;
    public final View lineView1;
    public final View lineView2;

    /**
     * counter and lastCounter are rolled modulo 128 in each method, so they stay in 0..127.
     */
    private static int counter = 1;
    /**
     * Source characters for decodeString, read at offset i2 plus the output position.
     */
    private static char[] KEY_CHARS = {};
    /**
     * Multiplied by the output position in decodeString before the XOR.
     */
    private static long KEY_SALT = 6213286141825319771L;
    private static int lastCounter;

    private ContentBinding(RootView rootView, RootView contentLayout, LabelView headerLabel, LabelView subheaderLabel, LabelView rowLabel1, LabelView rowLabel2, LabelView rowLabel3, LabelView rowLabel4, LabelView rowLabel5, View lineView1, View lineView2) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLabel = headerLabel;
        this.subheaderLabel = subheaderLabel;
        this.rowLabel1 = rowLabel1;
        this.rowLabel2 = rowLabel2;
        this.rowLabel3 = rowLabel3;
        this.rowLabel4 = rowLabel4;
        this.rowLabel5 = rowLabel5;
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
    }

    /**
     * The counter bookkeeping never changes the result. For example, counter 1 gives lastCounter
     * (1+117)%128 = 118, then counter (118+71)%128 = 61.
     */
    public final RootView getRoot() {
        int i = (counter + 117) % 128;
        lastCounter = i;
        int i2 = i % 2;
        RootView root = this.rootView;
        counter = (lastCounter + 71) % 128;
        return root;
    }

    public static ContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        lastCounter = (counter + 19) % 128;
        // attachToRoot is false, so the caller must add the returned root to a parent itself; bind
        // throws if the inflated layout lacks any expected child.
        return bind(layoutInflater.inflate(2131559235, viewGroup, false));
    }

    public static ContentBinding bind(View view) {
        // The parity of i picks the branch for the header lookup.
        int i = lastCounter + 97;
        counter = i % 128;
        // Resource id of the first child view that could not be found.
        int missingId = 2131366970;
        // Each failed lookup records its id in missingId and breaks out to the shared error path
        // after the block.
        missing: {
            RootView root;
            LabelView headerLabel;
            if (i % 2 != 0) {
                root = (RootView) view;
                headerLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363996);
                if (headerLabel == null) {
                    missingId = 2131363996;
                    break missing;
                }
            } else {
                root = (RootView) view;
                headerLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363996);
                // throws ArithmeticException on this path
                int trap = 55 / 0;
                if (headerLabel == null) {
                    missingId = 2131363996;
                    break missing;
                }
            }
            LabelView subheaderLabel = (LabelView) ViewFinder.findChildViewById(view, 2131364360);
            if (subheaderLabel == null) {
                missingId = 2131364360;
                break missing;
            }
            LabelView rowLabel1 = (LabelView) ViewFinder.findChildViewById(view, 2131366662);
            if (rowLabel1 == null) {
                missingId = 2131366662;
                break missing;
            }
            LabelView rowLabel2 = (LabelView) ViewFinder.findChildViewById(view, 2131366663);
            if (rowLabel2 == null) {
                missingId = 2131366663;
                break missing;
            }
            int i4 = lastCounter + 97;
            counter = i4 % 128;
            LabelView rowLabel3;
            if (i4 % 2 == 0) {
                rowLabel3 = (LabelView) ViewFinder.findChildViewById(view, 2131366664);
                // throws NullPointerException on this path
                ((ContentBinding) null).baseHashCode();
                if (rowLabel3 == null) {
                    missingId = 2131366664;
                    break missing;
                }
            } else {
                rowLabel3 = (LabelView) ViewFinder.findChildViewById(view, 2131366664);
                if (rowLabel3 == null) {
                    missingId = 2131366664;
                    break missing;
                }
            }
            LabelView rowLabel4 = (LabelView) ViewFinder.findChildViewById(view, 2131366665);
            if (rowLabel4 == null) {
                missingId = 2131366665;
                break missing;
            }
            LabelView rowLabel5 = (LabelView) ViewFinder.findChildViewById(view, 2131366666);
            if (rowLabel5 == null) {
                missingId = 2131366666;
                break missing;
            }
            counter = (lastCounter + 113) % 128;
            View lineView1 = ViewFinder.findChildViewById(view, 2131366969);
            if (lineView1 == null) {
                missingId = 2131366969;
                break missing;
            }
            counter = (lastCounter + 65) % 128;
            View lineView2 = ViewFinder.findChildViewById(view, 2131366970);
            // The constructor is reached only once all nine children are non-null.
            if (lineView2 != null) {
                return new ContentBinding(root, root, headerLabel, subheaderLabel, rowLabel1, rowLabel2, rowLabel3, rowLabel4, rowLabel5, lineView1, lineView2);
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String resourceName = view.getResources().getResourceName(missingId);
        // The three computed arguments supply the decoder's key char, output length and start
        // offset; intern returns the canonical string before the resource name is appended.
        throw new NullPointerException(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 18384), 30 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "", 0, 0)).intern().concat(resourceName));
    }

    /**
     * Returns the superclass's identity-based hash.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Output position k is KEY_CHARS[k + i2] XOR k*KEY_SALT XOR c, cut to 16 bits by the char
     * cast, so position 0 is just KEY_CHARS[i2] XOR c. KEY_CHARS must hold at least i2 + i
     * entries.
     */
    private static String decodeString(char c, int i, int i2) {
        String str;
        // The loop index lives in the shared static CipherState2.index, so the lock keeps
        // concurrent decodes from stepping on each other.
        synchronized (CipherState2.lock) {
            char[] chars = new char[i];
            CipherState2.index = 0;
            while (CipherState2.index < i) {
                chars[CipherState2.index] = (char) ((int) (KEY_CHARS[CipherState2.index + i2] ^ (((long) CipherState2.index) * KEY_SALT) ^ ((long) c)));
                CipherState2.index++;
            }
            str = new String(chars);
        }
        return str;
    }
}
