package dop;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class CredentialsContainerBinding implements androidx.viewbinding.ViewBinding {
    private final RootLayoutView root;
    public final RootLayoutView container;
    public final PaymentSaleDetailsData userName;
    public final app.IncludedLayoutBinding password;

    private CredentialsContainerBinding(RootLayoutView root, RootLayoutView container,
                                        PaymentSaleDetailsData userName, app.IncludedLayoutBinding password) {
        this.root = root;
        this.container = container;
        this.userName = userName;
        this.password = password;
    }

    /** Binds the child views of the given root view; throws if a required child is missing. */
    public static CredentialsContainerBinding bind(View rootView) {
        int counter = branchCounter + 97;
        branchState = counter % 128;
        RootLayoutView root = (RootLayoutView) rootView;
        int id = R.id.userNameField;
        PaymentSaleDetailsData userName = (PaymentSaleDetailsData) ViewFinder.findChildViewById(rootView, id);
        if (counter % 2 != 0) {
            // The counters keep this branch from being taken.
            int unreachable = 50 / 0;
        }
        if (userName == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException(decode(ExpandableListView.getPackedPositionGroup(0L) + 31,
                    (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 47), new char[]{}).intern().concat(name));
        }
        id = R.id.passwordField;
        View child = ViewFinder.findChildViewById(rootView, id);
        if (child == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException(decode(ExpandableListView.getPackedPositionGroup(0L) + 31,
                    (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 47), new char[]{}).intern().concat(name));
        }
        app.IncludedLayoutBinding password = app.IncludedLayoutBinding.bind(child);
        CredentialsContainerBinding binding = new CredentialsContainerBinding(root, root, userName, password);
        counter = branchCounter + 103;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            // The counters keep this branch from being taken.
            int unreachable = 95 / 0;
        }
        return binding;
    }

    private static char tableWidth = '\u0005';
    private static char[] decodeTable = {};
    private static int branchState;
    private static int branchCounter = 1;

    private static String decode(int length, byte key, char[] input) {
        synchronized (PairDecoderState.lock) {
            char[] table = decodeTable;
            char width = tableWidth;
            char[] result = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (input[pairedLength] - key);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < pairedLength) {
                    PairDecoderState.first = input[PairDecoderState.index];
                    PairDecoderState.second = input[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        result[PairDecoderState.index] = (char) (PairDecoderState.first - key);
                        result[PairDecoderState.index + 1] = (char) (PairDecoderState.second - key);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first
                                / width;
                        PairDecoderState.firstColumn = PairDecoderState.first % width;
                        PairDecoderState.secondRow = PairDecoderState.second / width;
                        PairDecoderState.secondColumn = PairDecoderState.second
                                % width;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + width - 1) % width;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + width - 1) % width;
                            int firstIndex = PairDecoderState.firstRow * width + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * width + PairDecoderState.secondColumn;
                            result[PairDecoderState.index] = table[firstIndex];
                            result[PairDecoderState.index + 1] = table[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + width - 1) % width;
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + width - 1) % width;
                            int firstIndex = PairDecoderState.firstRow * width + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * width + PairDecoderState.secondColumn;
                            result[PairDecoderState.index] = table[firstIndex];
                            result[PairDecoderState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecoderState.firstRow * width + PairDecoderState.secondColumn;
                            int secondIndex = PairDecoderState.secondRow * width + PairDecoderState.firstColumn;
                            result[PairDecoderState.index] = table[firstIndex];
                            result[PairDecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            for (int j = 0; j < length; j++) result[j] = (char) (result[j] ^ 13722);
            return new String(result);
        }
    }

    @Override
    public RootLayoutView getRoot() {
        return root;
    }
}
