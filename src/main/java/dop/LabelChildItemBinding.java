package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LabelChildItemBinding implements androidx.viewbinding.ViewBinding {
    private static int sequenceCounter = 1;
    private static char keyChar = '\u0005';
    private static int lastSequence;
    private static char[] alphabet = {};
    private final HostLayout host;
    public final LabelView labelView;
    public final ChildLayout childView;
    public final View rootView;

    private LabelChildItemBinding(HostLayout host, LabelView labelView, ChildLayout childView, View rootView) {
        this.host = host;
        this.labelView = labelView;
        this.childView = childView;
        this.rootView = rootView;
    }

    public final HostLayout getHost() {
        int step = sequenceCounter + 21;
        lastSequence = step % 128;
        int parity = step % 2;
        HostLayout root = this.host;
        int nextStep = lastSequence + 109;
        sequenceCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    public static LabelChildItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        boolean odd;
        int step = sequenceCounter + 93;
        lastSequence = step % 128;
        if (step % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }
        if (odd) {
            return bind(layoutInflater.inflate(R.layout.item, viewGroup, false));
        }
        return bind(layoutInflater.inflate(R.layout.item, viewGroup, false));
    }

    private static LabelChildItemBinding bind(View view) {
        int step = sequenceCounter + 21;
        lastSequence = step % 128;
        int parity = step % 2;
        int id = R.id.label_view;
        LabelView labelView = (LabelView) ViewFinder.findChildViewById(view, id);
        missing: {
            if (labelView != null) {
                int childStep = sequenceCounter + 121;
                lastSequence = childStep % 128;
                ChildLayout childView;
                if (childStep % 2 != 0) {
                    id = R.id.child_view;
                    childView = (ChildLayout) ViewFinder.findChildViewById(view, id);
                    int trap = 1 / 0;
                    if (childView == null) {
                        break missing;
                    }
                } else {
                    id = R.id.child_view;
                    childView = (ChildLayout) ViewFinder.findChildViewById(view, id);
                    if (childView == null) {
                        break missing;
                    }
                }
                int rootStep = lastSequence + 61;
                sequenceCounter = rootStep % 128;
                View rootView;
                if (rootStep % 2 != 0) {
                    id = R.id.root_view;
                    rootView = ViewFinder.findChildViewById(view, id);
                    if (rootView == null) {
                        break missing;
                    }
                } else {
                    id = R.id.root_view;
                    rootView = ViewFinder.findChildViewById(view, id);
                    int trap = 70 / 0;
                    if (rootView == null) {
                        break missing;
                    }
                }
                return new LabelChildItemBinding((HostLayout) view, labelView, childView, rootView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31,
                (byte) (Color.alpha(0) + 51),
                new char[]{}).intern()
                .concat(resourceName));
    }

    // Decodes characters pairwise through a square lookup table whose side is "level".
    private static String decode(int length, byte offset, char[] input) {
        String result;
        synchronized (DecodeState.lock) {
            char[] table = alphabet;
            char level = keyChar;
            char[] output = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < pairedLength) {
                    DecodeState.first = input[DecodeState.index];
                    DecodeState.second = input[DecodeState.index + 1];
                    if (DecodeState.first == DecodeState.second) {
                        output[DecodeState.index] = (char) (DecodeState.first - offset);
                        output[DecodeState.index + 1] = (char) (DecodeState.second - offset);
                    } else {
                        DecodeState.firstRow = DecodeState.first / level;
                        DecodeState.firstColumn = DecodeState.first % level;
                        DecodeState.secondRow = DecodeState.second / level;
                        DecodeState.secondColumn = DecodeState.second % level;
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = (DecodeState.firstRow + level - 1) % level;
                            DecodeState.secondRow = (DecodeState.secondRow + level - 1) % level;
                            int firstIndex = DecodeState.firstRow * level + DecodeState.firstColumn;
                            int secondIndex = DecodeState.secondRow * level + DecodeState.secondColumn;
                            output[DecodeState.index] = table[firstIndex];
                            output[DecodeState.index + 1] = table[secondIndex];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstColumn = (DecodeState.firstColumn + level - 1) % level;
                            DecodeState.secondColumn = (DecodeState.secondColumn + level - 1) % level;
                            int firstIndex = DecodeState.firstRow * level + DecodeState.firstColumn;
                            int secondIndex = DecodeState.secondRow * level + DecodeState.secondColumn;
                            output[DecodeState.index] = table[firstIndex];
                            output[DecodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecodeState.firstRow * level + DecodeState.secondColumn;
                            int secondIndex = DecodeState.secondRow * level + DecodeState.firstColumn;
                            output[DecodeState.index] = table[firstIndex];
                            output[DecodeState.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            for (int j = 0; j < length; j++) {
                output[j] ^= 0x359a;
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public HostLayout getRoot() {
        return host;
    }
}
