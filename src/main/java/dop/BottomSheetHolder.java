/*
 * Binds an inflated view tree into a holder that exposes its typed children: a details view, a
 * label and three included layouts, each wrapped by app.IncludedLayoutBinding.bind. bind looks the
 * children up by id in a fixed order, records the id of the first one that is absent, and throws a
 * NullPointerException naming that resource instead of returning a partly filled holder. The
 * static counters are advanced as bind runs and pick which branch of the label lookup runs. decode
 * builds the message prefix under the XorCipher lock, which PreStoppedHolder also uses.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class BottomSheetHolder implements androidx.viewbinding.ViewBinding {
    // Opaque branch counters
    private static int flowIndex;
    private static int flowKey = 1;
    /**
     * Mixed into every char that decode produces, together with the index and the per-call key.
     */
    private static long xorKey = 2179691081770233188L;
    public final app.IncludedLayoutBinding listener;
    /**
     * bind sets this to the view it was given, cast to RootLayout, so the bound view must be a
     * RootLayout.
     */
    private final RootLayout owner;
    public final LabelView label;
    public final app.IncludedLayoutBinding pool;
    public final PaymentSaleDetailsData data;
    public final app.IncludedLayoutBinding window;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private BottomSheetHolder(RootLayout owner, PaymentSaleDetailsData paymentSaleDetailsData, LabelView labelView, app.IncludedLayoutBinding cardParamsBinding, app.IncludedLayoutBinding keypadBinding, app.IncludedLayoutBinding printingBinding) {
        this.owner = owner;
        this.data = paymentSaleDetailsData;
        this.label = labelView;
        this.pool = cardParamsBinding;
        this.listener = keypadBinding;
        this.window = printingBinding;
    }

    /**
     * Precondition: view is a RootLayout that holds all five children. If a lookup returns null,
     * the method throws instead of returning.
     */
    public static BottomSheetHolder bind(View view) {
        // Starts as the details view id, so the early exit when that first lookup fails already
        // reports the right resource.
        int missingId = 2131363678;
        PaymentSaleDetailsData paymentSaleDetailsData = (PaymentSaleDetailsData) ViewFinder.findChildViewById(view, 2131363678);
        // Each failed lookup sets missingId and leaves this block, by a break or by falling out of
        // it, and reaches the throw below. Only the path where every lookup succeeds returns.
        lookup: {
            if (paymentSaleDetailsData != null) {
                int next = flowIndex + 119;
                flowKey = next % 128;
                int parity = next % 2;
                int zero = 0;
                LabelView labelView;
                if ((parity == 0 ? 0 : 1) != 0) {
                    labelView = (LabelView) ViewFinder.findChildViewById(view, 2131363680);
                    if (labelView == null) {
                        missingId = 2131363680;
                        break lookup;
                    }
                } else {
                    labelView = (LabelView) ViewFinder.findChildViewById(view, 2131363680);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (labelView == null) {
                        missingId = 2131363680;
                        break lookup;
                    }
                }
                // Each included view is bound only after the previous lookup succeeded, so
                // missingId always names the earliest absent child in this order.
                View cardParamsView = ViewFinder.findChildViewById(view, 2131363696);
                if ((cardParamsView == null ? 1 : zero) != 1) {
                    app.IncludedLayoutBinding cardParamsBinding = app.IncludedLayoutBinding.bind(cardParamsView);
                    View keypadView = ViewFinder.findChildViewById(view, 2131363717);
                    if (keypadView != null) {
                        app.IncludedLayoutBinding keypadBinding = app.IncludedLayoutBinding.bind(keypadView);
                        View printingView = ViewFinder.findChildViewById(view, 2131363719);
                        if (printingView != null) {
                            app.IncludedLayoutBinding printingBinding = app.IncludedLayoutBinding.bind(printingView);
                            BottomSheetHolder holder = new BottomSheetHolder((RootLayout) view, paymentSaleDetailsData, labelView, cardParamsBinding, keypadBinding, printingBinding);
                            int after = flowIndex + 27;
                            flowKey = after % 128;
                            int afterParity = after % 2;
                            return holder;
                        }
                        missingId = 2131363719;
                    } else {
                        missingId = 2131363717;
                    }
                } else {
                    missingId = 2131363696;
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(missingId);
        // A fading edge length below 65536 shifts to 0, which leaves the key at 26161.
        throw new NullPointerException(decode(new char[]{},
                26161 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern().concat(resourceName));
    }

    // Decodes a string by xoring each char with its index times the key and the class key.
    private static String decode(char[] encoded, int key) {
        String str;
        // The loop state lives in shared XorCipher fields, so the lock keeps concurrent decodes
        // from overwriting each other's index and key.
        synchronized (XorCipher.lock) {
            XorCipher.key = key;
            char[] result = new char[encoded.length];
            XorCipher.index = 0;
            while (XorCipher.index < encoded.length) {
                // The expression is a long because xorKey is a long. Only its low 16 bits survive
                // the casts. For example, at index 2 with key 26161 the char is xored with 52322
                // and xorKey before it is narrowed.
                result[XorCipher.index] = (char) (int) (encoded[XorCipher.index]
                        ^ XorCipher.index * XorCipher.key
                        ^ xorKey);
                XorCipher.index++;
            }
            str = new String(result);
        }
        return str;
    }

    @Override
    public RootLayout getRoot() {
        return owner;
    }
}
