/*
 * Binds a ContainerView root holding a ScrollView and three included sections, each wrapped by
 * app.IncludedLayoutBinding.bind. from looks up scroll_view, hashes_section, arrays_section and
 * size_section in that order and returns a binding only if all four exist. At the first missing
 * view it throws a NullPointerException made of a decoded prefix plus that view's resource name.
 * decode uses the same reversed table lookup as InflatedLayout, with its own table and a shift of
 * 129, and shares the TableDecoderState lock.
 */
package dop;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Root view passed to from and returned by getRoot.
     */
    private final ContainerView view;
    public final ScrollView scrollView;
    public final app.IncludedLayoutBinding hashes;
    public final app.IncludedLayoutBinding arrays;
    public final app.IncludedLayoutBinding size;
    /**
     * Table and shift read by decode; separate from the fields of the same name in InflatedLayout.
     */
    private static char[] cipherChars = new char[]{};
    private static int cipherKey = 129;
    private static boolean useChars = true;
    private static boolean useBytesFirst = true;
    /**
     * Shared by from without synchronization; the static block starts firstCounter at 1 and
     * secondCounter at 0.
     */
    private static int firstCounter;
    private static int secondCounter;

    static {
        firstCounter = 1;
        secondCounter = 0;
    }

    private ScrollViewHolder(ContainerView view, ScrollView scrollView, app.IncludedLayoutBinding hashes, app.IncludedLayoutBinding arrays, app.IncludedLayoutBinding size) {
        this.view = view;
        this.scrollView = scrollView;
        this.hashes = hashes;
        this.arrays = arrays;
        this.size = size;
    }

    public static ScrollViewHolder from(View view) {
        int counter = secondCounter + 101;
        firstCounter = counter % 128;
        int id;
        missing: {
            ScrollView scrollView;
            // With the initial secondCounter 0, 0 + 101 = 101 is odd, so the first path runs; both
            // paths look up scroll_view.
            if (counter % 2 != 0) {
                id = R.id.scroll_view;
                scrollView = (ScrollView)ViewFinder.findChildViewById(view, id);
                if (scrollView == null) {
                    break missing;
                }
            } else {
                id = R.id.scroll_view;
                scrollView = (ScrollView)ViewFinder.findChildViewById(view, id);
                // always throws NullPointerException
                ScrollViewHolder absent = (ScrollViewHolder)null;
                absent.hashCode();
                if (scrollView == null) {
                    break missing;
                }
            }

            id = R.id.hashes_section;
            View hashesView = ViewFinder.findChildViewById(view, id);
            if (hashesView != null) {
                // Each section is bound as soon as it is found, before the next id is looked up.
                app.IncludedLayoutBinding hashes = app.IncludedLayoutBinding.bind(hashesView);
                id = R.id.arrays_section;
                View arraysView = ViewFinder.findChildViewById(view, id);
                if (arraysView != null) {
                    // This update depends only on secondCounter, so it does not change the branch
                    // already taken.
                    counter = secondCounter + 13;
                    firstCounter = counter % 128;
                    int parity = counter % 2;
                    app.IncludedLayoutBinding arrays = app.IncludedLayoutBinding.bind(arraysView);
                    id = R.id.size_section;
                    View sizeView = ViewFinder.findChildViewById(view, id);
                    if (sizeView != null) {
                        app.IncludedLayoutBinding size = app.IncludedLayoutBinding.bind(sizeView);
                        // view must be a ContainerView, or this cast throws ClassCastException.
                        ScrollViewHolder holder = new ScrollViewHolder((ContainerView)view, scrollView, hashes, arrays, size);
                        counter = firstCounter + 109;
                        secondCounter = counter % 128;
                        parity = counter % 2;
                        return holder;
                    }
                }
            }
        }

        // id still holds the id of the lookup that returned null, e.g. R.id.size_section when only
        // that section is absent.
        String resourceName = view.getResources().getResourceName(id);
        // getDefaultSize(0, 0) is 0 for an unspecified spec, so offset is 127; only the byte array
        // is passed with content.
        int offset = 127 - View.getDefaultSize(0, 0);
        byte[] encoded = new byte[0];
        throw new NullPointerException(decode((int[])null, (char[])null, offset, encoded).intern().concat(resourceName));
    }

    /**
     * Picks bytes, then chars, then ints by the flags, reads the chosen array in reverse, and
     * subtracts cipherKey from each table entry.
     */
    private static String decode(int[] encodedInts, char[] encodedChars, int offset, byte[] encodedBytes) {
        synchronized(TableDecoderState.lock) {
            char[] table = cipherChars;
            char[] decoded;
            int shift;
            if (useBytesFirst) {
                shift = cipherKey;
                TableDecoderState.length = encodedBytes.length;
                decoded = new char[TableDecoderState.length];
                TableDecoderState.index = 0;

                while(TableDecoderState.index < TableDecoderState.length) {
                    decoded[TableDecoderState.index] = (char)(table[encodedBytes[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift);
                    ++TableDecoderState.index;
                }

                String result = new String(decoded);
                return result;
            }

            String result;
            if (useChars) {
                shift = cipherKey;
                TableDecoderState.length = encodedChars.length;
                decoded = new char[TableDecoderState.length];
                TableDecoderState.index = 0;

                while(TableDecoderState.index < TableDecoderState.length) {
                    // Unlike the byte path, the char and int paths subtract offset before indexing
                    // table.
                    decoded[TableDecoderState.index] = (char)(table[encodedChars[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                    ++TableDecoderState.index;
                }

                result = new String(decoded);
                return result;
            }

            shift = cipherKey;
            TableDecoderState.length = encodedInts.length;
            decoded = new char[TableDecoderState.length];
            TableDecoderState.index = 0;

            while(TableDecoderState.index < TableDecoderState.length) {
                decoded[TableDecoderState.index] = (char)(table[encodedInts[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                ++TableDecoderState.index;
            }

            result = new String(decoded);
            return result;
        }
    }

    @Override
    public ContainerView getRoot() {
        return view;
    }
}
