/*
 * Binds a layout's container and two labels, found by id under the given root, into one holder
 * whose root getRoot returns. bind looks the views up in order and stops at the first lookup that
 * returns null, then reports that view's resource name in a NullPointerException whose message
 * prefix comes from decode.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

public final class CountViewBinding implements androidx.viewbinding.ViewBinding {
    private static int sequenceState;
    private static long key;
    private static int sequence;

    static {
        sequence = 1;
        key = 2584302685727052561L;
    }

    private final View rootView;
    public final ContainerView container;
    public final LabelView labelOne;
    public final LabelView labelTwo;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private CountViewBinding(View rootView, ContainerView container,
                             LabelView labelOne,
                             LabelView labelTwo) {
        this.rootView = rootView;
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public static CountViewBinding bind(View view) {
        // id is reassigned before each lookup, so after a failed find it still holds the missing
        // view's id, which the throw below reports.
        int id = R.id.count_container;
        ContainerView container1 = (ContainerView) ViewFinder.find(view, id);
        if (container1 != null) {
            id = R.id.count_label_one;
            LabelView firstLabel = (LabelView) ViewFinder.find(view, id);
            if (firstLabel != null) {
                int next = sequence + 97;
                sequenceState = next % 128;
                int parity = next % 2;
                id = R.id.count_label_two;
                LabelView secondLabel = (LabelView) ViewFinder.find(view, id);
                if (secondLabel != null) {
                    CountViewBinding binding =
                            new CountViewBinding(view, container1, firstLabel, secondLabel);
                    int nextState = sequenceState + 115;
                    sequence = nextState % 128;
                    if (nextState % 2 != 0) {
                        return binding;
                    }
                    // the counter only takes odd values, so this division is never reached
                    int unreachable = 72 / 0;
                    return binding;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into its
        // package:type/entry name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{}, -TextUtils.lastIndexOf("", '0')).intern().concat(name));
    }

    /**
     * Takes the output of CharDecodeLock.transform, then XORs each char from position 4 onward
     * with one of the first four chars (index % 4) and with (index - 4) times the class key. The
     * first four chars are left out of the returned string.
     */
    private static String decode(char[] chars, int key) {
        // The loop counters are static fields of CharDecodeLock, so holding its lock keeps
        // concurrent callers from overwriting each other's counters.
        synchronized (CharDecodeLock.lock) {
            char[] result = CharDecodeLock.transform(CountViewBinding.key, chars, key);
            CharDecodeLock.index = 4;
            while (CharDecodeLock.index < result.length) {
                CharDecodeLock.prev = CharDecodeLock.index - 4;
                result[CharDecodeLock.index] = (char) (
                        result[CharDecodeLock.index] ^
                                result[CharDecodeLock.index % 4] ^ (CharDecodeLock.prev * CountViewBinding.key)
                );
                CharDecodeLock.index++;
            }
            return new String(result, 4, result.length - 4);
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
