/*
 * Binds a layout's container, two plain views and three labels, all found by id under the given
 * root, into one holder whose root getRoot returns. bind looks them up in a fixed order and stops
 * at the first null result. It then throws a NullPointerException that names the missing view's
 * resource, after a prefix built by decode.
 */
package dop;

import android.view.View;

public final class LayoutViewBinding implements androidx.viewbinding.ViewBinding {
    private static int sequenceState;
    private static long key;
    private static int sequence;

    static {
        sequenceState = 1;
        key = -4194846975937151085L;
    }

    private final View rootView;
    public final ContainerView container;
    public final View firstView;
    public final View secondView;
    public final LabelView labelOne;

    public final LabelView labelTwo;

    public final LabelView labelThree;

    /**
     * Private, so only bind creates instances, and only once all six views were found.
     */
    private LayoutViewBinding(View rootView, ContainerView container,
                              View firstView,
                              View secondView,
                              LabelView labelOne,
                              LabelView labelTwo,
                              LabelView labelThree) {
        this.rootView = rootView;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Only the container and the labels are cast, so firstView and secondView may be of any View
     * type.
     */
    public static LayoutViewBinding bind(View view) {
        // id is reassigned before each lookup, so when a find returns null, id still names that
        // view for the message below.
        int id = R.id.layout_container;
        ContainerView container1 = (ContainerView) ViewFinder.find(view, id);
        if (container1 != null) {
            id = R.id.layout_first_view;
            View firstView = ViewFinder.find(view, id);
            if (firstView != null) {
                id = R.id.layout_second_view;
                View secondView = ViewFinder.find(view, id);
                if (secondView != null) {
                    int next = sequence + 75;
                    sequenceState = next % 128;
                    int parity = next % 2;
                    id = R.id.layout_label_one;
                    LabelView firstLabel = (LabelView) ViewFinder.find(view, id);
                    if (firstLabel != null) {
                        id = R.id.layout_label_two;
                        LabelView secondLabel = (LabelView) ViewFinder.find(view, id);
                        if (secondLabel != null) {
                            int nextState = sequenceState + 125;
                            sequence = nextState % 128;
                            int stateParity = nextState % 2;
                            id = R.id.layout_label_three;
                            LabelView thirdLabel = (LabelView) ViewFinder.find(view, id);
                            if (thirdLabel != null) {
                                LayoutViewBinding binding = new LayoutViewBinding(
                                        view, container1,
                                        firstView, secondView,
                                        firstLabel, secondLabel, thirdLabel);
                                int finalState = sequenceState + 123;
                                sequence = finalState % 128;
                                int finalParity = finalState % 2;
                                return binding;
                            }
                        }
                    }
                }
            }
        }

        String name = view.getResources().getResourceName(id);

        // View.combineMeasuredStates(0, 0) ORs the two states and gives 0, so decode receives the
        // key 5879.
        throw new NullPointerException(decode(new char[]{},
                View.combineMeasuredStates(0, 0) + 5879).intern().concat(name));
    }

    /**
     * XORs each char with its index times the given key and with the class key; the char cast
     * keeps the low 16 bits. The output has the same length as the input.
     */
    private static String decode(char[] chars, int key) {
        // DecodeState's index and key are static, so the lock keeps concurrent calls from
        // overwriting them.
        synchronized (DecodeState.lock) {
            DecodeState.key = key;
            char[] result = new char[chars.length];
            DecodeState.index = 0;
            while (DecodeState.index < chars.length) {
                result[DecodeState.index] = (char) (chars[DecodeState.index] ^ DecodeState.index * DecodeState.key ^ LayoutViewBinding.key);
                DecodeState.index++;
            }
            return new String(result);
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
