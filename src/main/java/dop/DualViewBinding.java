/*
 * Binds a layout with two label children. bind looks up first_view and then second_view; when both
 * exist, it builds the binding with the root cast to RootContainer. If either lookup fails, it
 * throws a NullPointerException whose message is a decoded prefix followed by the resource name of
 * the id that failed. The rolling counters change on each call and choose between branches. The
 * decoder reverses a 16-round cipher over pairs of chars while holding a static lock.
 */
package dop;

import android.graphics.Color;
import android.view.View;

public final class DualViewBinding implements androidx.viewbinding.ViewBinding {
    // Key words of the string decoder below.
    private static char firstRightKey = '\uc387';
    private static char firstLeftKey = '\ucc70';
    private static char secondLeftKey = '\u4cc6';
    private static char secondRightKey = '\u9353';

    // Rolling counters feeding the opaque branch conditions.
    private static int rollingCount = 1;
    private static int rollingState;

    /**
     * Returned by getRoot; it is the view passed to bind, cast to RootContainer.
     */
    private final RootContainer root;

    public final LabelView firstView;

    public final LabelView secondView;

    private DualViewBinding(RootContainer rootContainer, LabelView itemView, LabelView actionImageView) {
        this.root = rootContainer;
        this.firstView = itemView;
        this.secondView = actionImageView;
    }

    /**
     * id always holds the last id looked up, so the error names the first view that was missing.
     */
    public static DualViewBinding bind(View view) {
        int i = rollingCount + 57;
        rollingState = i % 128;
        int i1 = i % 2;
        int id = R.id.first_view;
        LabelView labelView = (LabelView) ViewFinder.findView(view, id);
        missing: {
            // The 73 and 54 choice is the same test as labelView != null.
            if ((labelView != null ? 73 : 54) != 54) {
                int i2 = rollingState + 23;
                rollingCount = i2 % 128;
                LabelView labelView2;
                // This is the same test as i2 being odd.
                if ((i2 % 2 == 0 ? 33 : 39) != 33) {
                    id = R.id.second_view;
                    labelView2 = (LabelView) ViewFinder.findView(view, id);
                    if (labelView2 == null) {
                        break missing;
                    }
                } else {
                    id = R.id.second_view;
                    labelView2 = (LabelView) ViewFinder.findView(view, id);
                    // Obfuscation junk: always throws when reached.
                    try {
                        ((DualViewBinding) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (labelView2 == null) {
                        break missing;
                    }
                }
                DualViewBinding itemView_and_actionImage = new DualViewBinding((RootContainer) view, labelView, labelView2);
                int i3 = rollingState + 123;
                rollingCount = i3 % 128;
                if (i3 % 2 == 0) {
                    // Obfuscation junk: always throws when reached.
                    try {
                        int length = ((Object[]) null).length;
                        return itemView_and_actionImage;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return itemView_and_actionImage;
            }
        }
        // Resources.NotFoundException is thrown here instead if id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decodeString(new char[]{}, Color.red(0) + 31).intern()
                .concat(resourceName));
    }

    // Decodes an obfuscated string literal, pair by pair, in 16 rounds.
    private static String decodeString(char[] cArr, int length) {
        String str;
        // StringDecoderA.index is shared static state, hence the lock.
        synchronized (StringDecoderA.lock) {
            char[] decoded = new char[cArr.length];
            StringDecoderA.index = 0;
            char[] pair = new char[2];
            // Two chars are consumed per step, so cArr must have even length or index + 1 runs
            // past the end.
            while (StringDecoderA.index < cArr.length) {
                pair[0] = cArr[StringDecoderA.index];
                pair[1] = cArr[StringDecoderA.index + 1];
                // Each round subtracts 40503 in int arithmetic: 58224, then 17721, then -22782,
                // and so on.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The second word is undone first, using the current first word and the first
                    // key pair; the first word then uses the updated second word. Swapping these
                    // two lines changes the output.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + firstLeftKey
                            ^ (pair[0] >>> 5) + firstRightKey;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + secondLeftKey
                            ^ (pair[1] >>> 5) + secondRightKey;
                    sum -= 40503;
                }
                decoded[StringDecoderA.index] = pair[0];
                decoded[StringDecoderA.index + 1] = pair[1];
                StringDecoderA.index += 2;
            }
            // Keeps only the first length chars, so length must not exceed cArr.length.
            str = new String(decoded, 0, length);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootContainer getRoot() {
        return root;
    }
}
