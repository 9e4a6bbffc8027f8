/*
 * View binding holder for a layout whose root is a seekTo view with four required children. create
 * looks up each child in a fixed order by ids from initLifecycle.onMessageChannelReady and wraps
 * two of them in their own binding types. If any child is absent, create throws a
 * NullPointerException that names the resource of the first missing child. decode builds that
 * message's prefix by shifting, rotating and optionally reversing characters under a shared lock,
 * and getRoot returns the view given to create.
 */
package dop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class getParentFragment implements onLayout {
    private static int index = 1;
    private static int slot;
    /**
     * Subtracted from every character in decode after the shift is added.
     */
    private static int offset = 24;
    private final seekTo target;
    public final onLoadChildren children;
    public final onCreateAnimation animation;
    public final MediaSessionCompat$ResultReceiverWrapper wrapper;
    public final noteStateNotSaved saved;

    /**
     * Private, so instances come only from create, after every child has been found.
     */
    private getParentFragment(seekTo target, onLoadChildren children, onCreateAnimation animation, MediaSessionCompat$ResultReceiverWrapper wrapper, noteStateNotSaved saved) {
        this.target = target;
        this.children = children;
        this.animation = animation;
        this.wrapper = wrapper;
        this.saved = saved;
    }

    /**
     * The view must be the seekTo root of this layout, although the cast happens only after every
     * child lookup succeeds. i3 always holds the id of the latest lookup, so a failing lookup
     * reports exactly that id; for example, a missing wrapper child reports the resource name of
     * the setVolumeTo id.
     */
    public static getParentFragment create(View view) {
        int i = index + 109;
        slot = i % 128;
        int i2 = i % 2;
        int i3 = initLifecycle.onMessageChannelReady.onQueueChanged;
        onLoadChildren children = (onLoadChildren) androidx.viewbinding.ViewBindings.findChildViewById(view, i3);
        if (children != null) {
            i3 = initLifecycle.onMessageChannelReady.onExtrasChanged;
            View animationView = androidx.viewbinding.ViewBindings.findChildViewById(view, i3);
            if (animationView != null) {
                int i4 = index + 111;
                slot = i4 % 128;
                onCreateAnimation animation;
                MediaSessionCompat$ResultReceiverWrapper wrapper;
                if ((i4 % 2 != 0 ? 'X' : ')') != ')') {
                    // onCreateAnimation.onMessageChannelReady builds the nested binding from the
                    // found view before the wrapper child is looked up.
                    animation = onCreateAnimation.onMessageChannelReady(animationView);
                    i3 = initLifecycle.onMessageChannelReady.setVolumeTo;
                    wrapper = (MediaSessionCompat$ResultReceiverWrapper) androidx.viewbinding.ViewBindings.findChildViewById(view, i3);
                    int i6 = 39 / 0;
                } else {
                    animation = onCreateAnimation.onMessageChannelReady(animationView);
                    i3 = initLifecycle.onMessageChannelReady.setVolumeTo;
                    wrapper = (MediaSessionCompat$ResultReceiverWrapper) androidx.viewbinding.ViewBindings.findChildViewById(view, i3);
                }
                if (wrapper != null) {
                    i3 = initLifecycle.onMessageChannelReady.stop;
                    View savedView = androidx.viewbinding.ViewBindings.findChildViewById(view, i3);
                    if (savedView != null) {
                        // The last child is likewise wrapped in its own binding by
                        // noteStateNotSaved.onNavigationEvent.
                        noteStateNotSaved saved = noteStateNotSaved.onNavigationEvent(savedView);
                        getParentFragment create = new getParentFragment((seekTo) view, children, animation, wrapper, saved);
                        int i7 = index + 99;
                        slot = i7 % 128;
                        if (i7 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        return create;
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the view's resources do not know
        // the id.
        String resourceName = view.getResources().getResourceName(i3);
        // The message is the decoded prefix followed by the resource name of the missing child.
        throw new NullPointerException(decode(new char[]{}, Color.blue(0) + 115, false, (ViewConfiguration.getWindowTouchSlop() >> 8) + 29, 31 - Color.alpha(0)).intern().concat(resourceName));
    }

    /**
     * Each character is shifted up by shift and down by offset. When rotation is positive, the
     * array is rotated left by that many places; for example, with length 5 and rotation 2, ABCDE
     * becomes CDEAB. If reverse is set, the order is then flipped. A rotation larger than length
     * makes arraycopy throw IndexOutOfBoundsException. The loop counter and temporaries are static
     * fields of backgroundTimerFiredI, which is why the body runs under its lock.
     */
    private static String decode(char[] chars, int shift, boolean reverse, int rotation, int length) {
        String s;
        synchronized (backgroundTimerFiredI.onMessageChannelReady) {
            char[] result = new char[length];
            backgroundTimerFiredI.ICustomTabsCallback = 0;
            while (backgroundTimerFiredI.ICustomTabsCallback < length) {
                backgroundTimerFiredI.onNavigationEvent = chars[backgroundTimerFiredI.ICustomTabsCallback];
                result[backgroundTimerFiredI.ICustomTabsCallback] = (char) (backgroundTimerFiredI.onNavigationEvent + shift);
                result[backgroundTimerFiredI.ICustomTabsCallback] -= offset;
                backgroundTimerFiredI.ICustomTabsCallback++;
            }
            if (rotation > 0) {
                backgroundTimerFiredI.extraCallback = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - backgroundTimerFiredI.extraCallback, backgroundTimerFiredI.extraCallback);
                System.arraycopy(copy, backgroundTimerFiredI.extraCallback, result, 0, length - backgroundTimerFiredI.extraCallback);
            }
            if (reverse) {
                char[] reversed = new char[length];
                backgroundTimerFiredI.ICustomTabsCallback = 0;
                while (backgroundTimerFiredI.ICustomTabsCallback < length) {
                    reversed[backgroundTimerFiredI.ICustomTabsCallback] = result[length - backgroundTimerFiredI.ICustomTabsCallback - 1];
                    backgroundTimerFiredI.ICustomTabsCallback++;
                }
                result = reversed;
            }
            s = new String(result);
        }
        return s;
    }

    /**
     * Returns the root view that was passed to create.
     */
    @Override
    public seekTo getRoot() {
        return target;
    }
}
