/*
 * Reports whether an accessibility service with touch exploration is on, and shows a confirmation
 * dialog that the user cannot cancel. The system service name for that check comes from decode,
 * which runs a 16-round Feistel-style transform over packed ints. decode works on BlockCipher's
 * shared static state while holding its lock. Both public methods also advance the static counters
 * cycle and sequence modulo 128 on each call.
 */
package dop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Helpers for an accessibility check and a confirmation dialog.
 */
public final class DialogHelper {

    public static boolean isAccessibilityActive(Context ctx) {
        // Starts true and is cleared when the context is null or when any of the three
        // accessibility conditions fails.
        boolean result = true;
        if (ctx != null) {
            // With the initial sequence of 1, cycle becomes 46.
            int step = sequence + 45;
            cycle = step % 128;
            // The service name comes from decode rather than a literal, and its length argument is
            // derived from the meta-state mask plus 14; intern returns the canonical String
            // instance.
            AccessibilityManager am = (AccessibilityManager) ctx.getApplicationContext().getSystemService(decode(new int[]
                    {}, (byte) KeyEvent.getModifierMetaStateMask() + 14).intern());
            // requires accessibility and touch exploration to be enabled
            if ((am != null) && am.isEnabled() && am.isTouchExplorationEnabled()) {
                // Continuing the example, (46 + 111) % 128 gives 29.
                sequence = (cycle + 111) % 128;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        int last = cycle + 19;
        // This runs on every path, so sequence ends as (cycle + 19) % 128, which is 65 in the
        // running example.
        sequence = last % 128;
        // the counters keep cycle even, so this branch is not taken
        if (last % 2 == 0) {
            ((DialogHelper) null).superHashCode();
        }
        return result;
    }

    public static void showDialog(Activity activity, String title, String message, DialogInterface.OnClickListener onYes, DialogInterface.OnClickListener onNo) {
        // setCancelable(false) means back presses and outside touches do not dismiss the dialog,
        // so the user has to choose OK or Cancel.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, onYes)
                .setNegativeButton(android.R.string.cancel, onNo)
                .create();
        // show() builds and displays its own dialog from the builder's settings.
        builder.show();
        int step = cycle + 91;
        sequence = step % 128;
        // the counters keep cycle even, so this branch is not taken
        if (step % 2 == 0) {
            int unreachable = 54 / 0;
        }
    }

    /**
     * Key material for decode; each call clones it, so any changes the key expansion makes stay
     * local to that call.
     */
    private static int[] keyWords = {};
    /**
     * Together with sequence, kept in the range 0 to 127 by the modulo updates; sequence starts at
     * 1.
     */
    private static int cycle;
    private static int sequence = 1;

    /**
     * Block-decrypts the packed ints into a string of the given length.
     */
    private static String decode(int[] code, final int length) {
        // left, right and blockIndex are static fields of BlockCipher, so concurrent decodes would
        // corrupt each other without this lock.
        synchronized (BlockCipher.LOCK) {
            char[] result;
            // Each int yields two 16-bit chars.
            result = new char[code.length << 1];
            int[] kw = keyWords.clone();
            final char[] inArray = new char[4];
            char[] tempBuf;
            BlockCipher.blockIndex=0;
            while (BlockCipher.blockIndex < code.length) {
                inArray[0] = (char) (code[BlockCipher.blockIndex] >> 16);
                inArray[1] = (char) code[BlockCipher.blockIndex];

                // Two consecutive ints form one 64-bit block, so code is read in pairs and must
                // have an even length.
                inArray[2] = (char) (code[BlockCipher.blockIndex + 1] >> 16);
                inArray[3] = (char) code[BlockCipher.blockIndex + 1];
                BlockCipher.left = (inArray[0] << 16) + inArray[1];
                BlockCipher.right = (inArray[2] << 16) + inArray[3];

                int v;

                BlockCipher.expandKey(kw);
                // Each round XORs left with the next round key, mixes round(left) into right, then
                // swaps the halves.
                for (v = 0; v < 16; v++) {
                    BlockCipher.left ^= kw[v];
                    BlockCipher.right = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the swap made by the last round before the final whitening with kw[16]
                // and kw[17].
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right ^= kw[16];
                BlockCipher.left ^= kw[17];
                // The unsigned shift splits each half into its high and low chars.
                inArray[0] = (char) (BlockCipher.left >>> 16);
                inArray[1] = (char) BlockCipher.left;
                inArray[2] = (char) (BlockCipher.right >>> 16);
                inArray[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(kw);
                // A block at blockIndex i fills chars 2i through 2i+3, so for i = 2 it fills chars
                // 4 to 7.
                result[BlockCipher.blockIndex << 1] = inArray[0];
                result[1+(BlockCipher.blockIndex << 1)] = inArray[1];

                result[2+(BlockCipher.blockIndex << 1)] = inArray[2];
                result[3+(BlockCipher.blockIndex << 1)] = inArray[3];
                BlockCipher.blockIndex += 2;
            }
            tempBuf = result;
            // The buffer is cut to the requested length.
            return new String(tempBuf, 0,length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
