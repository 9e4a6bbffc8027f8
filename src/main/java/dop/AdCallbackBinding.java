/*
 * Binds a layout. bind looks up six child views under a CoordinatorLayout root and wraps them in a
 * holder that exposes them as public final fields and the root through getRoot. When a child is
 * absent, bind stops at the first missing one and throws a NullPointerException whose message ends
 * with that view's resource name. The static counters stateCounter and stateIndex are advanced
 * modulo 128 at several lookup steps and are shared by every call on every thread. decodeString
 * builds the message prefix under a shared lock.
 */
package dop;

import android.os.Process;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AdCallbackBinding implements Binding {
    public final AppBarLayout appBarLayout;
    public final ClearLayout callbackAdSSPClearLayout;
    public final PaymentSaleDetailsData callbackAdSSPHeader;
    public final WebLayout callbackAdSSPWeb;
    public final LabelView rvListRecord;
    public final NumberLogView sdkNumberLogView;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Static counters with no synchronization, kept in 0..127. Each step sets one from the other
     * plus a fixed offset; for example, stateCounter 0 gives stateIndex (0 + 93) % 128 = 93.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;

    /**
     * Round keys read by decodeString. keyA and keyD are mixed into the second char of each pair,
     * and keyB and keyC into the first.
     */
    private static char keyB = '\ue5c8';
    private static char keyD = '\u6321';
    private static char keyC = '\uf249';
    private static char keyA = '\u6be4';

    /**
     * Only bind calls this constructor, so every field is non-null once an instance exists.
     */
    private AdCallbackBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                ClearLayout callbackAdSSPClearLayout,
                                PaymentSaleDetailsData callbackAdSSPHeader,
                                WebLayout callbackAdSSPWeb,
                                LabelView rvListRecord,
                                NumberLogView sdkNumberLogView) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.callbackAdSSPClearLayout = callbackAdSSPClearLayout;
        this.callbackAdSSPHeader = callbackAdSSPHeader;
        this.callbackAdSSPWeb = callbackAdSSPWeb;
        this.rvListRecord = rvListRecord;
        this.sdkNumberLogView = sdkNumberLogView;
    }

    // Looks up every child view; the first one missing is reported by its resource name.
    public static AdCallbackBinding bind(View view) {
        int step = stateCounter + 93;
        stateIndex = step % 128;

        // Starts as rvListRecord's id because that miss breaks out without setting id. Every other
        // miss overwrites id before breaking.
        int id = R.id.rvListRecord;

        // The labeled block lets each failed lookup jump straight to the error path. Only a
        // complete set of views reaches the return inside it.
        lookup: {
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(view, R.id.appbar);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (appBarLayout == null) {
                id = R.id.appbar;
                break lookup;
            }

            step = stateIndex + 73;
            stateCounter = step % 128;
            ClearLayout callbackAdSSPClearLayout = (ClearLayout) ViewFinder.findChildView(view, R.id.callbackAdSSPClearLayout);
            if (callbackAdSSPClearLayout == null) {
                id = R.id.callbackAdSSPClearLayout;
                break lookup;
            }

            PaymentSaleDetailsData callbackAdSSPHeader = (PaymentSaleDetailsData) ViewFinder.findChildView(view, R.id.callbackAdSSPHeader);
            if (callbackAdSSPHeader == null) {
                id = R.id.callbackAdSSPHeader;
                break lookup;
            }

            WebLayout callbackAdSSPWeb = (WebLayout) ViewFinder.findChildView(view, R.id.callbackAdSSPWeb);
            if (callbackAdSSPWeb == null) {
                id = R.id.callbackAdSSPWeb;
                break lookup;
            }

            step = stateCounter + 125;
            stateIndex = step % 128;
            LabelView rvListRecord = (LabelView) ViewFinder.findChildView(view, R.id.rvListRecord);
            if (rvListRecord == null) {
                break lookup;
            }

            step = stateIndex + 45;
            stateCounter = step % 128;
            NumberLogView sdkNumberLogView = (NumberLogView) ViewFinder.findChildView(view, R.id.sdkNumberLogView);
            if (step % 2 != 0) {
                ((AdCallbackBinding) null).superHashCode();
            }
            if (sdkNumberLogView == null) {
                id = R.id.sdkNumberLogView;
                break lookup;
            }
            // The root itself is cast, so view must be the CoordinatorLayout and not a descendant
            // of it; otherwise a ClassCastException is thrown.
            return new AdCallbackBinding((CoordinatorLayout) view, appBarLayout, callbackAdSSPClearLayout, callbackAdSSPHeader, callbackAdSSPWeb, rvListRecord, sdkNumberLogView);
        }
        // getResourceName throws Resources.NotFoundException, rather than returning null, if id is
        // unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decodeString(new char[]{},
                (Process.getThreadPriority(0) + 20 >> 6) + 31).intern().concat(resourceName));
    }

    // Decodes pairs of chars with 16 rounds keyed by the four static chars.
    private static String decodeString(char[] encoded, int length) {
        String result;
        // CipherState.index is static, so this lock stops concurrent decodes from advancing each
        // other's position.
        synchronized (CipherState.lock) {
            char[] decoded = new char[encoded.length];
            CipherState.index = 0;
            char[] pair = new char[2];
            // Two chars are consumed per pass, so encoded must have even length or encoded[index +
            // 1] is out of range.
            while (CipherState.index < encoded.length) {
                pair[0] = encoded[CipherState.index];
                pair[1] = encoded[CipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round subtracts a mix of the other char's shifted values, the running
                    // sum and two keys. The compound assignment wraps the result modulo 65536.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyA ^ (pair[0] >>> 5) + keyD;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyB ^ (pair[1] >>> 5) + keyC;
                    sum -= 40503;
                }
                decoded[CipherState.index] = pair[0];
                decoded[CipherState.index + 1] = pair[1];
                CipherState.index += 2;
            }
            // Only the first length decoded chars are kept. A length greater than encoded.length
            // throws StringIndexOutOfBoundsException.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Calls Object.hashCode directly and bypasses any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
