/*
 * View binding for a layout whose root is a RootLayout holding a FragmentContainerView and a
 * LoadingView. inflate inflates the layout with no parent and hands the root to bind, which finds
 * both children by id and builds the binder, passing the root view as both root and host. If a
 * required child is absent, bind throws a NullPointerException whose message ends with that view's
 * resource name. Static state fields are updated on each of these calls.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class FragmentContainerBinder implements androidx.viewbinding.ViewBinding {
    private static int lastState;
    private static int nextState = 1;
    private static long decodeKey = 870215468813338397L;
    private final RootLayout root;
    public final androidx.fragment.app.FragmentContainerView container;
    /**
     * Same object as root; bind passes the cast root view for both.
     */
    public final RootLayout host;
    public final LoadingView binding;

    private FragmentContainerBinder(RootLayout root, androidx.fragment.app.FragmentContainerView container, RootLayout host, LoadingView binding) {
        this.root = root;
        this.container = container;
        this.host = host;
        this.binding = binding;
    }

    public static FragmentContainerBinder inflate(LayoutInflater inflater) {
        int state = nextState + 7;
        lastState = state % 128;
        int shouldFail = state % 2 != 0 ? 1 : 0;
        FragmentContainerBinder result = inflateBinder(inflater, null);
        if (shouldFail != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private static FragmentContainerBinder inflateBinder(LayoutInflater inflater, ViewGroup parent) {
        int state = nextState + 21;
        lastState = state % 128;
        int parity = state % 2;
        // With a null parent and attachToRoot false the inflated view stays detached; the caller
        // adds getRoot() to its own hierarchy.
        FragmentContainerBinder binder = bind(inflater.inflate(2131558461, parent, false));
        int next = lastState + 29;
        nextState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return binder;
        }
        int quotient = 48 / 0;
        return binder;
    }

    private static FragmentContainerBinder bind(View rootView) {
        int state = nextState + 105;
        lastState = state % 128;
        int branch = state % 2 != 0 ? 74 : 23;
        // Starts as the loading view's id and is switched to the container's id only when the
        // container lookup fails, so after the labelled block it names the child that was not
        // found; for example, container found but loading view null leaves 2131366154.
        int missingId = 2131366154;
        missing: {
            androidx.fragment.app.FragmentContainerView container;
            if (branch != 23) {
                container = (androidx.fragment.app.FragmentContainerView) ViewFinder.findChildViewById(rootView, 2131365185);
                int zero = 0;
                int quotient = 94 / 0;
                int isMissing = container == null ? 1 : zero;
                if (isMissing == 1) {
                    missingId = 2131365185;
                    break missing;
                }
            } else {
                container = (androidx.fragment.app.FragmentContainerView) ViewFinder.findChildViewById(rootView, 2131365185);
                if (container == null) {
                    missingId = 2131365185;
                    break missing;
                }
            }
            int next = nextState + 83;
            lastState = next % 128;
            int parity = next % 2;
            // A direct cast, so the layout's root must be a RootLayout or a ClassCastException is
            // thrown.
            RootLayout root = (RootLayout) rootView;
            LoadingView fragmentContainerLoading = (LoadingView) ViewFinder.findChildViewById(rootView, 2131366154);
            if (fragmentContainerLoading != null) {
                return new FragmentContainerBinder(root, container, root, fragmentContainerLoading);
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new char[]{},
                1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string; the first four chars of the decoded array are the per-string key.
    private static String decodeString(char[] encoded, int offset) {
        String result;
        // Holding StringDecoder.lock keeps concurrent calls from overwriting the shared static
        // index and position fields the loop uses.
        synchronized (StringDecoder.lock) {
            char[] chars = StringDecoder.decode(decodeKey, encoded, offset);
            StringDecoder.index = 4;
            while (StringDecoder.index < chars.length) {
                StringDecoder.position = StringDecoder.index - 4;
                chars[StringDecoder.index] = (char) (int) (chars[StringDecoder.index]
                        ^ chars[StringDecoder.index % 4]
                        ^ StringDecoder.position * decodeKey);
                StringDecoder.index++;
            }
            // The returned string starts at index four, leaving out the key characters.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return root;
    }
}
