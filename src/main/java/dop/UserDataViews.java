/*
 * Builds a typed holder for the views of a user-data screen from an already inflated root view.
 * bind looks up each child by id in a fixed nested order and records the id it is about to look
 * up, so the first lookup that returns null decides the error. If every view is found, it passes
 * them all to the private constructor. If one is missing, it throws NullPointerException whose
 * message joins a decoded prefix with that view's resource name. The static readIndex and
 * writeIndex counters are shared by getRoot and bind, and decode shares CipherState's static
 * fields under its lock.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Implements ViewBinding, so getRoot must return the same root view that bind received. All view
 * references are final and set once in the constructor.
 */
public final class UserDataViews implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the rootView passed to bind, cast to RootLayout, and is returned unchanged by getRoot.
     */
    private final RootLayout root;

    public final ActionButton changePasswordButton;

    public final ActionButton changeUserDataButton;

    public final ActionButton dataExportButton;

    public final ActionButton deleteUserButton;

    public final TitleView header;

    public final LabelView userDataBadge;

    public final EditRowView userDataEdit;

    public final EditRowView exportEdit;

    public final EditRowView deleteEdit;

    public final EditRowView passwordEdit;

    public final TitleView passwordLabel;

    public final TitleView passwordView;

    public final TitleView exportLabel;

    /**
     * The four divider fields are plain View because bind stores what findChildViewById returns
     * without casting it.
     */
    public final View userDataDivider;

    public final View userDataExportDivider;

    public final View userDeleteDivider;

    public final View userPasswordDivider;


    /**
     * Round-key table for decode. decode clones it on every call, so prepareKey only ever changes
     * the copy and each call starts from the same keys.
     */
    private static int[] key = {};

    // Counters driving the opaque branch checks below.
    private static int readIndex = 1;
    /**
     * Each update of readIndex or writeIndex takes the sum modulo 128, which keeps both counters
     * in 0..127.
     */
    private static int writeIndex;

    /**
     * Only bind calls this constructor. The parameter order differs from the field declaration
     * order, so a new view must be added in the same position here and in the bind call.
     */
    private UserDataViews(

            RootLayout rootView,

            ActionButton changePasswordButton,

            ActionButton changeUserDataButton,

            ActionButton dataExportButton,

            ActionButton deleteUserButton,

            TitleView header,

            LabelView userDataBadge,

            TitleView passwordLabel,

            TitleView passwordView,

            EditRowView passwordEdit,

            View userDataDivider,

            EditRowView userDataEdit,

            View userDataExportDivider,

            TitleView exportLabel,

            EditRowView exportEdit,

            EditRowView deleteEdit,

            View userDeleteDivider,

            View userPasswordDivider
    ) {
        this.root = rootView;
        this.changePasswordButton = changePasswordButton;
        this.changeUserDataButton = changeUserDataButton;
        this.dataExportButton = dataExportButton;
        this.deleteUserButton = deleteUserButton;
        this.header = header;
        this.userDataBadge = userDataBadge;
        this.passwordLabel = passwordLabel;
        this.passwordView = passwordView;
        this.passwordEdit = passwordEdit;
        this.userDataDivider = userDataDivider;
        this.userDataEdit = userDataEdit;
        this.userDataExportDivider = userDataExportDivider;
        this.exportLabel = exportLabel;
        this.exportEdit = exportEdit;
        this.deleteEdit = deleteEdit;
        this.userDeleteDivider = userDeleteDivider;
        this.userPasswordDivider = userPasswordDivider;
    }

    @Override
    public final RootLayout getRoot() {
        int i = readIndex + 117;
        writeIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = readIndex + 47;
        writeIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 35 / 0;
        }
        return this.root;
    }

    /**
     * Each lookup runs only if the previous one succeeded, so a missing view stops the chain at
     * the first gap. For example, if btnChangePassword is found but btnChangeUserData is not, no
     * later lookup runs and missingId still holds btnChangeUserData.
     */
    public static UserDataViews bind(View rootView) {
        int i = readIndex + 115;
        writeIndex = i % 128;
        // missingId is always set just before the lookup it names, so when control falls out of
        // the nesting it holds the id that failed. The error message depends on this.
        int missingId = br.com.nornetro.R.id.btnChangePassword;
        ActionButton changePasswordButton = (ActionButton) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.btnChangePassword);
        if (changePasswordButton != null) {
            missingId = br.com.nornetro.R.id.btnChangeUserData;
            ActionButton changeUserDataButton = (ActionButton) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.btnChangeUserData);
            if (changeUserDataButton != null) {
                missingId = br.com.nornetro.R.id.btnDataExport;
                ActionButton dataExportButton = (ActionButton) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.btnDataExport);
                if (dataExportButton != null) {
                    missingId = br.com.nornetro.R.id.btnDeleteUser;
                    ActionButton deleteUserButton = (ActionButton) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.btnDeleteUser);
                    if (deleteUserButton != null) {
                        missingId = 2131363750;
                        TitleView header = (TitleView) ViewFinder.findChildViewById(rootView, 2131363750);
                        if (header != null) {
                            missingId = br.com.nornetro.R.id.userDataBadgeNew;
                            LabelView userDataBadge = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.userDataBadgeNew);
                            if (userDataBadge != null) {
                                int i2 = writeIndex + 125;
                                readIndex = i2 % 128;
                                missingId = 2131366844;
                                TitleView passwordLabel = (TitleView) ViewFinder.findChildViewById(rootView, 2131366844);
                                if (i2 % 2 == 0) {
                                    UserDataViews userDataViews = null;
                                    userDataViews.hashCode();
                                }
                                if (passwordLabel != null) {
                                    missingId = 2131366845;
                                    TitleView passwordView = (TitleView) ViewFinder.findChildViewById(rootView, 2131366845);
                                    if (passwordView != null) {
                                        missingId = 2131366865;
                                        EditRowView passwordEdit = (EditRowView) ViewFinder.findChildViewById(rootView, 2131366865);
                                        if (passwordEdit != null) {
                                            missingId = br.com.nornetro.R.id.userDataDivider;
                                            View userDataDivider = ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.userDataDivider);
                                            if (userDataDivider != null) {
                                                int i3 = readIndex + 35;
                                                writeIndex = i3 % 128;
                                                missingId = 2131366867;
                                                EditRowView userDataEdit = (EditRowView) ViewFinder.findChildViewById(rootView, 2131366867);
                                                if (userDataEdit != null) {
                                                    missingId = br.com.nornetro.R.id.userDataExportDivider;
                                                    View userDataExportDivider = ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.userDataExportDivider);
                                                    if (userDataExportDivider != null) {
                                                        missingId = 2131366870;
                                                        TitleView exportLabel = (TitleView) ViewFinder.findChildViewById(rootView, 2131366870);
                                                        if (exportLabel != null) {
                                                            missingId = 2131366874;
                                                            EditRowView exportEdit = (EditRowView) ViewFinder.findChildViewById(rootView, 2131366874);
                                                            if (exportEdit != null) {
                                                                missingId = 2131366876;
                                                                EditRowView deleteEdit = (EditRowView) ViewFinder.findChildViewById(rootView, 2131366876);
                                                                if (deleteEdit != null) {
                                                                    int i4 = readIndex + 27;
                                                                    writeIndex = i4 % 128;
                                                                    missingId = br.com.nornetro.R.id.userDeleteDivider;
                                                                    View userDeleteDivider = ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.userDeleteDivider);
                                                                    if (i4 % 2 != 0) {
                                                                        UserDataViews userDataViews = null;
                                                                        userDataViews.hashCode();
                                                                    }
                                                                    if (userDeleteDivider != null) {
                                                                        missingId = br.com.nornetro.R.id.userPasswordDivider;
                                                                        View userPasswordDivider = ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.userPasswordDivider);
                                                                        if (userPasswordDivider != null) {
                                                                            // rootView is cast to RootLayout, so passing a root
                                                                            // of another type fails here with ClassCastException
                                                                            // after every lookup has succeeded.
                                                                            return new UserDataViews((RootLayout) rootView, changePasswordButton, changeUserDataButton, dataExportButton, deleteUserButton, header, userDataBadge, passwordLabel, passwordView, passwordEdit, userDataDivider, userDataEdit, userDataExportDivider, exportLabel, exportEdit, deleteEdit, userDeleteDivider, userPasswordDivider);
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
        // The resource name for missingId is fetched only on the failure path. It is appended
        // after the decoded prefix, so the exception names the view that was absent.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31).intern().concat(resourceName));
    }

    // Decodes an obfuscated string.
    private static String decode(int[] data, int length) {
        // The lock is needed because the loop index and both halves live in static CipherState
        // fields. Two threads decoding at once would otherwise overwrite each other's progress.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int in data yields two chars, so the buffer holds twice as many chars as data
            // has ints. Each loop pass reads two ints and writes four chars.
            char[] out = new char[data.length << 1];
            // The clone keeps prepareKey's changes from reaching the static key array. The rounds
            // read indexes 0 through 17, so the table needs at least 18 entries.
            int[] roundKeys = (int[]) key.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                // Each int is split into a high and a low 16-bit char. For example, 0x00010002
                // gives block[0] = 1 and block[1] = 2.
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                // The char pairs are joined back into 32-bit halves, high char first. For example,
                // block[0] = 1 and block[1] = 2 give left = 0x00010002.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // The same roundKeys array is passed to prepareKey before and after each block.
                // Any change it makes therefore carries into the next block, so blocks must be
                // processed in order.
                CipherState.prepareKey(roundKeys);
                // Each of the 16 rounds XORs left with that round's key, XORs right with
                // mix(left), and then swaps the halves. Only indexes 0 through 15 are used inside
                // the loop.
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= roundKeys[round];
                    CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // This swap cancels the swap made at the end of the last round. After it, keys 16
                // and 17 are applied to right and left respectively.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right ^= roundKeys[16];
                CipherState.left ^= roundKeys[17];
                int left = CipherState.left;
                int right = CipherState.right;
                // The halves are split back into chars, high 16 bits first, which mirrors the
                // packing at the top of the loop.
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) left;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                CipherState.prepareKey(roundKeys);
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                // The index advances by two ints per block, so data must have an even length. An
                // odd length makes data[index + 1] go past the end of the array.
                CipherState.index += 2;
            }
            // Only the first length chars of out become the string. This drops trailing padding
            // from the last block, but length must lie between 0 and out.length or the String
            // constructor throws.
            return new String(out, 0, length);
        }
    }

}
