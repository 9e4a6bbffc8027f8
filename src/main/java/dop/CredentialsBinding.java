/*
 * Binds a layout's views to typed fields. bind looks up three children of the root by id and wraps
 * the two included layouts in their own bindings. It returns an instance whose getRoot gives back
 * the root. A missing child stops binding with a NullPointerException whose message comes from
 * decode plus the resource name. Two static counters are stepped on every bind call.
 */
package dop;

import android.view.View;

public final class CredentialsBinding implements androidx.viewbinding.ViewBinding {
    private final RootLayoutView root;
    public final PaymentSaleDetailsData userName;
    public final app.IncludedLayoutBinding password;
    public final app.IncludedLayoutBinding alertView;

    /**
     * Private, so instances come only from bind, after each child view has been found.
     */
    private CredentialsBinding(RootLayoutView root, PaymentSaleDetailsData userName, app.IncludedLayoutBinding password,
                               app.IncludedLayoutBinding alertView) {
        this.root = root;
        this.userName = userName;
        this.password = password;
        this.alertView = alertView;
    }

    /** Binds the child views of the given root view; throws if a required child is missing. */
    public static CredentialsBinding bind(View rootView) {
        // branchCounter starts odd, and bind only ever adds odd constants before reducing mod 128,
        // which keeps parity. So branchState stays even and branchCounter stays odd, and the
        // guarded branches never fire. On the first call, 1+93 gives branchState 94, and 94+81=175
        // gives branchCounter 47.
        int counter = branchCounter + 93;
        branchState = counter % 128;
        int id = R.id.usernameLayout;
        PaymentSaleDetailsData userName = (PaymentSaleDetailsData) ViewFinder.findChildViewById(rootView, id);
        if (userName == null) {
            // The message ends with the full resource name of the missing id, so the failure names
            // the view that was not found.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException(decode(null, null, View.MeasureSpec
                    .makeMeasureSpec(0, 0) + 127, new byte[]{}).intern().concat(name));
        }
        counter = branchState + 81;
        branchCounter = counter % 128;
        id = R.id.passwordLayout;
        View child = ViewFinder.findChildViewById(rootView, id);
        if (counter % 2 == 0) {
            // The counters keep this branch from being taken.
            ((CredentialsBinding) null).baseHashCode();
        }
        if (child == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException(decode(null, null, View.MeasureSpec
                    .makeMeasureSpec(0, 0) + 127, new byte[]{}).intern().concat(name));
        }
        counter = branchCounter + 113;
        branchState = counter % 128;
        // The password child is an included layout, so it gets its own binding rather than a plain
        // view reference.
        app.IncludedLayoutBinding password = app.IncludedLayoutBinding.bind(child);
        id = R.id.alertView;
        child = ViewFinder.findChildViewById(rootView, id);
        if (counter % 2 != 0) {
            // The counters keep this branch from being taken.
            ((CredentialsBinding) null).baseHashCode();
        }
        if (child == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException(decode(null, null, View.MeasureSpec
                    .makeMeasureSpec(0, 0) + 127, new byte[]{}).intern().concat(name));
        }
        app.IncludedLayoutBinding alertView = app.IncludedLayoutBinding.bind(child);
        // rootView must be a RootLayoutView; any other type fails here with a ClassCastException,
        // even though all three lookups succeeded.
        CredentialsBinding binding = new CredentialsBinding((RootLayoutView) rootView, userName, password, alertView);
        counter = branchCounter + 25;
        branchState = counter % 128;
        return binding;
    }

    private static char[] decodeTable = {};
    private static int decodeOffset = 137;
    private static int branchCounter = 1;
    private static int branchState = 0;
    /**
     * Neither flag is reassigned in this class, so decode takes the byte branch and never reads
     * its int or char input; bind passes null for both.
     */
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;

    private static String decode(int[] intInput, char[] charInput, int shift, byte[] byteInput) {
        // The loop index and length live in IndexDecoderState's static fields, so the lock keeps
        // concurrent calls here from overwriting each other's position.
        synchronized (IndexDecoderState.lock) {
            char[] table = decodeTable;
            int offset = decodeOffset;
            if (useByteInput) {
                IndexDecoderState.length = byteInput.length;
                char[] result = new char[IndexDecoderState.length];
                IndexDecoderState.index = 0;
                while (IndexDecoderState.index < IndexDecoderState.length) {
                    // Input is read back to front: with three elements, result[0] comes from
                    // byteInput[2]. Each element plus shift picks a table entry, and offset is
                    // then subtracted. In bind the shift is makeMeasureSpec(0, 0) + 127, which is
                    // 127.
                    result[IndexDecoderState.index] = (char) (table[
                            byteInput[IndexDecoderState.length - 1 - IndexDecoderState.index] + shift] - offset);
                    IndexDecoderState.index++;
                }
                return new String(result);
            } else if (useCharInput) {
                IndexDecoderState.length = charInput.length;
                char[] result = new char[IndexDecoderState.length];
                IndexDecoderState.index = 0;
                while (IndexDecoderState.index < IndexDecoderState.length) {
                    result[IndexDecoderState.index] = (char) (table[
                            charInput[IndexDecoderState.length - 1 - IndexDecoderState.index] - shift] - offset);
                    IndexDecoderState.index++;
                }
                return new String(result);
            } else {
                IndexDecoderState.length = intInput.length;
                char[] result = new char[IndexDecoderState.length];
                IndexDecoderState.index = 0;
                while (IndexDecoderState.index < IndexDecoderState.length) {
                    result[IndexDecoderState.index] = (char) (table[
                            intInput[IndexDecoderState.length - 1 - IndexDecoderState.index] - shift] - offset);
                    IndexDecoderState.index++;
                }
                return new String(result);
            }
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayoutView getRoot() {
        return root;
    }
}
