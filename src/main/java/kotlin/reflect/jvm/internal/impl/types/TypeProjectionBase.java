/*
 * Gives type projections a shared toString, equals and hashCode, built only from isStarProjection,
 * getProjectionKind and getType. toString has three forms: a fixed decoded text for a star
 * projection, the kind plus a decoded separator plus the type when the kind is not INVARIANT, or
 * otherwise the type's own text. decode turns pairs of ints back into characters through a
 * sixteen-round block transform keyed by roundKeys. It holds BlockCipher.lock because the loop
 * state lives in static BlockCipher fields.
 */
package kotlin.reflect.jvm.internal.impl.types;

import android.view.Gravity;
import android.view.ViewConfiguration;

import crypto.BlockCipher;

public abstract class TypeProjectionBase implements TypeProjection {
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Eighteen words: keys[0..15] feed the sixteen rounds, and keys[16] and keys[17] are applied
     * once after them.
     */
    private static int[] roundKeys = {-1522809715, -787245587, -1923242242, 1972431225, -1785835920, 1351323884, 1588830773, -30479451, -910188192, 986211135, 164844133, 257145364, 145663831, -1856125384, -375419323, 624526286, 536145198, -1501685528};

    // Decodes an obfuscated string, two ints per block of four characters.
    private static String decode(int[] data, int length) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // There are two output chars per input int. data must have an even length, since each
            // step reads position and position + 1.
            char[] out = new char[(data.length << 1)];
            // Works on a clone, so the in-place reversals never change the shared roundKeys array.
            int[] keys = (int[]) roundKeys.clone();
            BlockCipher.position = 0;
            while (BlockCipher.position < data.length) {
                block[0] = (char) (data[BlockCipher.position] >> 16);
                block[1] = (char) data[BlockCipher.position];
                block[2] = (char) (data[BlockCipher.position + 1] >> 16);
                block[3] = (char) data[BlockCipher.position + 1];
                // Packs the four 16-bit halves back into two 32-bit words for the rounds.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // Key order is reversed before the rounds and reversed again after the block, once
                // each per block.
                BlockCipher.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // One round: left is XORed with the round key, its roundFunction output is
                    // folded into right, and then the halves swap.
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the swap made by the last round before keys[16] and keys[17] are applied.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reverseKeys(keys);
                out[BlockCipher.position << 1] = block[0];
                out[(BlockCipher.position << 1) + 1] = block[1];
                out[(BlockCipher.position << 1) + 2] = block[2];
                out[(BlockCipher.position << 1) + 3] = block[3];
                BlockCipher.position += 2;
            }
            // Only length chars are kept. For example, two ints give four chars, and a length of 1
            // keeps just the first.
            result = new String(out, 0, length);
        }
        return result;
    }

    @Override
    public String toString() {
        int next = flowCounter + 107;
        flowState = next % 128;
        if (next % 2 != 0) {
            boolean starProjection = isStarProjection();
            int length = ((Object[]) null).length;
            if (starProjection) {
                return decode(new int[]{1334506881, -1675790461}, 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            }
        } else if (isStarProjection()) {
            return decode(new int[]{1334506881, -1675790461}, 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        }
        // Only a non-invariant kind is written out; an invariant projection prints as the bare
        // type.
        if (getProjectionKind() != Variance.INVARIANT) {
            String result = new StringBuilder().append(getProjectionKind()).append(decode(new int[]{851692306, -205225448}, 1 - Gravity.getAbsoluteGravity(0, 0)).intern()).append(getType()).toString();
            int after = flowState + 51;
            flowCounter = after % 128;
            return result;
        }
        return getType().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int next = flowState + 45;
            flowCounter = next % 128;
            return true;
        } else if (!(obj instanceof TypeProjection)) {
            return false;
        } else {
            TypeProjection typeProjection = (TypeProjection) obj;
            // The star flag, kind and type must all match, so a star projection never equals a
            // plain one, even with the same kind and type.
            if (isStarProjection() != typeProjection.isStarProjection()) {
                return false;
            }
            Variance projectionKind = getProjectionKind();
            Variance projectionKind2 = typeProjection.getProjectionKind();
            if (projectionKind != projectionKind2) {
                return false;
            }
            if (!getType().equals(typeProjection.getType())) {
                int next = flowState + 67;
                flowCounter = next % 128;
                int later = flowState + 5;
                flowCounter = later % 128;
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = getProjectionKind().hashCode();
        int result;
        // When noExpectedType holds for the type, a fixed 19 replaces the type hash. For example,
        // a kind hash of 2 gives 2*31+19 = 81.
        if (TypeUtils.noExpectedType(getType())) {
            result = (hashCode * 31) + 19;
        } else {
            int typeHash;
            // Star projections use 17 instead of the type hash, so a kind hash of 2 gives 2*31+17
            // = 79.
            if (isStarProjection()) {
                int next = flowCounter + 89;
                flowState = next % 128;
                typeHash = 17;
            } else {
                typeHash = getType().hashCode();
            }
            result = (hashCode * 31) + typeHash;
        }
        int after = flowState + 17;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }
}
