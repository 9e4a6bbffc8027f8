package dop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Utility class for handling accessibility events and focus management.
 * Provides methods for sending accessibility events and ensuring proper focus management
 * for accessibility services.
 */
public final class AccessibilityHelper {

    // Counters driving the opaque branch checks below.
    private static int readIndex = 1;
    private static int writeIndex;

    private static long xorKey = 2516063948611601627L;

    /**
     * Posts a focus accessibility event for the view.
     *
     * @param view The view to notify.
     */
    public static void sendFocusEvent(View view) {
        view.post(() -> {
            int i = writeIndex + 3;
            readIndex = i % 128;
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            int i2 = readIndex + 47;
            writeIndex = i2 % 128;
            if (i2 % 2 != 0) {
                AccessibilityHelper helper = null;
                helper.hashCode();
            }
        });
        int i = writeIndex + 73;
        readIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void announce(View view, String message) {
        int i = writeIndex + 35;
        readIndex = i % 128;
        view.announceForAccessibility(message);
        int i2 = readIndex + 89;
        writeIndex = i2 % 128;
        if (i2 % 2 != 0) {
            AccessibilityHelper helper = null;
            helper.hashCode();
        }
    }

    /**
     * Sends an accessibility event to the item at the given position after a delay.
     *
     * @param recyclerView The list containing the items.
     * @param delayMs The delay in milliseconds.
     * @param position The position of the item.
     */
    public static void focusAfterDelay(RecyclerView recyclerView, long delayMs, int position) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null) {
            recyclerView.postDelayed(() -> {
                int i = writeIndex + 63;
                readIndex = i % 128;
                View target = lm.findViewByPosition(position);
                if (target != null) {
                    int i2 = writeIndex + 15;
                    readIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    } else {
                        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                    }
                }
                int i3 = readIndex + 81;
                writeIndex = i3 % 128;
            }, delayMs);
            int i = readIndex + 115;
            writeIndex = i % 128;
        }
        int i2 = readIndex + 75;
        writeIndex = i2 % 128;
    }

    /**
     * Performs accessibility action 128 on the view, if the view is not null.
     *
     * @param view The view to act on.
     */
    public static void notifyView(View view) {
        if (view != null) {
            int i = writeIndex + 73;
            readIndex = i % 128;
            ViewCompat.performAccessibilityAction(view, 128, null);
            int i2 = readIndex + 59;
            writeIndex = i2 % 128;
        }
    }

    /**
     * Scrolls the ScrollView to the top and then focuses on the target view for accessibility once it reaches the top.
     * Disables focus on the ScrollView during the scroll, and re-enables it after scrolling is complete.
     *
     * @param scrollView The ScrollView to scroll.
     * @param view The view to focus on after scrolling to the top.
     */
    public static void scrollToTopThenFocus(final ScrollView scrollView, final View view) {
        if (scrollView.getScrollY() == 0) {
            AccessibilityHelper.sendFocusEvent(view);
            return;
        }
        scrollView.smoothScrollTo(0, 0);
        scrollView.setFocusable(false);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView.getScrollY() == 0) {
                    AccessibilityHelper.sendFocusEvent(view);
                    scrollView.setFocusable(true);
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                }
            }
        });
        int i = writeIndex + 11;
        readIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Checks if touch exploration is enabled in the accessibility settings.
     *
     * @param context The context used to access the accessibility manager.
     * @return true if touch exploration is enabled, false otherwise.
     */
    public static boolean isTouchExplorationEnabled(Context context) {
        int i = writeIndex + 31;
        readIndex = i % 128;
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(decode(new char[]{}, Color.argb(0, 0, 0, 0) + 41231).intern());
        boolean enabled = accessibilityManager.isTouchExplorationEnabled();
        int i2 = writeIndex + 21;
        readIndex = i2 % 128;
        return enabled;
    }

    // Decodes an obfuscated string.
    private static String decode(char[] chars, int key) {
        synchronized (CharCipherState.lock) {
            CharCipherState.key = key;
            char[] result = new char[chars.length];
            CharCipherState.index = 0;
            while (CharCipherState.index < chars.length) {
                result[CharCipherState.index] = (char) (int) (chars[CharCipherState.index]
                        ^ CharCipherState.index * CharCipherState.key ^ xorKey);
                CharCipherState.index++;
            }
            return new String(result);
        }
    }
}
