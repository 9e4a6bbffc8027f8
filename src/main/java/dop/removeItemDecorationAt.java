/*
 * A view binding for one layout: extraCallback(View) finds every required child by ID and builds
 * an instance holding them, and the inflater overload inflates the layout first. A missing child
 * makes it throw NullPointerException naming that child's resource. Include views are turned into
 * their own bindings through onExitLayoutOrScroll. Two static counters are advanced on each call,
 * and their parity is checked at several points along the way.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class removeItemDecorationAt implements onLayout {
    public final View extraCallback;
    public final onExitLayoutOrScroll onMessageChannelReady;
    public final FrameLayout extraCallbackWithResult;
    public final onExitLayoutOrScroll onNavigationEvent;
    public final FrameLayout ICustomTabsCallback;
    public final onExitLayoutOrScroll thirdInclude;
    public final LabelView firstLabel;
    public final View asBinder;
    public final View onPostMessage;
    public final sendMediaButton asInterface;
    public final LabelView onTransact;
    public final LabelView extraCommand;
    private final seekTo newSession;
    public final ActionHolder actionHolder;
    public final LabelView getDefaultImpl;
    public final seekTo setDefaultImpl;
    public final FrameLayout onRelationshipValidationResult;

    /**
     * Private, so instances come only from extraCallback(View), after every lookup has succeeded.
     */
    private removeItemDecorationAt(seekTo root, View firstView, onExitLayoutOrScroll firstInclude, FrameLayout firstFrame, onExitLayoutOrScroll secondInclude, FrameLayout secondFrame, onExitLayoutOrScroll thirdInclude, FrameLayout thirdFrame, LabelView firstLabel, View middleView, View lowerView, LabelView secondLabel, sendMediaButton button, seekTo rootLayout, ActionHolder actionHolder, LabelView thirdLabel, LabelView fourthLabel) {
        this.newSession = root;
        this.extraCallback = firstView;
        this.onMessageChannelReady = firstInclude;
        this.ICustomTabsCallback = firstFrame;
        this.onNavigationEvent = secondInclude;
        this.extraCallbackWithResult = secondFrame;
        this.thirdInclude = thirdInclude;
        this.onRelationshipValidationResult = thirdFrame;
        this.firstLabel = firstLabel;
        this.asBinder = middleView;
        this.onPostMessage = lowerView;
        this.getDefaultImpl = secondLabel;
        this.asInterface = button;
        this.setDefaultImpl = rootLayout;
        this.actionHolder = actionHolder;
        this.onTransact = thirdLabel;
        this.extraCommand = fourthLabel;
    }

    /**
     * Returns the stored root and advances the counters. Example from the initial state:
     * secondaryCounter 1 gives step 8, so primaryCounter becomes 8; then 8+61 makes
     * secondaryCounter 69.
     */
    public final seekTo extraCallback() {
        int step = secondaryCounter + 7;
        primaryCounter = step % 128;
        seekTo root = this.newSession;
        step = primaryCounter + 61;
        secondaryCounter = step % 128;
        return root;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing child, so the exception names
     * only the earliest absent ID.
     */
    public static removeItemDecorationAt extraCallback(View root) {
        int step = primaryCounter + 29;
        secondaryCounter = step % 128;
        int missingId;
        // Each failed lookup stores its ID in missingId and breaks out of this block, skipping the
        // remaining lookups and reaching the throw below.
        found: {
            View firstView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362136);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (firstView == null) {
                missingId = 2131362136;
                break found;
            }
            View firstIncludeView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362159);
            if (firstIncludeView == null) {
                missingId = 2131362159;
                break found;
            }
            // The include view is wrapped into its own binding here, and the other two include
            // views go through the same call.
            onExitLayoutOrScroll firstInclude = onExitLayoutOrScroll.onMessageChannelReady(firstIncludeView);
            FrameLayout firstFrame = (FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362161);
            if (firstFrame == null) {
                missingId = 2131362161;
                break found;
            }
            View secondIncludeView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362423);
            if (secondIncludeView == null) {
                missingId = 2131362423;
                break found;
            }
            step = primaryCounter + 13;
            secondaryCounter = step % 128;
            onExitLayoutOrScroll secondInclude = onExitLayoutOrScroll.onMessageChannelReady(secondIncludeView);
            FrameLayout secondFrame = (FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362425);
            if (step % 2 == 0) {
                ((removeItemDecorationAt) null).baseHashCode();
            }
            if (secondFrame == null) {
                missingId = 2131362425;
                break found;
            }
            View thirdIncludeView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362472);
            if (thirdIncludeView == null) {
                missingId = 2131362472;
                break found;
            }
            onExitLayoutOrScroll thirdInclude = onExitLayoutOrScroll.onMessageChannelReady(thirdIncludeView);
            FrameLayout thirdFrame = (FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362474);
            if (thirdFrame == null) {
                missingId = 2131362474;
                break found;
            }
            LabelView firstLabel = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363491);
            if (firstLabel == null) {
                missingId = 2131363491;
                break found;
            }
            step = secondaryCounter + 31;
            primaryCounter = step % 128;
            View middleView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363492);
            if (step % 2 != 0) {
                ((removeItemDecorationAt) null).baseHashCode();
            }
            if (middleView == null) {
                missingId = 2131363492;
                break found;
            }
            View lowerView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363493);
            if (lowerView == null) {
                missingId = 2131363493;
                break found;
            }
            step = secondaryCounter + 83;
            primaryCounter = step % 128;
            LabelView secondLabel = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363494);
            if (secondLabel == null) {
                missingId = 2131363494;
                break found;
            }
            sendMediaButton button = (sendMediaButton)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363795);
            if (button == null) {
                missingId = 2131363795;
                break found;
            }
            step = secondaryCounter + 77;
            primaryCounter = step % 128;
            // The root is cast rather than looked up, so a root of another type fails with
            // ClassCastException instead of going through missingId.
            seekTo rootLayout = (seekTo)root;
            ActionHolder actionHolder = (ActionHolder)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366231);
            if (actionHolder == null) {
                missingId = 2131366231;
                break found;
            }
            LabelView thirdLabel = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131367090);
            if (thirdLabel == null) {
                missingId = 2131367090;
                break found;
            }
            step = primaryCounter + 17;
            secondaryCounter = step % 128;
            LabelView fourthLabel = (LabelView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131367097);
            if (fourthLabel == null) {
                missingId = 2131367097;
                break found;
            }
            // rootLayout fills both the newSession and the setDefaultImpl slots, so
            // extraCallback(), getRoot() and setDefaultImpl all refer to the same view.
            removeItemDecorationAt binding = new removeItemDecorationAt(rootLayout, firstView, firstInclude, firstFrame, secondInclude, secondFrame, thirdInclude, thirdFrame, firstLabel, middleView, lowerView, secondLabel, button, rootLayout, actionHolder, thirdLabel, fourthLabel);
            step = secondaryCounter + 103;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                int quotient = 59 / 0;
            }
            return binding;
        }

        // The missing ID is turned back into its resource name, which is appended to the decoded
        // prefix to form the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(onNavigationEvent(new char[]{}, TextUtils.getCapsMode("", 0, 0) + 49081).intern().concat(resourceName));
    }

    /**
     * The attachToRoot argument comes from the parity of the counter step, so whether parent
     * receives the view depends on earlier calls. The result then goes through the same lookups as
     * extraCallback(View).
     */
    public static removeItemDecorationAt onMessageChannelReady(LayoutInflater inflater, ViewGroup parent) {
        int step = primaryCounter + 27;
        secondaryCounter = step % 128;
        removeItemDecorationAt binding = extraCallback(inflater.inflate(2131559201, parent, step % 2 == 0));
        step = secondaryCounter + 125;
        primaryCounter = step % 128;
        return binding;
    }

    // Decodes the chars by XOR with a position-dependent key.
    private static String onNavigationEvent(char[] encoded, int key) {
        // The key and the loop index live in shared static fields of checkEventI. Holding this
        // lock keeps concurrent calls from overwriting each other's key or position mid-loop.
        Object lock = checkEventI.extraCallbackWithResult;
        synchronized (lock) {
            checkEventI.ICustomTabsCallback = key;
            final char[] array = new char[encoded.length];
            checkEventI.onMessageChannelReady = 0;
            while (checkEventI.onMessageChannelReady < encoded.length) {
                // A char XOR an int gives an int, and XOR with the long decryptKey widens the
                // result to long. The cast then keeps only the low 16 bits as the output char.
                array[checkEventI.onMessageChannelReady] = (char)(encoded[checkEventI.onMessageChannelReady] ^ checkEventI.onMessageChannelReady * checkEventI.ICustomTabsCallback ^ removeItemDecorationAt.decryptKey);
                ++checkEventI.onMessageChannelReady;
            }
            return new String(array);
        }
    }

    /**
     * Object's identity-based hash, since the class has no other superclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    // Rolling counters whose parity steers the checks above.
    private static int primaryCounter;
    /**
     * Starts at 1 while primaryCounter starts at 0. Every update takes a sum of non-negative
     * values modulo 128, so both counters stay within 0..127.
     */
    private static int secondaryCounter = 1;
    /**
     * Mixed into every decoded char; only its low 16 bits survive the cast to char.
     */
    private static long decryptKey = -9193461596397731718L;

    @Override
    public seekTo getRoot() {
        return newSession;
    }
}
