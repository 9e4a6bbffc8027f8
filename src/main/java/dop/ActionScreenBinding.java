/*
 * Binds the screen layout. The public inflate inflates R.layout.screen with no parent, and bind
 * casts the root to RootLayout, then looks up the FragmentContainerView container_view and the
 * ActionView action_view before building the binding. A missing child ends in a
 * NullPointerException whose message is a decoded prefix followed by that id's resource name. The
 * static counters stateA and stateB advance on every call and their parity picks branches.
 * decodeString reverses a pair cipher over a grid of alphabet that is modulus wide, then XORs
 * every char with a fixed value.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ActionScreenBinding implements androidx.viewbinding.ViewBinding {
    private static int stateA = 1;
    private static char modulus = 5;
    private static int stateB = 0;
    private static char[] alphabet = {};
    private final RootLayout rootLayout;
    public final RootLayout contentLayout;
    public final androidx.fragment.app.FragmentContainerView containerView;
    public final ActionView actionView;

    private ActionScreenBinding(RootLayout rootLayout2, RootLayout contentLayout2, androidx.fragment.app.FragmentContainerView containerView2, ActionView actionView2) {
        this.rootLayout = rootLayout2;
        this.contentLayout = contentLayout2;
        this.containerView = containerView2;
        this.actionView = actionView2;
    }

    /**
     * Example from the start state: stateA 1 gives i 74, so stateB becomes 74; then 74 + 55 = 129
     * gives i3 1, so stateA is back at 1.
     */
    public final RootLayout getRoot() {
        int i = (stateA + 73) % 128;
        stateB = i % 128;
        int i2 = i % 2;
        RootLayout rootLayout2 = this.rootLayout;
        int i3 = (stateB + 55) % 128;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return rootLayout2;
    }

    public static ActionScreenBinding inflate(LayoutInflater inflater) {
        int i = (stateA + 61) % 128;
        stateB = i % 128;
        int i2 = i % 2;
        // With a null parent, LayoutInflater creates no layout parameters for the root, so its XML
        // layout_ attributes are dropped until it is added to a container.
        ActionScreenBinding inflate = inflate(inflater, (ViewGroup) null);
        int i3 = (stateA + 41) % 128;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    private static ActionScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = (stateB + 29) % 128;
        stateA = i % 128;
        int i2 = i % 2;
        ActionScreenBinding bind = bind(inflater.inflate(R.layout.screen, parent, false));
        int i3 = (stateA + 81) % 128;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bind;
    }

    private static ActionScreenBinding bind(View rootView) {
        RootLayout rootLayout2;
        androidx.fragment.app.FragmentContainerView containerView2;
        // i holds the id named in the failure message; it starts at action_view and becomes
        // container_view when that lookup fails, so the first missing child is the one reported.
        int i = R.id.action_view;
        int i2 = (stateA + 23) % 128;
        stateB = i2 % 128;
        if (!(i2 % 2 != 0)) {
            rootLayout2 = (RootLayout) rootView;
            containerView2 = (androidx.fragment.app.FragmentContainerView) ViewFinder.findChildViewById(rootView, R.id.container_view);
        } else {
            rootLayout2 = (RootLayout) rootView;
            containerView2 = (androidx.fragment.app.FragmentContainerView) ViewFinder.findChildViewById(rootView, R.id.container_view);
            throw null;
        }
        if (containerView2 != null) {
            ActionView actionView2 = (ActionView) ViewFinder.findChildViewById(rootView, R.id.action_view);
            if (actionView2 != null) {
                ActionScreenBinding screenBinding = new ActionScreenBinding(rootLayout2, rootLayout2, containerView2, actionView2);
                int i3 = (stateB + 83) % 128;
                stateA = i3 % 128;
                int i4 = i3 % 2;
                return screenBinding;
            }
        } else {
            i = R.id.container_view;
        }
        String resourceName = rootView.getResources().getResourceName(i);
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216 as an int, so the length is 31;
        // Color.argb(0, 0, 0, 0) is 0, so the offset is 33.
        throw new NullPointerException(decodeString(Color.rgb(0, 0, 0) + 16777247, (byte) (33 - Color.argb(0, 0, 0, 0)), new char[]{}).intern().concat(resourceName));
    }

    private static String decodeString(int len, byte off, char[] input) {
        String str;
        synchronized (PairCipherState.LOCK) {
            char[] abc = alphabet;
            char m = modulus;
            char[] cArr = new char[len];
            int i;
            // An odd len leaves one char with no partner; it is only shifted back by off, and the
            // pair loop stops before it. With len 31, index 30 is handled here and pairs cover 0
            // to 29.
            if (len % 2 != 0) {
                i = len - 1;
                cArr[i] = (char) (input[i] - off);
            } else {
                i = len;
            }
            if ((1 < i ? '^' : '#') == '^') {
                PairCipherState.index = 0;
                while (PairCipherState.index < i) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    // Two equal chars have no grid move, so both are only shifted back by off.
                    if (PairCipherState.first == PairCipherState.second) {
                        cArr[PairCipherState.index] = (char) (PairCipherState.first - off);
                        cArr[PairCipherState.index + 1] = (char) (PairCipherState.second - off);
                    } else {
                        // Each char sits on a grid m wide at row char / m and column char % m;
                        // with m 5, char 12 is row 2, column 2.
                        PairCipherState.firstRow = PairCipherState.first / m;
                        PairCipherState.firstColumn = PairCipherState.first % m;
                        PairCipherState.secondRow = PairCipherState.second / m;
                        PairCipherState.secondColumn = PairCipherState.second % m;
                        // Same column: each row steps back by one, wrapping, so with m 5 row 0
                        // becomes 4; the same-row case below does the same to columns.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + m) - 1;
                            PairCipherState.firstRow %= m;
                            PairCipherState.secondRow = (PairCipherState.secondRow + m) - 1;
                            PairCipherState.secondRow %= m;
                            int p1 = (PairCipherState.firstRow * m) + PairCipherState.firstColumn;
                            int p2 = (PairCipherState.secondRow * m) + PairCipherState.secondColumn;
                            cArr[PairCipherState.index] = abc[p1];
                            cArr[PairCipherState.index + 1] = abc[p2];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + m) - 1;
                            PairCipherState.firstColumn %= m;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + m) - 1;
                            PairCipherState.secondColumn %= m;
                            int p3 = (PairCipherState.firstRow * m) + PairCipherState.firstColumn;
                            int p4 = (PairCipherState.secondRow * m) + PairCipherState.secondColumn;
                            cArr[PairCipherState.index] = abc[p3];
                            cArr[PairCipherState.index + 1] = abc[p4];
                        } else {
                            // Different row and column: the chars take the opposite corners of
                            // their rectangle, each keeping its own row and taking the other's
                            // column.
                            int p5 = (PairCipherState.firstRow * m) + PairCipherState.secondColumn;
                            int p6 = (PairCipherState.secondRow * m) + PairCipherState.firstColumn;
                            cArr[PairCipherState.index] = abc[p5];
                            cArr[PairCipherState.index + 1] = abc[p6];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            // The XOR runs after the pair step over all len chars, the odd tail char included.
            for (int i2 = 0; i2 < len; i2++) {
                cArr[i2] = (char) (cArr[i2] ^ 13722);
            }
            str = new String(cArr);
        }
        return str;
    }
}
