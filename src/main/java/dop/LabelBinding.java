/*
 * Binds the child views of a label layout. of looks up each child by resource id under a given
 * root and casts it, and when all are found it wraps them in a binding whose fields are final. The
 * first missing view instead ends in a NullPointerException whose message is a decoded prefix plus
 * that view's resource name. The static counter and sequence fields are advanced modulo 128 by
 * both getRoot and of, so earlier calls change which branches later calls take.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements the ViewBinding contract: getRoot hands back the root layout, and the public fields
 * give direct access to each child.
 */
public final class LabelBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Shares mod-128 state with sequence; getRoot and of each read one of the pair and write the
     * other.
     */
    private static int counter = 1;
    /**
     * Lookup table for unscramble; each entry minus OFFSET gives an output character.
     */
    private static char[] CHARS = new char[]{279, 307, 317, 312, 305, 234, 316, 303, 315, 319, 302, 320, 321, 318, 306, 275, 270, 260};
    private static int OFFSET = 202;
    /**
     * While true, unscramble reads the bytes argument, so codes and chars may be null, as in the
     * call in of.
     */
    private static boolean reversed = true;
    /**
     * Checked only when reversed is false; it then selects the chars argument, otherwise codes is
     * used.
     */
    private static boolean indexed = true;
    private static int sequence;

    private final RootLayout view;
    public final ChildrenView children;
    public final ViewRef container;
    public final TextInputLayout layout;
    public final ViewRef labelView;
    public final ViewRef secondaryView;
    public final PresenterView presenter;

    /**
     * Private so that instances come only from of, which passes in views already checked to be
     * non-null.
     */
    private LabelBinding(
                               RootLayout view,
                               ChildrenView children,
                               ViewRef container,
                               TextInputLayout layout,
                               ViewRef labelView,
                               ViewRef secondaryView,
                               PresenterView presenter
                         ) {
        this.view = view;
        this.children = children;
        this.container = container;
        this.layout = layout;
        this.labelView = labelView;
        this.secondaryView = secondaryView;
        this.presenter = presenter;
    }

    @Override
    public RootLayout getRoot() {
        // Worked example from the defaults: sequence 0 gives step 77, so counter becomes 77 and
        // the odd branch is taken; next is then 148, so sequence becomes 20 and the even check
        // returns root.
        int step = sequence + 77;
        counter = step % 128;
        RootLayout root;
        if (step % 2 != 0) {
            root = this.view;
        } else {
            root = this.view;
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        int next = counter + 71;
        sequence = next % 128;
        if (next % 2 == 0) {
            return root;
        }
        // Always throws a NullPointerException.
        ((LabelBinding) null).superHashCode();
        return root;
    }

    /**
     * Looks up every child view; a missing one ends in an exception naming its resource id.
     */
    public static LabelBinding of(View rootView) {
        // id is reassigned before each lookup, so when a view is missing it still holds that
        // view's id for the message built after the chain.
        int id = R.id.children;
        ChildrenView children = (ChildrenView) ViewFinder.findById(rootView, id);
        if (children != null) {
            // With counter at its initial 1, step is 108, so sequence becomes 108 and the even
            // value skips the throwing branch.
            int step = counter + 107;
            sequence = step % 128;
            id = R.id.container;
            ViewRef container = (ViewRef) ViewFinder.findById(rootView, id);
            if (step % 2 != 0) {
                // Always throws a NullPointerException.
                int length = ((Object[]) null).length;
            }
            if (container != null) {
                // Continuing that example, next is 191, so counter becomes 63 and the odd value
                // skips the division.
                int next = sequence + 83;
                counter = next % 128;
                id = R.id.layout;
                TextInputLayout layout = (TextInputLayout) ViewFinder.findById(rootView, id);
                if (next % 2 == 0) {
                    // Always throws an ArithmeticException.
                    int quotient = 34 / 0;
                }
                if (layout != null) {
                    id = R.id.labelView;
                    ViewRef labelView = (ViewRef) ViewFinder.findById(rootView, id);
                    if (labelView != null) {
                        id = R.id.secondaryView;
                        ViewRef secondaryView = (ViewRef) ViewFinder.findById(rootView, id);
                        if (secondaryView != null) {
                            int last = counter + 9;
                            sequence = last % 128;
                            id = R.id.presenter;
                            PresenterView presenter = (PresenterView) ViewFinder.findById(rootView, id);
                            if (presenter != null) {
                                // Reached only when all six lookups returned non-null; the root
                                // itself is cast to RootLayout without a check.
                                return new LabelBinding((RootLayout) rootView,
                                        children,
                                        container,
                                        layout,
                                        labelView,
                                        secondaryView,
                                        presenter);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which is
        // appended to the decoded prefix.
        java.lang.String getPackage = rootView.getResources().getResourceName(id);
        // Each byte plus the shift must land inside the 18-entry CHARS table, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        java.lang.String str = unscramble(null, null, 127 - KeyEvent.normalizeMetaState(0), new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122, -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127}).intern();
        throw new NullPointerException(str.concat(getPackage));
    }

    // Decodes an obfuscated string by reading the given codes in reverse order through the character table.
    private static String unscramble(int[] codes, char[] chars, int shift, byte[] bytes) {
        String decoded;
        // The loop index and length live in DecodeState rather than in locals, so the lock keeps
        // concurrent calls from overwriting each other's position.
        synchronized (DecodeState.lock) {
            char[] table = CHARS;
            int offset = OFFSET;
            if (reversed) {
                // An empty array yields an empty string, and a null one throws
                // NullPointerException when its length is read.
                char[] result = new char[(DecodeState.length = bytes.length)];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) ((table[bytes[(DecodeState.length - 1) - DecodeState.index] + shift] - offset));
                    DecodeState.index++;
                }
                return new String(result);
            } else if (indexed) {
                char[] result = new char[(DecodeState.length = chars.length)];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Unlike the bytes branch, this branch and the codes branch subtract the shift
                    // instead of adding it.
                    result[DecodeState.index] = (char) ((table[chars[(DecodeState.length - 1) - DecodeState.index] - shift] - offset));
                    DecodeState.index++;
                }
                return new String(result);
            } else {
                char[] result = new char[(DecodeState.length = codes.length)];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) ((table[codes[(DecodeState.length - 1) - DecodeState.index] - shift] - offset));
                    DecodeState.index++;
                }
                decoded = new String(result);
            }
        }
        return decoded;
    }

    /**
     * Calls Object's hashCode through super; getRoot names it as the method invoked on a null
     * receiver.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
