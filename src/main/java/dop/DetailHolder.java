/*
 * Binds the detail screen's views. find looks up four child views by id under a RootLayout and
 * wraps three of them in included-layout bindings. It fails with a NullPointerException naming the
 * first missing id. decodeText builds the fixed prefix of that message from static data under a
 * shared lock.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

public final class DetailHolder implements Bindable {

    private final RootLayout root;
    public final TitleView title;
    public final app.IncludedLayoutBinding icon;
    public final app.IncludedLayoutBinding button;
    public final app.IncludedLayoutBinding content;

    private DetailHolder(RootLayout root, TitleView title, app.IncludedLayoutBinding icon, app.IncludedLayoutBinding button, app.IncludedLayoutBinding content) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.button = button;
        this.content = content;
    }

    public static DetailHolder find(View view) {
        // id is updated before each lookup so the error path reports the view that was not found.
        int id = R.id.title;
        TitleView titleView = ((TitleView) ViewFinder.findView(view, id));
        if (titleView != null) {
            id = R.id.icon;
            View iconRoot = ViewFinder.findView(view, id);
            if (iconRoot != null) {
                app.IncludedLayoutBinding iconView = app.IncludedLayoutBinding.bind(iconRoot);
                id = R.id.button;
                View buttonView = ViewFinder.findView(view, id);
                if (buttonView != null) {
                    app.IncludedLayoutBinding buttonView2 = app.IncludedLayoutBinding.bind(buttonView);
                    id = R.id.contentContainer;
                    View container = ViewFinder.findView(view, id);
                    if (container != null) {
                        app.IncludedLayoutBinding contentView = app.IncludedLayoutBinding.bind(container);
                        // The cast requires the passed view itself to be a RootLayout; anything
                        // else throws ClassCastException.
                        return new DetailHolder((RootLayout) view, titleView, iconView, buttonView2, contentView);
                    }
                }
            }
        }
        String resourceNameForError = view.getResources().getResourceName(id);
        throw new NullPointerException(decodeText(new char[]{}, KeyEvent.getMaxKeyCode() >> 16).intern().concat(resourceNameForError));
    }

    private static long decodeKey = 5877159518390941822L;

    private static String decodeText(char[] charCodes, int xorKey) {
        // CharDecodeLock.index and offset are static and shared, so the loop must hold the lock or
        // concurrent calls would overwrite each other's counters.
        synchronized (CharDecodeLock.lock) {
            char[] decoded = CharDecodeLock.prepare(decodeKey, charCodes, xorKey);
            CharDecodeLock.index = 4;
            while (CharDecodeLock.index < decoded.length) {
                CharDecodeLock.offset = (CharDecodeLock.index - 4);
                // The first four characters act as a rolling key for the rest
                decoded[CharDecodeLock.index] = (char) ((decoded[CharDecodeLock.index] ^ decoded[CharDecodeLock.index % 4]) ^ ((int) (CharDecodeLock.offset * decodeKey)));
                CharDecodeLock.index++;
            }
            // The four key characters are skipped, so the result is four characters shorter than
            // the prepared array.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    @Override
    public RootLayout getRoot() {
        return root;
    }
}
