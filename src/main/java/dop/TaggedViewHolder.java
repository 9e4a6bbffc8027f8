package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class TaggedViewHolder implements androidx.viewbinding.ViewBinding {
    // Opaque branch counters
    private static int branchCounter = 1;
    private static int branchSeed = 0;
    private static char[] cipherTable = {};
    private static char tableWidth = 5;
    private final RootLayout rootView;
    public final ItemView firstItem;
    public final ItemView secondItem;
    public final ItemView thirdItem;
    public final ItemView fourthItem;
    public final ItemView fifthItem;
    public final ItemView sixthItem;
    public final RootLayout content;

    private TaggedViewHolder(RootLayout rootView, RootLayout content, ItemView firstItem, ItemView secondItem, ItemView thirdItem, ItemView fourthItem, ItemView fifthItem, ItemView sixthItem) {
        try {
            this.rootView = rootView;
            this.content = content;
            this.firstItem = firstItem;
            this.secondItem = secondItem;
            this.thirdItem = thirdItem;
            this.fourthItem = fourthItem;
            this.fifthItem = fifthItem;
            this.sixthItem = sixthItem;
        } catch (Exception e) {
            throw e;
        }
    }

    public static TaggedViewHolder bind(View view) {
        RootLayout rootView = (RootLayout) view;
        int i = R.id.first_item;
        ItemView firstItem = (ItemView) ViewFinder.findChildView(view, i);
        if (firstItem != null) {
            i = R.id.second_item;
            ItemView secondItem = (ItemView) ViewFinder.findChildView(view, i);
            if (secondItem != null) {
                int i2 = branchSeed + 33;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                i = R.id.third_item;
                ItemView thirdItem = (ItemView) ViewFinder.findChildView(view, i);
                if (thirdItem != null) {
                    i = R.id.fourth_item;
                    ItemView fourthItem = (ItemView) ViewFinder.findChildView(view, i);
                    if (fourthItem != null) {
                        i = R.id.fifth_item;
                        ItemView fifthItem = (ItemView) ViewFinder.findChildView(view, i);
                        char marker = fifthItem != null ? '+' : '\u0003';
                        if (marker == '+') {
                            i = R.id.sixth_item;
                            ItemView sixthItem = (ItemView) ViewFinder.findChildView(view, i);
                            if (sixthItem != null) {
                                TaggedViewHolder holder = new TaggedViewHolder(rootView, rootView, firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem);
                                i2 = branchCounter + 13;
                                branchSeed = i2 % 128;
                                if ((i2 % 2 != 0 ? (char) 20 : '[') == '[') {
                                    return holder;
                                }
                                try {
                                    int length = ((Object[]) null).length;
                                    return holder;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(decodeString(31 - (ViewConfiguration.getTouchSlop() >> 8), (byte) (9 - (ViewConfiguration.getPressedStateDuration() >> 16)), new char[]{}).intern().concat(resourceName));
    }

    // Substitutes character pairs through the table, then XOR-masks every character.
    private static String decodeString(int i, byte b, char[] input) {
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char width = tableWidth;
            char[] output = new char[i];
            int pairLength;
            if (i % 2 != 0) {
                pairLength = i - 1;
                output[pairLength] = (char) (input[pairLength] - b);
            } else {
                pairLength = i;
            }
            if (pairLength > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairLength) {
                    CipherState.first = input[CipherState.index];
                    CipherState.second = input[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        output[CipherState.index] = (char) (CipherState.first - b);
                        output[CipherState.index + 1] = (char) (CipherState.second - b);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = ((CipherState.firstRow + width) - 1) % width;
                            CipherState.secondRow = ((CipherState.secondRow + width) - 1) % width;
                            int firstIndex = (CipherState.firstRow * width) + CipherState.firstColumn;
                            int secondIndex = (CipherState.secondRow * width) + CipherState.secondColumn;
                            output[CipherState.index] = table[firstIndex];
                            output[CipherState.index + 1] = table[secondIndex];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = ((CipherState.firstColumn + width) - 1) % width;
                            CipherState.secondColumn = ((CipherState.secondColumn + width) - 1) % width;
                            int firstIndex = (CipherState.firstRow * width) + CipherState.firstColumn;
                            int secondIndex = (CipherState.secondRow * width) + CipherState.secondColumn;
                            output[CipherState.index] = table[firstIndex];
                            output[CipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (CipherState.firstRow * width) + CipherState.secondColumn;
                            int secondIndex = (CipherState.secondRow * width) + CipherState.firstColumn;
                            output[CipherState.index] = table[firstIndex];
                            output[CipherState.index + 1] = table[secondIndex];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            for (int j = 0; j < i; j++) {
                output[j] ^= 0x359a;
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}
