/*
 * Binds a root view holding a container and two view references by looking up each child by
 * resource id, and fails with an exception naming the first id not found. Only bind creates
 * instances, since the constructor is private, and getRoot returns the view passed to bind.
 * getRoot and bind update the static flow counters on every call, and decodeString builds the
 * exception message prefix under a shared lock.
 */
package dop;

import android.view.View;

public final class ContainerPairBinding implements androidx.viewbinding.ViewBinding {
    // Counters that drive the obfuscated control flow.
    private static int primaryFlow;
    private static int secondaryFlow = 1;
    /**
     * Source characters for decodeString; each call copies one slice of it, chosen by offset and
     * length.
     */
    private static char[] encodedChars = {};
    private final RootLayout rootView;
    public final ContainerView container;
    public final ViewRef primaryView;
    public final ViewRef secondaryView;

    private ContainerPairBinding(RootLayout rootView2, ContainerView containerView2, ViewRef viewRef2, ViewRef viewRef3) {
        this.rootView = rootView2;
        this.container = containerView2;
        this.primaryView = viewRef2;
        this.secondaryView = viewRef3;
    }

    public final RootLayout getRoot() {
        // Each step adds a constant to one counter and stores the sum modulo 128 in the other, so
        // both stay between 0 and 127.
        int counter = secondaryFlow + 61;
        primaryFlow = counter % 128;
        RootLayout root = this.rootView;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        counter = primaryFlow + 43;
        secondaryFlow = counter % 128;
        if (counter % 2 != 0) {
            return root;
        }
        int length = ((Object[]) null).length;
        return root;
    }

    public static ContainerPairBinding bind(View view) {
        int counter = primaryFlow + 19;
        secondaryFlow = counter % 128;
        // Starts as the secondary view's id. The only path that leaves the labeled block without
        // setting it is when the container and primary view exist but the secondary view is null,
        // so the message then names that id.
        int missingId = 2131366700;
        missing: {
            ContainerView container = (ContainerView) ViewFinder.findChildById(view, 2131364038);
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (container == null) {
                missingId = 2131364038;
                break missing;
            }
            ViewRef primaryView = (ViewRef) ViewFinder.findChildById(view, 2131366052);
            if (primaryView != null) {
                ViewRef secondaryView = (ViewRef) ViewFinder.findChildById(view, 2131366700);
                if (secondaryView != null) {
                    // The root argument is the bound view itself cast to RootLayout, so bind needs
                    // a view of that type or the cast throws ClassCastException.
                    ContainerPairBinding binding = new ContainerPairBinding((RootLayout) view, container, primaryView, secondaryView);
                    counter = primaryFlow + 99;
                    secondaryFlow = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 1 / 0;
                    }
                    return binding;
                }
            } else {
                missingId = 2131366052;
            }
        }
        // Reached when any child is missing; for example, a null primary view sets missingId to
        // that view's id, and its resource name is appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        synchronized (DecodeState.lock) {
            // params holds, in order, the source offset, the output length, the amount subtracted
            // from each char and the rotation count. The lock guards DecodeState.index, a static
            // loop counter shared by every caller.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    // Each output char is twice the input char, plus the flag bit, minus the
                    // previous output char; for flags 1,0 and input 33,40 this gives 66+1-0=67,
                    // then 80-67=13.
                    if (flags[DecodeState.index] == 1) {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation places: for abcde with rotation 2, split is 3, so ab
                // moves to the end and cde to the front, giving cdeab.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            // Runs last, after differencing, rotation and reversal.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            return new String(chars);
        }
    }
}
