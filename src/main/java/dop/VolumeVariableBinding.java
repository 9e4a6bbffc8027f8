package dop;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;

public final class VolumeVariableBinding implements androidx.viewbinding.ViewBinding {

    private static int flowCounter;

    private static char gridWidth = '\u0005';

    private static int flowState = 1;

    private static char[] charTable = {};

    private final BindingRootView rootView;

    public final VolumeVariableView volumeVariable;

    public final UpbContainerView container;

    private VolumeVariableBinding(BindingRootView presenter, UpbContainerView theirStuffs, VolumeVariableView myStuffs) {
        this.rootView = presenter;
        this.container = theirStuffs;
        this.volumeVariable = myStuffs;
    }

    public static VolumeVariableBinding bind(View view) {
        int i = flowCounter + 69;
        flowState = i % 128;
        int parity = i % 2;
        int missingId = R.id.upb_container;
        UpbContainerView theirStuffs = (UpbContainerView) ViewFinder.findChild(view, R.id.upb_container);
        if (theirStuffs != null) {
            int next = flowCounter + 21;
            flowState = next % 128;
            VolumeVariableView myStuffs = (VolumeVariableView) ViewFinder.findChild(view, R.id.upb_volume_variable);
            if (next % 2 == 0) {
                int trap = 23 / 0;
            }
            if (myStuffs != null) {
                VolumeVariableBinding viewBinding = new VolumeVariableBinding((BindingRootView) view, theirStuffs, myStuffs);

                int last = flowState + 89;
                flowCounter = last % 128;
                if (last % 2 != 0) {
                    ((VolumeVariableBinding) null).superHashCode();
                    return viewBinding;
                }

                return viewBinding;
            }
            missingId = R.id.upb_volume_variable;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (byte) (44 - Drawable.resolveOpacity(0, 0)),
                new char[]{}).intern().concat(resourceName));
    }

    /**
     * Decodes an obfuscated string by character pairs on a square character table.
     */
    private static String decode(int max, byte charset, char[] data) {
        synchronized (PairDecodeScratch.lock) {
            char[] table = charTable;
            int repeat = gridWidth;
            char[] decodedChars = new char[max];
            int len;
            boolean isReverse = max % 2 != 0;
            if (isReverse) {
                len = max - 1;
                int charset1 = data[len] - charset;
                decodedChars[len] = (char) charset1;
            } else {
                len = max;
            }
            if (len > 1) {
                PairDecodeScratch.index = 0;
                while (PairDecodeScratch.index < len) {
                    PairDecodeScratch.first = data[PairDecodeScratch.index];
                    PairDecodeScratch.second = data[PairDecodeScratch.index + 1];
                    if (PairDecodeScratch.first == PairDecodeScratch.second) {
                        decodedChars[PairDecodeScratch.index] = (char) (PairDecodeScratch.first - charset);
                        decodedChars[PairDecodeScratch.index + 1] = (char) (PairDecodeScratch.second - charset);
                    } else {
                        PairDecodeScratch.firstRow = PairDecodeScratch.first / repeat;
                        PairDecodeScratch.firstColumn = PairDecodeScratch.first % repeat;
                        PairDecodeScratch.secondRow = PairDecodeScratch.second / repeat;
                        PairDecodeScratch.secondColumn = PairDecodeScratch.second % repeat;
                        if (PairDecodeScratch.firstColumn == PairDecodeScratch.secondColumn) {
                            PairDecodeScratch.firstRow = ((PairDecodeScratch.firstRow + repeat) - 1) % repeat;
                            PairDecodeScratch.secondRow = ((PairDecodeScratch.secondRow + repeat) - 1) % repeat;
                            decodedChars[PairDecodeScratch.index] = table[(PairDecodeScratch.firstRow * repeat) + PairDecodeScratch.firstColumn];
                            decodedChars[PairDecodeScratch.index + 1] = table[(PairDecodeScratch.secondRow * repeat) + PairDecodeScratch.secondColumn];
                        } else if (PairDecodeScratch.firstRow == PairDecodeScratch.secondRow) {
                            PairDecodeScratch.firstColumn = ((PairDecodeScratch.firstColumn + repeat) - 1) % repeat;
                            PairDecodeScratch.secondColumn = ((PairDecodeScratch.secondColumn + repeat) - 1) % repeat;
                            decodedChars[PairDecodeScratch.index] = table[(PairDecodeScratch.firstRow * repeat) + PairDecodeScratch.firstColumn];
                            decodedChars[PairDecodeScratch.index + 1] = table[(PairDecodeScratch.secondRow * repeat) + PairDecodeScratch.secondColumn];
                        } else {
                            decodedChars[PairDecodeScratch.index] = table[(PairDecodeScratch.firstRow * repeat) + PairDecodeScratch.secondColumn];
                            decodedChars[PairDecodeScratch.index + 1] = table[(PairDecodeScratch.secondRow * repeat) + PairDecodeScratch.firstColumn];
                        }
                    }
                    PairDecodeScratch.index += 2;
                }
            }
            for (int element = 0; element < max; element++) {

                decodedChars[element] = (char) (decodedChars[element] ^ 0x359a);
            }
            return new String(decodedChars);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public BindingRootView getRoot() {
        return rootView;
    }
}
