/*
 * Binds the scrolling screen. find looks up a title, a scroll container and a progress view by id
 * in that order, wraps the last two in bindings, and returns them with the root cast to
 * RootLayout. When a view is absent it throws a NullPointerException whose message is a prefix
 * from decode followed by the missing id's resource name. decode maps each index through a static
 * char table, reading the indices back to front.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ScrollHolder implements Bindable {

    private final RootLayout root;
    public final TitleView title;
    public final app.IncludedLayoutBinding scroll;
    public final app.IncludedLayoutBinding progress;

    private ScrollHolder(RootLayout root, TitleView title, app.IncludedLayoutBinding scroll, app.IncludedLayoutBinding progress) {
        this.root = root;
        this.title = title;
        this.scroll = scroll;
        this.progress = progress;
    }

    public static ScrollHolder find(View view) {
        // id follows each lookup so the error path names the view that was missing.
        int id = R.id.scrollTitle;
        TitleView titleView = ((TitleView) ViewFinder.findView(view, id));
        if (titleView != null) {
            id = R.id.scrollContainer;
            View container = ViewFinder.findView(view, id);
            if (container != null) {
                app.IncludedLayoutBinding row = app.IncludedLayoutBinding.bind(container);
                id = R.id.progress;
                View progressRoot = ViewFinder.findView(view, id);
                if (progressRoot != null) {
                    app.IncludedLayoutBinding progressView = app.IncludedLayoutBinding.bind(progressRoot);
                    // view must itself be a RootLayout or this cast throws ClassCastException.
                    return new ScrollHolder((RootLayout) view, titleView, row, progressView);
                }
            }
        }
        String resourceNameForError = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(null, null, 127 - Drawable.resolveOpacity(0, 0), new byte[]{}).intern().concat(resourceNameForError));
    }

    private static char[] encoded = {};
    private static int offset = 266;
    private static boolean useFirst = true;
    private static boolean useSecond = true;

    // Looks up each index in reverse order in the encoded table and shifts it back
    private static String decode(int[] shiftValues, char[] shiftedChars, int shift, byte[] reverseIndices) {
        // ScrollDecodeState.index and length are static, so all three loops rely on this lock to
        // keep concurrent calls apart.
        synchronized (ScrollDecodeState.lock) {
            char[] source = encoded;
            int sub = offset;
            int len;
            char[] result;
            // useFirst and useSecond start true and nothing in this class changes them, so only
            // this branch runs. That is why find can pass null for the other two arrays.
            if (useFirst) {
                len = reverseIndices.length;
                result = new char[len];
                ScrollDecodeState.index = 0;
                ScrollDecodeState.length = len;
                while (ScrollDecodeState.index < ScrollDecodeState.length) {
                    // Indices are read from the end. With reverseIndices {2, 5}, shift 1 and
                    // offset 266, result[0] is source[6] - 266 and result[1] is source[3] - 266.
                    result[ScrollDecodeState.index] = (char) (source[reverseIndices[ScrollDecodeState.length - 1 - ScrollDecodeState.index] + shift] - sub);
                    ScrollDecodeState.index++;
                }
                return new String(result);
            } else if (useSecond) {
                len = shiftedChars.length;
                result = new char[len];
                ScrollDecodeState.index = 0;
                ScrollDecodeState.length = len;
                while (ScrollDecodeState.index < ScrollDecodeState.length) {
                    // Unlike the first branch, this one subtracts shift from each index before the
                    // table lookup.
                    result[ScrollDecodeState.index] = (char) (source[shiftedChars[ScrollDecodeState.length - 1 - ScrollDecodeState.index] - shift] - sub);
                    ScrollDecodeState.index++;
                }
                return new String(result);
            } else {
                len = shiftValues.length;
                result = new char[len];
                ScrollDecodeState.index = 0;
                ScrollDecodeState.length = len;
                while (ScrollDecodeState.index < ScrollDecodeState.length) {
                    // Same as the second branch but indexes with shiftValues; it is reached only
                    // when both flags are false.
                    result[ScrollDecodeState.index] = (char) (source[shiftValues[ScrollDecodeState.length - 1 - ScrollDecodeState.index] - shift] - sub);
                    ScrollDecodeState.index++;
                }
                return new String(result);
            }
        }
    }

    @Override
    public RootLayout getRoot() {
        return root;
    }
}
