/*
 * Binds nine child views of a RootLayout into one holder: labels, a guideline, a mode view and
 * plain views. create looks them up by id in a fixed order. At the first one that is absent it
 * leaves a labeled block with that id and throws a NullPointerException: a decoded prefix followed
 * by the id's resource name. decode maps an array through a static char table, reading from the
 * last element to the first, under a shared lock.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

import br.com.nornetro.R;

public final class ScreenViews implements androidx.viewbinding.ViewBinding {
    public final LabelView dateUpdate;
    public final View dropShadow;
    public final GuidelineView guideline;
    public final ModeView modeView;
    public final LabelView titleUpdate;
    public final LabelView titleVersion;
    public final View versionBackground;
    public final LabelView footerLabel;
    public final LabelView versionLabel;

    private final RootLayout owner;

    private static int sequenceA;

    private static int sequenceB = 1;

    /**
     * Lookup table for decode; its indices are input values offset by the shift argument.
     */
    private static char[] decodeTable = {};

    private static int decodeShift = 60;

    /**
     * useForward selects the byte-array input and useReverse the char-array input; with both false
     * the int array is used, and the first true flag wins.
     */
    private static boolean useForward = true;

    private static boolean useReverse = true;

    private ScreenViews(RootLayout owner, LabelView dateUpdate, View dropShadow, GuidelineView guideline, LabelView titleUpdate, LabelView titleVersion, LabelView footerLabel, LabelView versionLabel, View versionBackground, ModeView modeView) {
        this.owner = owner;
        this.dateUpdate = dateUpdate;
        this.dropShadow = dropShadow;
        this.guideline = guideline;
        this.titleUpdate = titleUpdate;
        this.titleVersion = titleVersion;
        this.footerLabel = footerLabel;
        this.versionLabel = versionLabel;
        this.versionBackground = versionBackground;
        this.modeView = modeView;
    }

    /**
     * Only the array chosen by the flags is read, so the others may be null, as create passes
     * them. Output order is reversed from input: for bytes b0, b1, b2, result[0] is table[b2 +
     * shift] minus decodeShift, and result[2] comes from b0. The byte branch adds shift, while the
     * char and int branches subtract it. Indices must fall inside decodeTable, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static String decode(int[] ints, char[] chars, int shift, byte[] bytes) {
        // The index and length live in TableCipherState's static fields, so concurrent callers are
        // serialized on its lock.
        synchronized (TableCipherState.lock) {
            char[] table = decodeTable;
            int offset = decodeShift;
            if (useForward) {
                char[] result = new char[TableCipherState.length = bytes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    result[TableCipherState.index] = (char) (table[bytes[TableCipherState.length - 1 - TableCipherState.index] + shift] - offset);
                    TableCipherState.index++;
                }
                return new String(result);
            } else if (useReverse) {
                char[] result = new char[TableCipherState.length = chars.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    result[TableCipherState.index] = (char) (table[chars[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                    TableCipherState.index++;
                }
                return new String(result);
            } else {
                char[] result = new char[TableCipherState.length = ints.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    result[TableCipherState.index] = (char) (table[ints[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                    TableCipherState.index++;
                }
                return new String(result);
            }
        }
    }

    public static ScreenViews create(View owner) {
        // missingId starts at the first id, so a missing date_update view reaches the throw with
        // it unchanged; every later check sets missingId before breaking out.
        int missingId = R.id.date_update;
        LabelView dateUpdate = (LabelView) ViewFinder.findById(owner, R.id.date_update);
        // Breaking out of this block skips the remaining lookups and goes straight to the
        // exception; only the full success path returns.
        lookup:
        {
            if (dateUpdate != null) {
                int i = sequenceB + 121;
                sequenceA = i % 128;
                View dropShadow = ViewFinder.findById(owner, R.id.dropShadow);
                if (i % 2 != 0) {
                    int i2 = 63 / 0;
                }
                if (dropShadow == null) {
                    missingId = R.id.dropShadow;
                    break lookup;
                }
                GuidelineView guideline = (GuidelineView) ViewFinder.findById(owner, R.id.guideline);
                if (guideline == null) {
                    missingId = R.id.guideline;
                    break lookup;
                }
                LabelView titleUpdate = (LabelView) ViewFinder.findById(owner, R.id.title_update);
                if (titleUpdate == null) {
                    missingId = R.id.title_update;
                    break lookup;
                }
                LabelView titleVersion = (LabelView) ViewFinder.findById(owner, R.id.title_version);
                if (titleVersion == null) {
                    missingId = R.id.title_version;
                    break lookup;
                }
                LabelView footerLabel = (LabelView) ViewFinder.findById(owner, 2131366651);
                if (footerLabel == null) {
                    missingId = 2131366651;
                    break lookup;
                }
                LabelView versionLabel = (LabelView) ViewFinder.findById(owner, R.id.version);
                if (versionLabel == null) {
                    missingId = R.id.version;
                    break lookup;
                }
                i = sequenceB + 41;
                sequenceA = i % 128;
                View versionBackground = ViewFinder.findById(owner, R.id.versionBackground);
                if (i % 2 != 0) {
                    ((ScreenViews) null).baseHashCode();
                }
                if (versionBackground == null) {
                    missingId = R.id.versionBackground;
                    break lookup;
                }
                ModeView modeView = (ModeView) ViewFinder.findById(owner, 2131366939);
                if (modeView == null) {
                    missingId = 2131366939;
                    break lookup;
                }
                // Casting owner to RootLayout throws ClassCastException if create was given
                // another view type; the same holds for each typed lookup cast above.
                ScreenViews screen = new ScreenViews((RootLayout) owner, dateUpdate, dropShadow, guideline, titleUpdate, titleVersion, footerLabel, versionLabel, versionBackground, modeView);
                i = sequenceA + 29;
                sequenceB = i % 128;
                if (i % 2 == 0) {
                    int i3 = 36 / 0;
                }
                return screen;
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String resourceName = owner.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(null, null, TextUtils.getTrimmedLength("") + 127, new byte[]{}).intern().concat(resourceName));
    }

    /**
     * super.hashCode() calls Object's identity-based hash, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        return owner;
    }
}
