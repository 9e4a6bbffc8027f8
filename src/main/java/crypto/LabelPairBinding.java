package crypto;

import dop.ViewFinder;
import dop.RootLayout;
import dop.LabelView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelPairBinding implements androidx.viewbinding.ViewBinding {

    public final LabelView firstLabel;
    public final LabelView secondLabel;
    private final RootLayout rootView;

    private LabelPairBinding(RootLayout rootView, LabelView firstLabel, LabelView secondLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    private static int flowSeed = 1;

    public final RootLayout getRootView() {
        int next = flowSeed + 31;
        flowStep = next % 128;
        int parity = next % 2;
        RootLayout rootView = this.rootView;
        int odd;
        try {
            int step = flowStep + 97;
            flowSeed = step % 128;
            odd = step % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (odd != 0) {
            return rootView;
        }
        try {
            int quotient = 38 / 0;
            return rootView;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static int flowStep;

    public static LabelPairBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = flowStep + 17;
        flowSeed = next % 128;
        if (next % 2 == 0) {}
        LabelPairBinding binding = bind(layoutInflater.inflate(2131558815, viewGroup, false));
        int step = flowSeed + 75;
        flowStep = step % 128;
        int parity = step % 2;
        return binding;
    }

    private static LabelPairBinding bind(View view) {
        int next = flowStep + 93;
        flowSeed = next % 128;
        int parity = next % 2;
        int missingId = 2131366283;
        LabelView firstLabel = (LabelView) ViewFinder.findChild(view, 2131366283);
        if ((firstLabel != null ? 0 : 1) != 1) {
            int step = flowStep + 43;
            flowSeed = step % 128;
            int stepParity = step % 2;
            LabelView secondLabel = (LabelView) ViewFinder.findChild(view, 2131366342);
            if (secondLabel != null) {
                return new LabelPairBinding((RootLayout) view, firstLabel, secondLabel);
            }
            missingId = 2131366342;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(TextUtils.lastIndexOf("", '0', 0, 0) + 32,
                (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 20),
                new char[]{}).intern()
                .concat(resourceName));
    }

    private static char gridSize = '\u0005';

    private static char[] alphabet = {};

    // Decodes an encoded message pairwise through a square character grid, then unmasks every char.
    private static String decode(int length, byte key, char[] encoded) {
        String result;
        synchronized (PairDecoderState.lock) {
            char[] alphabet = LabelPairBinding.alphabet;
            char gridSize = LabelPairBinding.gridSize;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (encoded[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            int i = 0;
            if (pairedLength > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < pairedLength) {
                    PairDecoderState.first = encoded[PairDecoderState.index];
                    PairDecoderState.second = encoded[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        decoded[PairDecoderState.index] = (char) (PairDecoderState.first - key);
                        decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.second - key);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / gridSize;
                        PairDecoderState.firstColumn = PairDecoderState.first % gridSize;
                        PairDecoderState.secondRow = PairDecoderState.second / gridSize;
                        PairDecoderState.secondColumn = PairDecoderState.second % gridSize;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + gridSize - 1) % gridSize;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + gridSize - 1) % gridSize;
                            int firstIndex = PairDecoderState.firstRow * gridSize + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * gridSize + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = alphabet[firstIndex];
                            decoded[PairDecoderState.index + 1] = alphabet[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + gridSize - 1) % gridSize;
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + gridSize - 1) % gridSize;
                            int firstIndex = PairDecoderState.firstRow * gridSize + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * gridSize + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = alphabet[firstIndex];
                            decoded[PairDecoderState.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = PairDecoderState.firstRow * gridSize + PairDecoderState.secondColumn;
                            int secondIndex = PairDecoderState.secondRow * gridSize + PairDecoderState.firstColumn;
                            decoded[PairDecoderState.index] = alphabet[firstIndex];
                            decoded[PairDecoderState.index + 1] = alphabet[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            for (; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}
