/*
 * Binds a panel view to two labels and a third child view: bind finds them in the order first
 * label, second label, third view, and stores the root (cast to HostView) both as root and as
 * parent. getRoot returns that root. A missing child leads to a NullPointerException whose message
 * is decode output followed by the resource name of the missing id. decode holds DecodeState.lock
 * while it uses that class's shared length and index.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class LabelPairPanelHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Shared step values; each one is reduced modulo 128 on update.
     */
    private static int stateIndex;
    private static int stateSeed = 1;
    private static char[] keyChars = new char[] {};
    /**
     * Subtracted from every table char that decode looks up.
     */
    private static int offset = 292;
    /**
     * Choose which input array decode reads: useForward selects xorKey, otherwise useReverse
     * selects indices, and data is read only when both are false.
     */
    private static boolean useForward = true;
    private static boolean useReverse = true;

    public final HostView parent;
    public final LabelView second;
    private final HostView root;
    public final View action;
    public final LabelView first;

    private LabelPairPanelHolder(HostView host, LabelView first, HostView parent, LabelView second, View action) {
        this.root = host;
        this.first = first;
        this.parent = parent;
        this.second = second;
        this.action = action;
    }

    public static LabelPairPanelHolder bind(View rootView) {
        // stage tracks the id of the lookup that failed; it starts at the first label's id and is
        // reassigned on each later miss.
        int stage = 2131364113;
        LabelView first = (LabelView) ViewFinder.find(rootView, 2131364113);
        if ((first != null ? 0 : 1) != 1) {
            stateIndex = (stateSeed + 15) % 128;
            // This cast requires the passed view to be a HostView.
            HostView parent = (HostView) rootView;
            LabelView second = (LabelView) ViewFinder.find(rootView, 2131364115);
            if ((second != null ? 1 : 0) != 0) {
                int c = stateSeed + 99;
                stateIndex = c % 128;
                View footerView;
                if ((c % 2 != 0 ? 1 : 0) != 1) {
                    footerView = ViewFinder.find(rootView, 2131364155);
                } else {
                    footerView = ViewFinder.find(rootView, 2131364155);
                    try {
                        ((LabelPairPanelHolder) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                if (footerView != null) {
                    // parent is passed twice, filling both the root and the parent field.
                    LabelPairPanelHolder h = new LabelPairPanelHolder(parent, first, parent, second, footerView);
                    int d = stateSeed + 75;
                    stateIndex = d % 128;
                    if (d % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return h;
                        } catch (Throwable th3) {
                            throw th3;
                        }
                    }
                    return h;
                }
                stage = 2131364155;
            } else {
                stage = 2131364115;
            }
        }
        String resourceName = rootView.getResources().getResourceName(stage);
        // null is passed for data and indices; with useForward true, decode reads only xorKey, so
        // neither null is touched.
        throw new NullPointerException(decode(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new byte[]{}).intern().concat(resourceName));
    }

    // Maps reversed table indices back to characters, shifted by a fixed offset.
    private static String decode(int[] data, char[] indices, int mask, byte[] xorKey) {
        // Each branch walks its array from the end, so output char i comes from input position
        // length - 1 - i. xorKey values have mask added, while the other arrays have it
        // subtracted. With xorKey 2, 0 and mask 3, the output reads table entries 3 then 5, each
        // minus offset.
        synchronized (DecodeState.lock) {
            char[] globalTable = keyChars;
            int globalKey = offset;
            if (useForward) {
                DecodeState.length = xorKey.length;
                char[] result = new char[DecodeState.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) (globalTable[xorKey[(DecodeState.length - 1) - DecodeState.index] + mask] - globalKey);
                    DecodeState.index++;
                }
                return new String(result);
            } else if (useReverse) {
                DecodeState.length = indices.length;
                char[] result2 = new char[DecodeState.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result2[DecodeState.index] = (char) (globalTable[indices[(DecodeState.length - 1) - DecodeState.index] - mask] - globalKey);
                    DecodeState.index++;
                }
                return new String(result2);
            } else {
                DecodeState.length = data.length;
                char[] result3 = new char[DecodeState.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result3[DecodeState.index] = (char) (globalTable[data[(DecodeState.length - 1) - DecodeState.index] - mask] - globalKey);
                    DecodeState.index++;
                }
                return new String(result3);
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public HostView getRoot() {
        return root;
    }
}
