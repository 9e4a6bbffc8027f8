/*
 * Binds a view to a holder made of an included layout's binding and an ItemDetails child. from
 * first finds the include container by id and binds it through app.IncludedLayoutBinding.bind,
 * then finds the ItemDetails view. On success it returns a holder whose root is the given view
 * cast to RootView. If a view is missing, it throws a NullPointerException whose message is a
 * decoded prefix plus the missing view's resource name. decode builds that prefix from byteData or
 * shortData, guarded by the shared DecodeState2 lock.
 */
package dop;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ContentLayoutHelper implements androidx.viewbinding.ViewBinding {
    /**
     * decode adds this offset to its l argument to turn it into an index into the data table.
     */
    private static int BASE_INDEX = 1073999701;

    private static int lengthOffset = 33;

    static private byte[] byteData = { }; // set to null to use the short array instead

    static private short[] shortData;

    private static int charKey = 1890162942;
    private static int callCounter = 1;
    private static int otherCounter;

    private final RootView root;
    public final app.IncludedLayoutBinding slot;
    public final ItemDetails details;

    private ContentLayoutHelper(RootView root, app.IncludedLayoutBinding itemSlot, ItemDetails itemDetails) {
        this.root = root;
        slot = itemSlot;
        details = itemDetails;
    }


    public static ContentLayoutHelper from(View view) {
        // Holds the container's id until the ItemDetails lookup fails, at which point it is
        // replaced by that view's id.
        int missingId = 2131362754;
        View findView = ViewFinder.findView(view, 2131362754);
        if (findView != null) {
            int i2 = otherCounter + 29;
            callCounter = i2 % 128;
            lookup: {
                app.IncludedLayoutBinding from;
                ItemDetails itemDetails;
                if (i2 % 2 == 0) {
                    from = app.IncludedLayoutBinding.bind(findView);
                    itemDetails = (ItemDetails) ViewFinder.findView(view, 2131363458);
                    try {
                        // Always throws an ArithmeticException
                        int trap = 43 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (itemDetails == null) {
                        break lookup;
                    }
                } else {
                    // This branch runs when otherCounter + 29 is odd, that is when otherCounter is
                    // even.
                    from = app.IncludedLayoutBinding.bind(findView);
                    itemDetails = (ItemDetails) ViewFinder.findView(view, 2131363458);
                    if (itemDetails == null) {
                        break lookup;
                    }
                }
                // The given view must be a RootView, or this cast throws ClassCastException.
                return new ContentLayoutHelper((RootView) view, from, itemDetails);
            }
            int i3 = otherCounter + 35;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            missingId = 2131363458;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(ImageFormat.getBitsPerPixel(0) - 1073999700,
                -2 - KeyEvent.getDeadChar(0, 0), KeyEvent.normalizeMetaState(0) - 1890162865,
                (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16), (short) View.getDefaultSize(0, 0)).intern()
                .concat(resourceName));
    }


    /**
     * Returns an empty string when the adjusted length k is zero or less. Otherwise the first char
     * comes from h + charKey, and each of the next k - 1 chars is the previous char plus a table
     * value mixed with ix and n.
     */
    static private String decode(int l, int k, int h, byte n, short ix) {
        synchronized ( DecodeState2.lock ) {
            StringBuilder result = new StringBuilder();
            k += lengthOffset;
            // A length of -1 after adjustment means the real length is stored in the table at
            // BASE_INDEX + l, and the data itself starts one slot later.
            boolean sparse = k == -1;
            if ( sparse ) {
                if ( byteData != null ) {
                    k = (byte) (byteData[BASE_INDEX + l] + lengthOffset );
                } else {
                    k = (short) (shortData[BASE_INDEX + l] + lengthOffset );
                }
            }
            if ( k > 0 ) {
                // The cursor starts at the last data slot and moves backwards. For example, with k
                // = 3 and no stored length it reads slot l + 1 + BASE_INDEX and then slot l +
                // BASE_INDEX.
                DecodeState2.cursor = l + (k - 2) + BASE_INDEX + (sparse ? 1 : 0 );
                // First char is non-encoded
                DecodeState2.current = (char) (h + charKey);
                result.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;

                while ( DecodeState2.count < k ) {
                    if ( byteData != null ) {
                        byte value = byteData[DecodeState2.cursor--];
                        // The value plus ix is narrowed to byte before the XOR with n, and the
                        // char cast wraps the sum modulo 65536.
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + ix) ^ n));
                    } else {
                        short value = shortData[DecodeState2.cursor--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + ix) ^ n));
                    }
                    result.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            return result.toString();
        }
    }

    @Override
    public RootView getRoot() {
        // Returns the view that from received, already cast to RootView.
        return root;
    }
}
