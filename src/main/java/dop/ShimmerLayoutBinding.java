package dop;

import android.view.View;
import crypto.IndicatorView;
import android.view.ViewConfiguration;

public final class ShimmerLayoutBinding implements androidx.viewbinding.ViewBinding {
    private static char modulus = '\u0005';
    private static int counter = 1;
    private static int state;
    private static char[] table = {};
    private final ContainerLayout root;
    public final View firstView;
    public final View secondView;
    public final IndicatorView shimmer;
    public final ActionHolder firstHolder;
    public final ActionHolder secondHolder;
    public final ContainerLayout target;

    private ShimmerLayoutBinding(ContainerLayout root, View firstView, View secondView, IndicatorView shimmer, ActionHolder firstHolder, ActionHolder secondHolder, ContainerLayout target) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.shimmer = shimmer;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.target = target;
    }

    public final ContainerLayout getRoot() {
        try {
            int step = counter + 17;
            state = step % 128;
            int parity = step % 2;
            try {
                ContainerLayout rootLayout = this.root;
                try {
                    int nextStep = counter + 11;
                    state = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return rootLayout;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception inner) {
                throw inner;
            }
        } catch (Exception outer) {
            throw outer;
        }
    }

    public static ShimmerLayoutBinding bind(View view) {
        int firstStep = state + 55;
        counter = firstStep % 128;
        int firstParity = firstStep % 2;
        // Holds the id of the last view looked up, reported if it is missing.
        int id = R.id.firstView;
        View firstView = ViewFinder.findChildViewById(view, id);
        if (firstView != null) {
            id = R.id.secondView;
            View secondView = ViewFinder.findChildViewById(view, id);
            if ((secondView != null ? 0 : 1) != 1) {
                int secondStep = counter + 91;
                state = secondStep % 128;
                int secondParity = secondStep % 2;
                id = R.id.shimmer;
                IndicatorView shimmer = (IndicatorView) ViewFinder.findChildViewById(view, id);
                if (shimmer != null) {
                    int thirdStep = counter + 81;
                    state = thirdStep % 128;
                    int thirdParity = thirdStep % 2;
                    id = R.id.firstHolder;
                    ActionHolder firstHolder = (ActionHolder) ViewFinder.findChildViewById(view, id);
                    if ((firstHolder != null ? 0 : 1) != 1) {
                        id = R.id.secondHolder;
                        ActionHolder secondHolder = (ActionHolder) ViewFinder.findChildViewById(view, id);
                        if ((secondHolder != null ? 95 : 38) == 95) {
                            int fourthStep = counter + 117;
                            state = fourthStep % 128;
                            int fourthParity = fourthStep % 2;
                            id = R.id.target;
                            ContainerLayout target = (ContainerLayout) ViewFinder.findChildViewById(view, id);
                            if (target != null) {
                                ShimmerLayoutBinding layoutBinding = new ShimmerLayoutBinding((ContainerLayout) view, firstView, secondView, shimmer, firstHolder, secondHolder, target);
                                try {
                                    int finalStep = state + 65;
                                    counter = finalStep % 128;
                                    if (!(finalStep % 2 == 0)) {
                                        return layoutBinding;
                                    }
                                    int unused = 85 / 0;
                                    return layoutBinding;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(((ViewConfiguration.getScrollDefaultDelay() >> 16) + 31), (byte) (9 - View.getDefaultSize(0, 0)), new char[]{}).intern().concat(resourceName));
    }

    // Decodes an encoded string through a pair-substitution table, then applies an XOR mask.
    private static String decode(int length, byte shift, char[] input) {
        String str;
        synchronized (CipherState.lock) {
            char[] chars = table;
            char mod = modulus;
            char[] output = new char[length];
            int pairEnd;
            if (!(length % 2 == 0)) {
                pairEnd = length - 1;
                output[pairEnd] = (char) (input[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            int pos = 0;
            if (pairEnd > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairEnd) {
                    CipherState.firstChar = input[CipherState.index];
                    CipherState.secondChar = input[CipherState.index + 1];
                    if (CipherState.firstChar == CipherState.secondChar) {
                        output[CipherState.index] = (char) (CipherState.firstChar - shift);
                        output[CipherState.index + 1] = (char) (CipherState.secondChar - shift);
                    } else {
                        CipherState.firstRow = CipherState.firstChar / mod;
                        CipherState.firstColumn = CipherState.firstChar % mod;
                        CipherState.secondRow = CipherState.secondChar / mod;
                        CipherState.secondColumn = CipherState.secondChar % mod;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = ((CipherState.firstRow + mod) - 1) % mod;
                            CipherState.secondRow = ((CipherState.secondRow + mod) - 1) % mod;
                            int firstIndex = (CipherState.firstRow * mod) + CipherState.firstColumn;
                            int secondIndex = (CipherState.secondRow * mod) + CipherState.secondColumn;
                            output[CipherState.index] = chars[firstIndex];
                            output[CipherState.index + 1] = chars[secondIndex];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = ((CipherState.firstColumn + mod) - 1) % mod;
                            CipherState.secondColumn = ((CipherState.secondColumn + mod) - 1) % mod;
                            int firstIndex = (CipherState.firstRow * mod) + CipherState.firstColumn;
                            int secondIndex = (CipherState.secondRow * mod) + CipherState.secondColumn;
                            output[CipherState.index] = chars[firstIndex];
                            output[CipherState.index + 1] = chars[secondIndex];
                        } else {
                            int firstIndex = (CipherState.firstRow * mod) + CipherState.secondColumn;
                            int secondIndex = (CipherState.secondRow * mod) + CipherState.firstColumn;
                            output[CipherState.index] = chars[firstIndex];
                            output[CipherState.index + 1] = chars[secondIndex];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            while (pos < length) {
                output[pos] = (char) (output[pos] ^ 0x359a);
                pos++;
            }
            str = new String(output);
        }
        return str;
    }
}
