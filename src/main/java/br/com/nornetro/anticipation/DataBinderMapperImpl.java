/*
 * Answers the data binding framework's layout lookups for this module and names two further
 * mappers for it to consult. Both getDataBinder overloads look the layout id up in bindingIds and
 * throw a RuntimeException when a listed layout's root view carries no tag; neither ever builds a
 * binding itself. decode produces the exception text from the chars table, which the static block
 * fills through initChars before any lookup can run. Each public method and the static block also
 * step the shared offset and tempIndex counters modulo 128.
 */
package br.com.nornetro.anticipation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import crypto.DecodeState;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids to positive values; only ids with a value above zero trigger the root-tag
     * check, and the static block builds it empty.
     */
    private static final SparseIntArray bindingIds;
    // Counters that only feed the inserted parity checks.
    private static int offset = 1;
    private static int tempIndex;
    /**
     * Source table that decode copies its character slices from; it must be filled by initChars
     * before decode runs.
     */
    private static char[] chars;

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
        SparseIntArray arr = bindingIds;
        // SparseIntArray.get yields 0 for an absent key, so with the empty table every id skips
        // the tag check.
        if (arr.get(id) > 0) {
            int next = offset + 15;
            tempIndex = next % 128;
            int parity = next % 2;
            if (view.getTag() == null) {
                throw new RuntimeException(decode(new byte[0], true, new int[0]).intern());
            }
        }
        // The counter is kept below 128, and its parity picks the exit; an odd step returns null.
        int step = tempIndex + 41;
        offset = step % 128;
        if (step % 2 != 0) {
            return null;
        }
        int trap = 9 / 0;
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
        int next = tempIndex + 111;
        offset = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            // A null array means there is no root view to inspect, so no binding is returned.
            if (views == null) {
                int step = offset + 41;
                tempIndex = step % 128;
                int parity = step % 2;
                return null;
            }
        } else if (views == null) {
            int step = offset + 41;
            tempIndex = step % 128;
            int parity = step % 2;
            return null;
        }
        int check = offset + 79;
        tempIndex = check % 128;
        if (check % 2 == 0) {
            // An empty array likewise has no root view at index 0 and returns null.
            if (views.length == 0) {
                int step = offset + 41;
                tempIndex = step % 128;
                int parity = step % 2;
                return null;
            }
        } else {
            int length = views.length;
            int trap = 52 / 0;
            if (length == 0) {
                int step = offset + 41;
                tempIndex = step % 128;
                int parity = step % 2;
                return null;
            }
        }
        SparseIntArray arr = bindingIds;
        if (arr.get(id) > 0) {
            int step = offset + 69;
            tempIndex = step % 128;
            int parity = step % 2;
            // For a multi-root layout only the first view's tag is checked.
            if (views[0].getTag() == null) {
                throw new RuntimeException(decode(new byte[0], true, new int[0]).intern());
            }
        }
        int last = offset + 41;
        tempIndex = last % 128;
        int parity = last % 2;
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The framework merges these mappers with this one, so layouts from the base adapters
        // library and the ui module resolve through them.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new br.com.nornetro.ui.DataBinderMapperImpl());
        int i = offset + 41;
        tempIndex = i % 128;
        int i2 = i % 2;
        return result;
    }

    static {
        // Fills chars first so that any later decode call reads an initialized table.
        initChars();
        bindingIds = new SparseIntArray(0);
        int marker;
        try {
            int next = offset + 11;
            tempIndex = next % 128;
            marker = next % 2 != 0 ? 56 : 12;
        } catch (Exception e) {
            throw e;
        }
        if (marker == 56) {
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rebuilds a string from the packed character table.
    private static String decode(byte[] input, boolean isDecode, int[] startChars) {
        // The lock guards DecodeState.index, the shared static loop counter, so concurrent calls
        // cannot interleave their loops.
        synchronized (DecodeState.lock) {
            // startChars holds, in order, the slice start in chars, the output length, a value
            // subtracted from every char and a rotation count.
            int startIndex = startChars[0];
            int dataLength = startChars[1];
            int keyLength = startChars[2];
            int reserved = startChars[3];
            char[] data = new char[dataLength];
            System.arraycopy(chars, startIndex, data, 0, dataLength);
            // Each output char is twice the stored char, plus 1 when the matching input flag is 1,
            // minus the previous output char; stored 3 with flag 1 gives 7, then stored 5 with
            // flag 0 gives 10 - 7 = 3.
            if (input != null) {
                char[] tempData = new char[dataLength];
                char pre = 0;
                DecodeState.index = 0;
                while (DecodeState.index < dataLength) {
                    if (input[DecodeState.index] == 1) {
                        tempData[DecodeState.index] = (char) (((data[DecodeState.index] << 1) + 1) - pre);
                    } else {
                        tempData[DecodeState.index] = (char) ((data[DecodeState.index] << 1) - pre);
                    }
                    pre = tempData[DecodeState.index];
                    DecodeState.index++;
                }
                data = tempData;
            }
            // Rotates left by reserved places: "abcde" with reserved 2 becomes "cdeab".
            if (reserved > 0) {
                char[] tempData2 = new char[dataLength];
                System.arraycopy(data, 0, tempData2, 0, dataLength);
                System.arraycopy(tempData2, 0, data, dataLength - reserved, reserved);
                System.arraycopy(tempData2, reserved, data, 0, dataLength - reserved);
            }
            // Reverses the whole slice, so the last char comes first.
            if (isDecode) {
                char[] tempData3 = new char[dataLength];
                DecodeState.index = 0;
                while (DecodeState.index < dataLength) {
                    tempData3[DecodeState.index] = data[(dataLength - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                data = tempData3;
            }
            // The same third startChars value is taken off every char in the final step.
            if (keyLength > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < dataLength) {
                    data[DecodeState.index] = (char) (data[DecodeState.index] - startChars[2]);
                    DecodeState.index++;
                }
            }
            return new String(data);
        }
    }

    /**
     * Called from the static block; sets the table decode slices from.
     */
    static void initChars() {
        chars = new char[]{};
    }
}
