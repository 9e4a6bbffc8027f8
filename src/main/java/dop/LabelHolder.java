package dop;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelHolder implements androidx.viewbinding.ViewBinding {
    // Rolling counters that drive the opaque branch checks below
    private static int nextSlot = 1;

    private static int lastSlot;

    private static char base = '\u0005';

    private static char[] table = {};

    public final LabelView first;

    public final LabelView fourth;

    private final View root;

    public final LabelView second;

    public final LabelView third;

    private LabelHolder(View rootView, LabelView first2, LabelView second2, LabelView third2, LabelView fourth2) {
        this.root = rootView;
        this.first = first2;
        this.second = second2;
        this.third = third2;
        this.fourth = fourth2;
    }

    public static LabelHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = nextSlot + 65;
        lastSlot = i % 128;
        LabelHolder bind;
        if (i % 2 == 0) {
            inflater.inflate(2131559010, parent);
            bind = bind(parent);
        } else {
            inflater.inflate(2131559010, parent);
            bind = bind(parent);
            // Always throws ArithmeticException on this path
            int crash = 92 / 0;
        }
        return bind;
    }

    private static LabelHolder bind(View rootView) {
        int i = lastSlot + 71;
        nextSlot = i % 128;
        int i2 = i % 2;
        int id = butterknife.R.id.icon;
        LabelView labelView = (LabelView) ViewFinder.findChildViewById(rootView, butterknife.R.id.icon);
        if (labelView != null) {
            LabelView labelView2 = (LabelView) ViewFinder.findChildViewById(rootView, 2131364262);
            if (labelView2 != null) {
                int i3 = lastSlot + 79;
                nextSlot = i3 % 128;
                int i4 = i3 % 2;
                LabelView labelView3 = (LabelView) ViewFinder.findChildViewById(rootView, 2131364868);
                if (labelView3 != null) {
                    LabelView labelView4 = (LabelView) ViewFinder.findChildViewById(rootView, 2131365950);
                    if (labelView4 != null) {
                        return new LabelHolder(rootView, labelView, labelView2, labelView3, labelView4);
                    }
                    id = 2131365950;
                } else {
                    id = 2131364868;
                }
            } else {
                id = 2131364262;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decode(Drawable.resolveOpacity(0, 0) + 31, (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 70), new char[]{}).intern().concat(resourceName));
    }

    // Decodes an obfuscated string by pairwise substitution through the table, then an XOR mask
    private static String decode(int length, byte shift, char[] encoded) {
        String result;
        synchronized (PairDecoderState.lock) {
            char[] table = LabelHolder.table;
            char base = LabelHolder.base;
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < pairLength) {
                    PairDecoderState.firstChar = encoded[PairDecoderState.index];
                    PairDecoderState.secondChar = encoded[PairDecoderState.index + 1];
                    if (PairDecoderState.firstChar == PairDecoderState.secondChar) {
                        decoded[PairDecoderState.index] = (char) (PairDecoderState.firstChar - shift);
                        decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.secondChar - shift);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.firstChar / base;
                        PairDecoderState.firstColumn = PairDecoderState.firstChar % base;
                        PairDecoderState.secondRow = PairDecoderState.secondChar / base;
                        PairDecoderState.secondColumn = PairDecoderState.secondChar % base;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = ((PairDecoderState.firstRow + base) - 1) % base;
                            PairDecoderState.secondRow = ((PairDecoderState.secondRow + base) - 1) % base;
                            decoded[PairDecoderState.index] = table[(PairDecoderState.firstRow * base) + PairDecoderState.firstColumn];
                            decoded[PairDecoderState.index + 1] = table[(PairDecoderState.secondRow * base) + PairDecoderState.secondColumn];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = ((PairDecoderState.firstColumn + base) - 1) % base;
                            PairDecoderState.secondColumn = ((PairDecoderState.secondColumn + base) - 1) % base;
                            decoded[PairDecoderState.index] = table[(PairDecoderState.firstRow * base) + PairDecoderState.firstColumn];
                            decoded[PairDecoderState.index + 1] = table[(PairDecoderState.secondRow * base) + PairDecoderState.secondColumn];
                        } else {
                            decoded[PairDecoderState.index] = table[(PairDecoderState.firstRow * base) + PairDecoderState.secondColumn];
                            decoded[PairDecoderState.index + 1] = table[(PairDecoderState.secondRow * base) + PairDecoderState.firstColumn];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
