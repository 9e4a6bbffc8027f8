package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class LabelActionPanelBinding implements androidx.viewbinding.ViewBinding {
    private final ActionView action;
    public final PanelView panel;
    public final LabelView label;

    private static char[] alphabet = {};
    private static char modulus = '\u0005';
    // Opaque flow counters
    private static int flowSeed = 1;
    private static int flowCounter;

    // Decodes a string from pairs of characters looked up in the alphabet table
    private static String decode(int length, byte key, char[] input) {
        String result;
        synchronized (CipherState.lock) {
            char[] orig = alphabet;
            char mod = modulus;
            char[] res = new char[length];
            int evenLength;
            if (length % 2 != 0) {
                evenLength = length - 1;
                res[evenLength] = ((char) (input[evenLength] - key));
            } else {
                evenLength = length;
            }
            int i = 0;
            if (evenLength > 1) {
                CipherState.position = 0;
                while (CipherState.position < evenLength) {
                    CipherState.first = input[CipherState.position];
                    CipherState.second = input[CipherState.position + 1];
                    if (CipherState.first == CipherState.second) {
                        res[CipherState.position] = ((char) (CipherState.first - key));
                        res[CipherState.position + 1] = ((char) (CipherState.second - key));
                    }
                    else {
                        CipherState.row1 = CipherState.first / mod;
                        CipherState.col1 = CipherState.first % mod;
                        CipherState.row2 = CipherState.second / mod;
                        CipherState.col2 = CipherState.second % mod;
                        if (CipherState.col1 == CipherState.col2) {
                            CipherState.row1 = (CipherState.row1 + mod - 1) % mod;
                            CipherState.row2 = (CipherState.row2 + mod - 1) % mod;
                            int innerIdx1 = CipherState.row1 * mod + CipherState.col1;
                            int innerIdx2 = CipherState.row2 * mod + CipherState.col2;
                            res[CipherState.position] = orig[innerIdx1];
                            res[CipherState.position + 1] = orig[innerIdx2];
                        }
                        else if (CipherState.row1 == CipherState.row2) {
                            CipherState.col1 = (CipherState.col1 + mod - 1) % mod;
                            CipherState.col2 = (CipherState.col2 + mod - 1) % mod;
                            int innerIdx3 = CipherState.row1 * mod + CipherState.col1;
                            int innerIdx4 = CipherState.row2 * mod + CipherState.col2;
                            res[CipherState.position] = orig[innerIdx3];
                            res[CipherState.position + 1] = orig[innerIdx4];
                        }
                        else {
                            int innerIdx5 = CipherState.row1 * mod + CipherState.col2;
                            int innerIdx6 = CipherState.row2 * mod + CipherState.col1;
                            res[CipherState.position] = orig[innerIdx5];
                            res[CipherState.position + 1] = orig[innerIdx6];
                        }
                    }
                    CipherState.position += 2;
                }
            }
            for (; i < length; ++i) {
                res[i] ^= 0x359a;
            }
            result = new String(res);
        }
        return result;
    }

    private LabelActionPanelBinding(ActionView actionView, PanelView panelView, LabelView labelView) {
        super();
        this.action = actionView;
        this.panel = panelView;
        this.label = labelView;
    }

    public static LabelActionPanelBinding bind(View view) {
        int step = flowSeed + 119;
        flowCounter = step % 128;
        int parity = step % 2;
        int id = R.id.panel;
        PanelView panelView = ((PanelView) ViewFinder.find(view, R.id.panel));
        if ((panelView != null ? 0 : 1) != 1) {
            int step2 = flowSeed + 1;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            LabelView labelView = ((LabelView) ViewFinder.find(view, R.id.label));
            if (labelView != null) {
                return new LabelActionPanelBinding(((ActionView) view), panelView, labelView);
            }
            id = R.id.label;
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 31,
                (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 13),
                new char[]{})
                .intern().concat(resourceName));
    }

    @Override
    public ActionView getRoot() {
        return action;
    }
}
