package dop;

import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class MultiViewBinding implements androidx.viewbinding.ViewBinding {

    private static char modulus = '\u0005';
    private static int savedCount;

    private static int savedCount2 = 1;
    private final RootContainer root;

    public final ActionButton firstButton;

    public final ActionButton secondButton;

    public final RecyclerView secondView;

    public final LabelView labelView;

    private static char[] alphabet = {};

    private MultiViewBinding(RootContainer rootContainer, RecyclerView recyclerView, ActionButton fas, ActionButton fas2, LabelView tvLabel) {
        this.root = rootContainer;
        this.secondView = recyclerView;
        this.firstButton = fas;
        this.secondButton = fas2;
        this.labelView = tvLabel;
    }

    public static MultiViewBinding bind(View view) {
        int i = savedCount2 + 37;
        savedCount = i % 128;
        int i1 = i % 2;
        int id = 2131365505;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, 2131365505);
        if ((recyclerView != null ? 0 : 1) != 1) {
            ActionButton fas = (ActionButton) ViewFinder.findView(view, 2131365772);
            if ((fas != null ? 0 : 1) != 1) {
                int i3 = savedCount + 93;
                savedCount2 = i3 % 128;
                int i4 = i3 % 2;
                ActionButton fas2 = (ActionButton) ViewFinder.findView(view, 2131365773);
                if (fas2 != null) {
                    LabelView tvLabel = (LabelView) ViewFinder.findView(view, 2131366468);
                    if (tvLabel != null) {
                        return new MultiViewBinding((RootContainer) view, recyclerView, fas, fas2, tvLabel);
                    }
                    id = 2131366468;
                } else {
                    id = 2131365773;
                }
            } else {
                id = 2131365772;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decodeString((android.os.Process.myPid() >> 22) + 31,
                (byte) (TextUtils.indexOf("", "", 0, 0) + 6),
                new char[]{})
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated string literal through a character grid, then XORs every char.
    private static String decodeString(int length, byte b, char[] charArray) {
        String s;
        synchronized (StringDecoderC.lock) {
            char[] alphabet = MultiViewBinding.alphabet;
            char modulus = MultiViewBinding.modulus;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (charArray[pairedLength] - b);
            } else {
                pairedLength = length;
            }
            int j = 0;
            if (pairedLength > 1) {
                StringDecoderC.index = 0;
                while (StringDecoderC.index < pairedLength) {
                    StringDecoderC.firstChar = charArray[StringDecoderC.index];
                    StringDecoderC.secondChar = charArray[StringDecoderC.index + 1];
                    if (StringDecoderC.firstChar == StringDecoderC.secondChar) {
                        decoded[StringDecoderC.index] = (char) (StringDecoderC.firstChar - b);
                        decoded[StringDecoderC.index + 1] = (char) (StringDecoderC.secondChar - b);
                    } else {
                        StringDecoderC.firstRow = StringDecoderC.firstChar / modulus;
                        StringDecoderC.firstColumn = StringDecoderC.firstChar % modulus;
                        StringDecoderC.secondRow = StringDecoderC.secondChar / modulus;
                        StringDecoderC.secondColumn = StringDecoderC.secondChar % modulus;
                        if (StringDecoderC.firstColumn == StringDecoderC.secondColumn) {
                            StringDecoderC.firstRow = (StringDecoderC.firstRow + modulus - 1) % modulus;
                            StringDecoderC.secondRow = (StringDecoderC.secondRow + modulus - 1) % modulus;
                            int d1 = StringDecoderC.firstRow * modulus + StringDecoderC.firstColumn;
                            int d2 = StringDecoderC.secondRow * modulus + StringDecoderC.secondColumn;
                            decoded[StringDecoderC.index] = alphabet[d1];
                            decoded[StringDecoderC.index + 1] = alphabet[d2];
                        } else if (StringDecoderC.firstRow == StringDecoderC.secondRow) {
                            StringDecoderC.firstColumn = (StringDecoderC.firstColumn + modulus - 1) % modulus;
                            StringDecoderC.secondColumn = (StringDecoderC.secondColumn + modulus - 1) % modulus;
                            int d1 = StringDecoderC.firstRow * modulus + StringDecoderC.firstColumn;
                            int d2 = StringDecoderC.secondRow * modulus + StringDecoderC.secondColumn;
                            decoded[StringDecoderC.index] = alphabet[d1];
                            decoded[StringDecoderC.index + 1] = alphabet[d2];
                        } else {
                            int d1 = StringDecoderC.firstRow * modulus + StringDecoderC.secondColumn;
                            int d2 = StringDecoderC.secondRow * modulus + StringDecoderC.firstColumn;
                            decoded[StringDecoderC.index] = alphabet[d1];
                            decoded[StringDecoderC.index + 1] = alphabet[d2];
                        }
                    }
                    StringDecoderC.index += 2;
                }
            }
            for (; j < length; j++) {
                decoded[j] ^= 0x359a;
            }
            s = new String(decoded);
        }
        return s;
    }

    @Override
    public RootContainer getRoot() {
        return root;
    }
}
