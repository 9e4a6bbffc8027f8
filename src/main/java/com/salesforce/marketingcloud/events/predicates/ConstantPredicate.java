/*
 * Provides two shared predicates, TRUE and FALSE, whose computeValue and describe return fixed
 * values. test computes the value once per instance into cachedResult, logs a debug line under TAG
 * naming the description and passed or failed, and returns that value. The static initializer runs
 * initKeys before building both instances and the tag.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.view.ViewConfiguration;

import com.salesforce.marketingcloud.Logger;

import dop.DecoderState;

/**
 * Predicate that always evaluates to the same constant value.
 */
public abstract class ConstantPredicate {
    /**
     * Both counters stay below 128; stepResult is assigned only in the static initializer, to 50,
     * while test writes only stepCounter.
     */
    private static int stepCounter = 1;
    private static int stepResult;
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    public static final ConstantPredicate TRUE;
    public static final ConstantPredicate FALSE;
    private static final String TAG;
    private Boolean cachedResult;

    static {
        initKeys();
        TRUE = new ConstantPredicate() {
            @Override
            protected boolean computeValue() {
                return true;
            }

            @Override
            protected String describe() {
                return "true";
            }
        };
        FALSE = new ConstantPredicate() {
            @Override
            protected boolean computeValue() {
                return false;
            }

            @Override
            protected String describe() {
                return "false";
            }
        };
        TAG = Logger.createTag("Predicate");
        // Control-flow counters; the odd branch is never taken.
        int step = stepCounter + 49;
        // With stepCounter starting at 1, step is 50, so stepResult becomes 50 and the even step
        // skips the branch.
        stepResult = step % 128;
        if (step % 2 != 0) {
            ((ConstantPredicate) null).superHashCode();
        }
    }

    protected abstract boolean computeValue();

    protected abstract String describe();

    public final boolean test() {
        // Control-flow counters; the even branch is never taken.
        int step = stepResult + 49;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            Boolean current = cachedResult;
            int trap = 90 / 0;
            if (current == null) {
                cachedResult = computeValue();
            }
        } else if (cachedResult == null) {
            // cachedResult is filled on the first call only; later calls reuse it without calling
            // computeValue again.
            cachedResult = computeValue();
        }
        Logger.d(TAG, decode(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5).intern(),
                describe(), cachedResult ? "passed" : "failed");
        boolean result = cachedResult;
        // next is 50 + 103 = 153, which leaves stepCounter at 25.
        int next = stepResult + 103;
        stepCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes an obfuscated string using 16 rounds of a TEA-style cipher per character pair.
    private static String decode(char[] encoded, int length) {
        // The shared DecoderState.index is reset and advanced under DecoderState.lock, so decodes
        // in this class take turns on that shared position.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[encoded.length];
            DecoderState.index = 0;
            char[] block = new char[2];
            // Characters are processed two at a time, so an odd-length input would read past the
            // end of the array.
            while (DecoderState.index < encoded.length) {
                block[0] = encoded[DecoderState.index];
                block[1] = encoded[DecoderState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                decoded[DecoderState.index] = block[0];
                decoded[DecoderState.index + 1] = block[1];
                DecoderState.index += 2;
            }
            return new String(decoded, 0, length);
        }
    }

    static void initKeys() {
        key1 = '\u850a';
        key2 = '\u4747';
        key0 = '\ue2e7';
        key3 = '\u9f7b';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
