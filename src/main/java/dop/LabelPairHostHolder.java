/*
 * Inflates or binds a host layout that holds two labels: inflate builds the view without attaching
 * it to parent and passes it to bind, which casts the root to HostView, finds both labels by
 * numeric id and stores the root twice, as host and as root. getHost and getRoot both return that
 * view. A missing label ends in a NullPointerException whose message is decodePairs output
 * followed by the failing id's resource name. decodePairs holds PairDecodeState.lock while it
 * steps that class's shared fields.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelPairHostHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Shared step values; each one is reduced modulo 128 whenever it is updated.
     */
    private static int stateIndex = 1;
    /**
     * Side of the square table in decodePairs: a char value maps to row value / base and column
     * value % base.
     */
    private static char base = 5;
    private static int stateCounter = 0;
    private static char[] table = new char[] {};

    private final HostView host;
    public final HostView root;
    public final LabelView first;
    public final LabelView second;

    private LabelPairHostHolder(HostView host, HostView root, LabelView first, LabelView second) {
        this.host = host;
        this.root = root;
        this.first = first;
        this.second = second;
    }

    public final HostView getHost() {
        stateIndex = (stateCounter + 105) % 128;
        HostView h = this.host;
        stateCounter = (stateIndex + 31) % 128;
        if (!((stateIndex + 31) % 2 != 0)) {
            return h;
        }
        try {
            int i = 15 / 0;
            return h;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static LabelPairHostHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView;
        stateIndex = (stateCounter + 33) % 128;
        // With attachToRoot false, parent is left unchanged and only supplies layout parameters
        // for the inflated root.
        rootView = inflater.inflate(2131559198, parent, false);
        LabelPairHostHolder holder = bind(rootView);
        stateCounter = (stateIndex + 19) % 128;
        return holder;
    }

    private static LabelPairHostHolder bind(View summaryStatCardRoot) {
        HostView root = (HostView) summaryStatCardRoot;
        // firstId starts as the first label's id and moves to the second label's id only after the
        // first is found, so the message names the earlier missing label.
        LabelView titleView = (LabelView) ViewFinder.find(summaryStatCardRoot, 2131366675);
        int firstId = 2131366675;
        if ((titleView != null ? 94 : 37) == 94) {
            stateIndex = (stateCounter + 11) % 128;
            LabelView valueView = (LabelView) ViewFinder.find(summaryStatCardRoot, 2131366768);
            if (valueView != null) {
                // The same root is passed as both host and root, so the two fields always refer to
                // one view.
                LabelPairHostHolder result = new LabelPairHostHolder(root, root, titleView, valueView);
                stateCounter = (stateIndex + 77) % 128;
                return result;
            }
            firstId = 2131366768;
        }
        String resourceName = summaryStatCardRoot.getResources().getResourceName(firstId);
        throw new NullPointerException(decodePairs(31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte) (53 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), new char[]{}).intern().concat(resourceName));
    }

    // Pair substitution over a square table, then an XOR with a fixed mask.
    private static String decodePairs(int rowCount, byte keyRow, char[] indices) {
        // For an odd rowCount the last char is only shifted down by keyRow and is left out of the
        // pair loop. With rowCount 5, pairs 0-1 and 2-3 go through the table and index 4 is
        // handled alone.
        synchronized (PairDecodeState.lock) {
            char[] stateTable = table;
            char stateRows = base;
            char[] outChars = new char[rowCount];
            int i;
            if (rowCount % 2 != 0) {
                i = rowCount - 1;
                outChars[i] = (char) (indices[i] - keyRow);
            } else {
                i = rowCount;
            }
            int stage = 0;
            if (i > 1) {
                PairDecodeState.index = 0;
                while (PairDecodeState.index < i) {
                    PairDecodeState.first = indices[PairDecodeState.index];
                    PairDecodeState.second = indices[PairDecodeState.index + 1];
                    // Equal pairs skip the table and get only the keyRow shift.
                    if (PairDecodeState.first == PairDecodeState.second) {
                        outChars[PairDecodeState.index] = (char) (PairDecodeState.first - keyRow);
                        outChars[PairDecodeState.index + 1] = (char) (PairDecodeState.second - keyRow);
                    } else {
                        PairDecodeState.row1 = PairDecodeState.first / stateRows;
                        PairDecodeState.col1 = PairDecodeState.first % stateRows;
                        PairDecodeState.row2 = PairDecodeState.second / stateRows;
                        PairDecodeState.col2 = PairDecodeState.second % stateRows;
                        // Same column: each char moves up one row, wrapping from row 0 to the last
                        // row. With base 5, values 7 (row 1, column 2) and 12 (row 2, column 2)
                        // read table entries 2 and 7.
                        if (PairDecodeState.col1 == PairDecodeState.col2) {
                            PairDecodeState.row1 = ((PairDecodeState.row1 + stateRows) - 1) % stateRows;
                            PairDecodeState.row2 = ((PairDecodeState.row2 + stateRows) - 1) % stateRows;
                            outChars[PairDecodeState.index] = stateTable[(PairDecodeState.row1 * stateRows) + PairDecodeState.col1];
                            outChars[PairDecodeState.index + 1] = stateTable[(PairDecodeState.row2 * stateRows) + PairDecodeState.col2];
                        } else if (PairDecodeState.row1 == PairDecodeState.row2) {
                            PairDecodeState.col1 = ((PairDecodeState.col1 + stateRows) - 1) % stateRows;
                            PairDecodeState.col2 = ((PairDecodeState.col2 + stateRows) - 1) % stateRows;
                            outChars[PairDecodeState.index] = stateTable[(PairDecodeState.row1 * stateRows) + PairDecodeState.col1];
                            outChars[PairDecodeState.index + 1] = stateTable[(PairDecodeState.row2 * stateRows) + PairDecodeState.col2];
                        } else {
                            outChars[PairDecodeState.index] = stateTable[(PairDecodeState.row1 * stateRows) + PairDecodeState.col2];
                            outChars[PairDecodeState.index + 1] = stateTable[(PairDecodeState.row2 * stateRows) + PairDecodeState.col1];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            // The XOR reaches every char, including the odd trailing one and the equal pairs.
            for (; stage < rowCount; stage++) {
                outChars[stage] ^= 13722;
            }
            return new String(outChars);
        }
    }

    @Override
    public HostView getRoot() {
        return host;
    }
}
