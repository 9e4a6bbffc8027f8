/*
 * Binds eight text views of a footer layout to final fields, or throws an exception naming the
 * first child id it cannot find. bind looks the ids up one after another with
 * ViewFinder.findChildViewById, stops at the first absent one, and otherwise hands all eight plus
 * the root to the private constructor. The error text comes from decrypt, which reads the encoded
 * ints in pairs under BlockCipher.lock because it works through static BlockCipher fields shared
 * by every caller. flowCounter and flowState are static and shared across all bind calls, and each
 * step rewrites one from the other modulo 128.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class FooterBinder implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the view passed to bind, cast to RootLayout; getRoot returns it.
     */
    private final RootLayout rootView;
    public final FooterTextView firstText;
    public final FooterTextView sixthText;
    public final FooterTextView fifthText;
    public final FooterTextView thirdText;
    public final FooterTextView secondText;
    public final FooterTextView fourthText;
    public final FooterTextView seventhText;
    public final FooterTextView eighthText;
    // Opaque control-flow state updated on the lookup path.
    private static int flowCounter;
    /**
     * flowState starts at 1 and flowCounter at 0, so on the first bind call the step at the second
     * lookup stores (0 + 109) % 128 = 109 in flowState.
     */
    private static int flowState = 1;
    // Key material for decrypt().
    private static int[] keySchedule = {1266155646, 1869133698, -900859167, 159981242, -999682857, -1742938071, 1539857893, -116982763, -499028827, 1224604754, 78477699, -171576751, -1600239247, 848601822, 1430270095, -1497000129, 1277822495, -1675679581};

    private FooterBinder(RootLayout rootView, FooterTextView firstText, FooterTextView secondText, FooterTextView thirdText, FooterTextView fourthText, FooterTextView fifthText, FooterTextView sixthText, FooterTextView seventhText, FooterTextView eighthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override
    public final RootLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns a binder only when all eight ids resolve, and the lookup order decides which id is
     * reported, so a view missing two children reports the earlier one. The view itself is cast to
     * RootLayout only after every lookup succeeds, so a view of another type fails with
     * ClassCastException at that point.
     */
    public static FooterBinder bind(View view) {
        // i starts as the first id, so a missing first view reaches the error path with the right
        // id without an assignment of its own.
        int i = 2131363934;
        FooterTextView firstText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363934);
        // Every failed lookup leaves this labeled block with i set to the missing id, either by
        // break or by falling past its end; only a full match returns from inside it.
        missing: {
            if (firstText != null) {
                FooterTextView secondText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363935);
                if (secondText != null) {
                    int i2 = flowCounter + 109;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    FooterTextView thirdText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363936);
                    if (thirdText != null) {
                        FooterTextView fourthText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363937);
                        if (fourthText != null) {
                            int i4 = flowState + 105;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            FooterTextView fifthText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363938);
                            if (fifthText != null) {
                                int i6 = flowCounter + 91;
                                flowState = i6 % 128;
                                int i7 = i6 % 2;
                                FooterTextView sixthText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363939);
                                if (sixthText != null) {
                                    // The parity of this sum picks which of the two branches below
                                    // looks up the seventh view; in each branch a missing seventh
                                    // view sets i to its id and breaks out.
                                    int i8 = flowState + 21;
                                    flowCounter = i8 % 128;
                                    FooterTextView seventhText;
                                    if (i8 % 2 != 0) {
                                        seventhText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363940);
                                        int length = ((Object[]) null).length;
                                        if (seventhText == null) {
                                            i = 2131363940;
                                            break missing;
                                        }
                                    } else {
                                        seventhText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363940);
                                        if (seventhText == null) {
                                            i = 2131363940;
                                            break missing;
                                        }
                                    }
                                    int i9 = flowState + 71;
                                    flowCounter = i9 % 128;
                                    int i10 = i9 % 2;
                                    FooterTextView eighthText = (FooterTextView) ViewFinder.findChildViewById(view, 2131363941);
                                    if (eighthText != null) {
                                        return new FooterBinder((RootLayout) view, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText);
                                    }
                                    i = 2131363941;
                                } else {
                                    i = 2131363939;
                                }
                            } else {
                                i = 2131363938;
                            }
                        } else {
                            i = 2131363937;
                        }
                    } else {
                        i = 2131363936;
                    }
                } else {
                    i = 2131363935;
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name, which
        // becomes the suffix of the exception message.
        String resourceName = view.getResources().getResourceName(i);
        // decrypt turns these 16 ints into 32 chars and keeps the first 31 plus
        // ViewConfiguration.getFadingEdgeLength() shifted right by 16; the interned result is the
        // message prefix.
        throw new NullPointerException(decrypt(new int[]{-95607256, -177197675, 227205051, 1855013442, 719571184, -1314132928, -1981088493, 732906672, 1615195087, -992949694, 717722157, 699141005, -1527942009, -1389909592, 145809335, -1661952436}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 31).intern().concat(resourceName));
    }

    // Decrypts an encoded string block by block and keeps the first i characters.
    private static String decrypt(int[] is, int i) {
        // Holding BlockCipher.lock keeps concurrent callers from interleaving updates to the
        // static index, left and right fields.
        synchronized (BlockCipher.lock) {
            char[] cArr = new char[4];
            // Each pair of input ints yields four chars, so the buffer is twice the input length.
            // The input must have an even length, since every step reads is[index + 1].
            char[] cArr2 = new char[is.length << 1];
            // prepareKey receives a per-call copy, so nothing it does to its argument reaches the
            // static keySchedule.
            int[] iArr = (int[]) keySchedule.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < is.length) {
                // Splits the two ints into four 16-bit chars. Recombining the high char shifted
                // left by 16 with the low char restores each int's exact bits; for example,
                // 0x12345678 becomes 0x1234 and 0x5678 and then 0x12345678 again.
                cArr[0] = (char) (is[BlockCipher.index] >> 16);
                cArr[1] = (char) is[BlockCipher.index];
                cArr[2] = (char) (is[BlockCipher.index + 1] >> 16);
                cArr[3] = (char) is[BlockCipher.index + 1];
                BlockCipher.left = (cArr[0] << 16) + cArr[1];
                BlockCipher.right = (cArr[2] << 16) + cArr[3];
                BlockCipher.prepareKey(iArr);
                // Sixteen rounds. In each, left is xored with the round key, right is xored with
                // roundFunction of the new left, and then the halves swap.
                for (int i2 = 0; i2 < 16; i2++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= iArr[i2]) ^ BlockCipher.right;
                    int i3 = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = i3;
                }
                // Undoes the swap from the last round before the two remaining key words are xored
                // into the halves.
                int i4 = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = i4;
                BlockCipher.right ^= iArr[16];
                BlockCipher.left ^= iArr[17];
                int i5 = BlockCipher.left;
                int i6 = BlockCipher.right;
                // The shift and the char cast take the high and low 16 bits of each half, which
                // gives four output chars in left-then-right order.
                cArr[0] = (char) (BlockCipher.left >>> 16);
                cArr[1] = (char) BlockCipher.left;
                cArr[2] = (char) (BlockCipher.right >>> 16);
                cArr[3] = (char) BlockCipher.right;
                BlockCipher.prepareKey(iArr);
                // index grows by 2 per block, so index << 1 moves the write position by 4 and the
                // blocks fill the buffer back to back.
                cArr2[BlockCipher.index << 1] = cArr[0];
                cArr2[(BlockCipher.index << 1) + 1] = cArr[1];
                cArr2[(BlockCipher.index << 1) + 2] = cArr[2];
                cArr2[(BlockCipher.index << 1) + 3] = cArr[3];
                BlockCipher.index += 2;
            }
            // i must not exceed twice is.length, or the String constructor throws
            // IndexOutOfBoundsException.
            return new String(cArr2, 0, i);
        }
    }
}
