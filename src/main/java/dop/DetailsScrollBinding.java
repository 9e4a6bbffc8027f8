package dop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public final class DetailsScrollBinding implements androidx.viewbinding.ViewBinding {
    private static int flowState = 1;
    private static int flowCounter = 0;
    private static char gridSize = '\u0005';
    private static char[] substitutionTable = {};
    private final ScrollView rootView;
    public final app.IncludedLayoutBinding includedLayout;
    public final PaymentSaleDetailsData saleDetails;
    public final InfoView infoView;
    public final View trailingView;

    private DetailsScrollBinding(ScrollView rootView, app.IncludedLayoutBinding includedLayout, PaymentSaleDetailsData saleDetails, InfoView infoView, View trailingView) {
        this.rootView = rootView;
        this.includedLayout = includedLayout;
        this.saleDetails = saleDetails;
        this.infoView = infoView;
        this.trailingView = trailingView;
    }

    // Restores an obfuscated message from character pairs looked up in a substitution grid.
    private static String decodeMessage(int length, byte key, char[] encoded) {
        String result;
        synchronized (PairDecoderState.lock) {
            char[] table = substitutionTable;
            char size = gridSize;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (encoded[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            int position = 0;
            if (pairedLength > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < pairedLength) {
                    PairDecoderState.first = encoded[PairDecoderState.index];
                    PairDecoderState.second = encoded[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        decoded[PairDecoderState.index] = (char) (PairDecoderState.first - key);
                        decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.second - key);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / size;
                        PairDecoderState.firstColumn = PairDecoderState.first % size;
                        PairDecoderState.secondRow = PairDecoderState.second / size;
                        PairDecoderState.secondColumn = PairDecoderState.second % size;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = ((PairDecoderState.firstRow + size) - 1) % size;
                            PairDecoderState.secondRow = ((PairDecoderState.secondRow + size) - 1) % size;
                            int firstIndex = PairDecoderState.firstRow * size + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * size + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = table[firstIndex];
                            decoded[PairDecoderState.index + 1] = table[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = ((PairDecoderState.firstColumn + size) - 1) % size;
                            PairDecoderState.secondColumn = ((PairDecoderState.secondColumn + size) - 1) % size;
                            int firstIndex = PairDecoderState.firstRow * size + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * size + PairDecoderState.secondColumn;
                            decoded[PairDecoderState.index] = table[firstIndex];
                            decoded[PairDecoderState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecoderState.firstRow * size + PairDecoderState.secondColumn;
                            int secondIndex = PairDecoderState.secondRow * size + PairDecoderState.firstColumn;
                            decoded[PairDecoderState.index] = table[firstIndex];
                            decoded[PairDecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            for (; position < length; position++) {
                decoded[position] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    public static DetailsScrollBinding bind(View view) {
        int step = flowCounter + 25;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 43 : 79;
        int missingId = 2131366977;
        lookup: {
            View includedView;
            if (branch != 79) {
                includedView = ViewFinder.findChildViewById(view, 2131362749);
                ((DetailsScrollBinding) null).superHashCode();
                if (includedView == null) {
                    missingId = 2131362749;
                    break lookup;
                }
            } else {
                includedView = ViewFinder.findChildViewById(view, 2131362749);
                if ((includedView != null ? 1 : 0) == 0) {
                    missingId = 2131362749;
                    break lookup;
                }
            }
            int next = flowState + 77;
            flowCounter = next % 128;
            int parity = next % 2;
            app.IncludedLayoutBinding includedLayout = app.IncludedLayoutBinding.bind(includedView);
            PaymentSaleDetailsData saleDetails = (PaymentSaleDetailsData) ViewFinder.findChildViewById(view, 2131363460);
            if ((saleDetails != null ? 0 : 1) != 1) {
                InfoView infoView = (InfoView) ViewFinder.findChildViewById(view, 2131364505);
                if ((infoView != null ? 26 : 15) != 15) {
                    int third = flowState + 11;
                    flowCounter = third % 128;
                    int thirdParity = third % 2;
                    View trailingView = ViewFinder.findChildViewById(view, 2131366977);
                    if (trailingView != null) {
                        return new DetailsScrollBinding((ScrollView) view, includedLayout, saleDetails, infoView, trailingView);
                    }
                } else {
                    missingId = 2131364505;
                }
            } else {
                missingId = 2131363460;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeMessage((ViewConfiguration.getJumpTapTimeout() >> 16) + 31,
                (byte) (Color.rgb(0, 0, 0) + 16777283),
                new char[]{})
                .intern().concat(resourceName));
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
