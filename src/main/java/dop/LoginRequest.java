package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LoginRequest implements androidx.viewbinding.ViewBinding {
    // Call counters; their parity selects between the code paths below.
    private static int counterA;
    private static int counterB = 1;

    // Grid width and substitution table used by decode().
    private static char cipherWidth = '\u0005';
    private static char[] cipherTable = {};

    private final RootLayout primary;
    
    public final ActionHolder container;
    
    public final LabelView title;
    
    public final LabelView subtitle;
    
    public final RootLayout host;
    
    public final LabelView action;
    
    private LoginRequest(RootLayout rootView, ActionHolder actionholder, LabelView labelview, LabelView labelview1, RootLayout rootView1, LabelView labelview2) {
        this.primary = rootView;
        this.container = actionholder;
        this.title = labelview;
        this.subtitle = labelview1;
        this.host = rootView1;
        this.action = labelview2;
    }
    public RootLayout getPrimary() {
        int i = counterB + 47;
        counterA = i % 128;
        if (i % 2 != 1) {
            return primary;

        }
        RootLayout current = primary;
        Object obj = null;
        obj.hashCode();
        return current;
    }
    public static LoginRequest inflate(LayoutInflater layoutinflater, ViewGroup viewgroup) {
        int i = counterB + 45;
        counterA = i % 128;
        i %= 2;
        View view = layoutinflater.inflate(R.layout.login_request, viewgroup, false);
        LoginRequest request = bind(view);
        i = counterB + 81;
        counterA = i % 128;
        i %= 2;
        return request;

    }
    private static LoginRequest bind(View view) {
        int i = counterA + 79;
        counterB = i % 128;
        i %= 2;
        int j = R.id.container;
        ActionHolder actionholder = (ActionHolder)androidx.viewbinding.ViewBindings.findChildViewById(view, j);
        if(actionholder != null) {
            j = R.id.title;
            LabelView labelview = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(view, j);
            boolean flag;
            if( labelview != null)
                flag = true;
            else
                flag = false;
            if(flag) {
                j = counterB + 57;
                counterA = j % 128;
                LabelView labelview1;
                label0: {
                    j %= 2;
                    if( j != 0){
                        j = R.id.subtitle;
                        labelview1 = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(view, j);
                        Object obj = null;
                        obj.hashCode();
                        int k;
                        if(labelview1 != null ){
                            k = 29;
                        }else {
                            k = 65;
                        }
                        if(k == 65) {
                            break label0;
                        }
                    }
                    else {
                        j = R.id.subtitle;
                        labelview1 = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(view, j);
                        if(labelview1 == null) {
                            break label0;
                        }
                    }
                    RootLayout rootView = (RootLayout)view;
                    j = R.id.action;
                    LabelView labelview2 = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(view, j);
                    if(labelview2 != null) {
                        return new LoginRequest(rootView, actionholder, labelview, labelview1, rootView, labelview2);
                    }
                }

            }
        }
        String resourceName = view.getResources().getResourceName(j);
        throw new NullPointerException(decode(android.os.Process.getGidForName("") + 32,
                (byte) (Color.blue(0) + 43),
                new char[]{})
                .intern().concat(resourceName));

    }

    // Decodes a string stored as substituted character pairs followed by an XOR mask.
    private static String decode(int length, byte shift, char[] encoded) {
        String s;
        synchronized (CipherState.lock) {
            char[] table = LoginRequest.cipherTable;
            char width = LoginRequest.cipherWidth;
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            int i = 0;
            if (pairLength > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairLength) {
                    CipherState.first = encoded[CipherState.index];
                    CipherState.second = encoded[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        result[CipherState.index] = (char) (CipherState.first - shift);
                        result[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + width - 1) % width;
                            CipherState.secondRow = (CipherState.secondRow + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            result[CipherState.index] = table[firstIndex];
                            result[CipherState.index + 1] = table[secondIndex];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width;
                            CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            result[CipherState.index] = table[firstIndex];
                            result[CipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CipherState.firstRow * width + CipherState.secondColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.firstColumn;
                            result[CipherState.index] = table[firstIndex];
                            result[CipherState.index + 1] = table[secondIndex];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            for (; i < length; i++) {
                result[i] ^= 0x359a;
            }
            s = new String(result);
        }
        return s;
    }

    @Override
    public RootLayout getRoot() {
        return primary;
    }
}
