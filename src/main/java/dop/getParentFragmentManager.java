/*
 * View binding holder for a layout whose root is a ScrollView with three required children, each
 * wrapped in its own binding type. of looks up the children in a fixed order by ids from
 * initLifecycle.onMessageChannelReady and throws a NullPointerException naming the first one
 * missing. The root ScrollView is stored in both first and second. decode produces the message
 * prefix with a per-character generator seeded from two small arrays, under a lock on a shared
 * object.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.os.Process;
import android.view.View;
import android.widget.ScrollView;

public final class getParentFragmentManager implements onLayout {
    private static int index = 1;
    private static char mask;
    /**
     * XORed into each decoded character; only its low 16 bits survive the char cast.
     */
    private static long key = -7937627158772280327L;
    private static int salt;
    private static int counter;
    /**
     * The root ScrollView returned by getRoot; the public second field holds the same reference.
     */
    private final ScrollView first;
    public final getTargetRequestCode code;
    public final getSharedElementReturnTransition transition;
    public final isInBackStack stack;
    public final ScrollView second;

    private getParentFragmentManager(ScrollView first, getTargetRequestCode code, getSharedElementReturnTransition transition, isInBackStack stack, ScrollView second) {
        this.first = first;
        this.code = code;
        this.transition = transition;
        this.stack = stack;
        this.second = second;
    }

    /**
     * i keeps the id of the latest lookup, so the failure message names the child that was absent.
     * The ScrollView cast happens only after all three children are found, so a root of another
     * type that has all its children throws ClassCastException instead.
     */
    public static getParentFragmentManager of(View view) {
        int i2 = index + 37;
        counter = i2 % 128;
        int i;
        View codeView;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            i = initLifecycle.onMessageChannelReady.ITrustedWebActivityService$Stub;
            codeView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        } else {
            i = initLifecycle.onMessageChannelReady.ITrustedWebActivityService$Stub;
            codeView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            int length = ((Object[]) null).length;
        }
        if (codeView != null) {
            int i3 = counter + 81;
            index = i3 % 128;
            int i4 = i3 % 2;
            // Each found child is wrapped in its binding before the next child is looked up.
            getTargetRequestCode code = getTargetRequestCode.extraCallbackWithResult(codeView);
            i = initLifecycle.onMessageChannelReady.ITrustedWebActivityService$Stub$Proxy;
            View transitionView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (transitionView != null) {
                getSharedElementReturnTransition transition = getSharedElementReturnTransition.extraCallbackWithResult(transitionView);
                i = initLifecycle.onMessageChannelReady.INotificationSideChannel$_Parcel;
                View stackView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (stackView != null) {
                    isInBackStack stack = isInBackStack.onMessageChannelReady(stackView);
                    ScrollView scrollView = (ScrollView) view;
                    // The root is passed twice, once as the private root and once as the public
                    // second field.
                    getParentFragmentManager manager = new getParentFragmentManager(scrollView, code, transition, stack, scrollView);
                    int i5 = counter + 13;
                    index = i5 % 128;
                    int i6 = i5 % 2;
                    return manager;
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the view's resources do not know
        // the id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(decode(new char[]{}, new char[]{}, new char[]{}, -751692592 - Drawable.resolveOpacity(0, 0), (char) (Process.getGidForName("") + 51117)).intern().concat(resourceName));
    }

    /**
     * Clones seed and carry so the callers' arrays stay unchanged, XORs seedMask into seed entry 0
     * and adds carryShift to carry entry 2. For each position p it computes a new value as seed[p
     * mod 4] times 32718 plus carry[(p+2) mod 4], modulo 65535. It stores the quotient in
     * carry[(p+3) mod 4], writes the value back to seed[(p+3) mod 4], and XORs it with the
     * character and the key, salt and mask fields. At p = 0, for example, it reads seed 0 and
     * carry 2 and updates entry 3, so both arrays need at least four entries.
     */
    private static String decode(char[] chars, char[] seed, char[] carry, int carryShift, char seedMask) {
        String s;
        synchronized (CipherState3.ICustomTabsCallback) {
            char[] seedCopy = (char[]) seed.clone();
            char[] carryCopy = (char[]) carry.clone();
            seedCopy[0] = (char) (seedMask ^ seedCopy[0]);
            carryCopy[2] += (char) carryShift;
            int length = chars.length;
            char[] result = new char[length];
            CipherState3.extraCallback = 0;
            while (CipherState3.extraCallback < length) {
                int i1 = (CipherState3.extraCallback + 2) % 4;
                int i2 = (CipherState3.extraCallback + 3) % 4;
                CipherState3.onNavigationEvent = (char) ((seedCopy[CipherState3.extraCallback % 4] * 32718 + carryCopy[i1]) % 65535);
                carryCopy[i2] = (char) ((seedCopy[i2] * 32718 + carryCopy[i1]) / 65535);
                seedCopy[i2] = CipherState3.onNavigationEvent;
                int position = CipherState3.extraCallback;
                char c = chars[CipherState3.extraCallback];
                result[position] = (char) (int) (seedCopy[i2] ^ c ^ key ^ salt ^ mask);
                CipherState3.extraCallback++;
            }
            s = new String(result);
        }
        return s;
    }

    /**
     * Returns the root ScrollView captured by of.
     */
    @Override
    public ScrollView getRoot() {
        return first;
    }
}
