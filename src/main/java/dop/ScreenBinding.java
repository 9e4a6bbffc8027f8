/*
 * Inflates a layout resource, casts its root to LayoutRoot, and looks up a fragment container and
 * a panel view by id beneath it, keeping all of them in final fields. The same root object is
 * stored twice: as the private field that getRoot returns and as contentRoot. If either child
 * lookup returns null, bind throws NullPointerException with a message ending in the missing
 * view's resource name. Each method rewrites the static counters modulo 128, and all instances
 * share them.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ScreenBinding implements androidx.viewbinding.ViewBinding {

    // Key parts for decoding the error message.
    private static char key3 = '\ue6ee';
    // Counters that drive opaque branches.
    private static int opaqueState;
    private static int opaqueCounter = 1;
    private static char key0 = '\ua800';
    private static char key2 = '\u1828';
    private static char key1 = '\u8314';

    /**
     * This is the same object as contentRoot, because bind passes the inflated root for both.
     */
    private final LayoutRoot rootLayout;

    public final LayoutRoot contentRoot;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public final PanelView panelView;


    private ScreenBinding(LayoutRoot rootLayout, LayoutRoot contentRoot, androidx.fragment.app.FragmentContainerView fragmentContainer, PanelView panelView) {
        this.rootLayout = rootLayout;
        this.contentRoot = contentRoot;
        this.fragmentContainer = fragmentContainer;
        this.panelView = panelView;
    }

    @Override
    public final LayoutRoot getRoot() {
        // Each call derives a new opaqueState from opaqueCounter. Both counters start non-negative
        // and are reduced modulo 128, so they stay within 0 to 127.
        int step = opaqueCounter + 93;
        opaqueState = step % 128;
        int parity = step % 2;
        LayoutRoot rootLayout = this.rootLayout;
        int branch;
        try {
            int next = opaqueCounter + 37;
            opaqueState = next % 128;
            branch = next % 2 != 0 ? 66 : 2;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 2) {
            try {
                int quotient = 32 / 0;
                return rootLayout;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rootLayout;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        int step = opaqueState + 37;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // Inflating without a parent means no parent layout parameters are applied to the new
        // root.
        ScreenBinding screenBinding = inflate(inflater, null);
        int next = opaqueCounter + 59;
        opaqueState = next % 128;
        int nextParity = next % 2;
        return screenBinding;
    }

    private static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int step = opaqueState + 103;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
        }
        // With attachToRoot false, inflate returns the inflated root itself, which bind then
        // wraps.
        return bind(inflater.inflate(2131558482, parent, false));
    }

    private static ScreenBinding bind(View rootView) {
        int step = opaqueCounter + 11;
        opaqueState = step % 128;
        int parity = step % 2;
        // This cast requires the layout's root element to be a LayoutRoot; any other root type
        // throws ClassCastException.
        LayoutRoot layoutRoot = (LayoutRoot) rootView;
        // missingId starts as the container id, so the error path reports the container when its
        // lookup fails. It switches to the panel id only when the container was found but the
        // panel was not.
        int missingId = R.id.fragment_container;
        androidx.fragment.app.FragmentContainerView fragmentContainerView = (androidx.fragment.app.FragmentContainerView) ViewFinder.findView(rootView, R.id.fragment_container);
        int zero = 0;
        if (fragmentContainerView != null) {
            int next = opaqueCounter + 53;
            opaqueState = next % 128;
            // Breaking out of this labeled block skips construction and falls through to the
            // panel-missing report.
            found: {
                PanelView panelView;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    panelView = (PanelView) ViewFinder.findView(rootView, R.id.panelView);
                    if (panelView == null) {
                        break found;
                    }
                } else {
                    panelView = (PanelView) ViewFinder.findView(rootView, R.id.panelView);
                    try {
                        ((ScreenBinding) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (panelView == null) {
                        break found;
                    }
                }
                // The one inflated root fills both root fields.
                ScreenBinding screenBinding = new ScreenBinding(layoutRoot, layoutRoot, fragmentContainerView, panelView);
                int last = opaqueCounter + 125;
                opaqueState = last % 128;
                if ((last % 2 == 0 ? 1 : zero) != 0) {
                    return screenBinding;
                }
                try {
                    int length = ((Object[]) null).length;
                    return screenBinding;
                } catch (Throwable e) {
                    throw e;
                }
            }
            missingId = R.id.panelView;
        }
        // The missing id is resolved to its resource name, which is appended to the interned
        // string returned by decodeString to form the exception message.
        String string = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new char[]{},
                Drawable.resolveOpacity(0, 0) + 31).intern().concat(string));
    }

    // TEA-style decryption over pairs of chars, 16 rounds.
    private static String decodeString(char[] encoded, int length) {
        String decodedString;
        // The lock guards DecodeState.position, a shared static cursor that each call resets to 0
        // and advances by two chars per step.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[encoded.length];
            DecodeState.position = 0;
            char[] block = new char[2];
            // Two chars are read per step, so an input of odd length throws
            // ArrayIndexOutOfBoundsException at encoded[position + 1].
            while (DecodeState.position < encoded.length) {
                block[0] = encoded[DecodeState.position];
                block[1] = encoded[DecodeState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // block[1] is updated from block[0] using sum, key2 and key3, and then
                    // block[0] is updated from the new block[1] using sum, key0 and key1. Each
                    // compound assignment narrows its result back to a 16-bit char.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0
                            ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                decoded[DecodeState.position] = block[0];
                decoded[DecodeState.position + 1] = block[1];
                DecodeState.position += 2;
            }
            // length sets how many decoded chars form the string and must not exceed the input
            // array's length.
            decodedString = new String(decoded, 0, length);
        }
        return decodedString;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
