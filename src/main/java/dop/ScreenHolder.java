/*
 * Binds a screen layout by finding its screen, toolbar, button, action and content children under
 * a root view, wrapping the button and content subtrees in their own bindings, and returning all
 * of them together. When a required child is missing, bind records that child's id and throws
 * NullPointerException with a message that ends in the child's resource name. The static counters
 * are updated during each bind and persist between calls. decode builds the message prefix from a
 * static character table while holding a lock.
 */
package dop;

import android.view.View;

public final class ScreenHolder implements androidx.viewbinding.ViewBinding {
    // Opaque flow counters
    private static int flowCounter = 1;
    private static int flowSeed;
    private static char[] encodedChars = {};
    private final RootView root;
    public final View view;
    public final ToolbarView toolbar;
    public final app.IncludedLayoutBinding button;
    public final ActionView action;
    public final app.IncludedLayoutBinding content;

    // Decodes a string from the encoded character table
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String result;
        // Every loop below uses the shared DecodeState.index counter as its index, so the lock
        // keeps concurrent callers from disturbing each other's position.
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = ScreenHolder.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                char previous = 0;
                while (DecodeState.index < length) {
                    if (flags[DecodeState.index] == 1) {
                        decoded[DecodeState.index] = ((char) ((chars[DecodeState.index] << 1) + 1 - previous));
                    } else {
                        decoded[DecodeState.index] = ((char) ((chars[DecodeState.index] << 1) - previous));
                    }
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = (length - rotation);
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[(length - DecodeState.index - 1)];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = ((char) (chars[DecodeState.index] - params[2]));
                    DecodeState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    private ScreenHolder(RootView view,
            View view2,
            ToolbarView toolbarView,
            app.IncludedLayoutBinding buttonView,
            ActionView actionView,
            app.IncludedLayoutBinding contentView) {
        super();
        this.root = view;
        this.view = view2;
        this.toolbar = toolbarView;
        this.button = buttonView;
        this.action = actionView;
        this.content = contentView;
    }

    public static ScreenHolder bind(View view) {
        // id starts as the screen id and is replaced by the id of the first missing child, so the
        // exception below names the view that couldn't be found.
        int id = R.id.screen;
        View screen = ViewFinder.find(view, R.id.screen);
        if (screen != null) {
            ToolbarView toolbar = (ToolbarView) ViewFinder.find(view, R.id.toolbar);
            // The ternary equals 40 only when toolbar is null, so this branch runs when the
            // toolbar was found; the button and action checks below follow the same pattern.
            if ((toolbar != null ? 25 : 40) != 40) {
                // Taking the sum modulo 128 keeps each static counter between 0 and 127.
                int step = flowSeed + 87;
                flowCounter = step % 128;
                int parity = step % 2;
                View buttonRoot = ViewFinder.find(view, R.id.button);
                if ((buttonRoot != null ? 0 : 1) == 0) {
                    int step2 = flowCounter + 45;
                    flowSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    // The button subtree is bound before the action view is checked, so a missing
                    // action still throws only after the button binding has been built.
                    app.IncludedLayoutBinding button = app.IncludedLayoutBinding.bind(buttonRoot);
                    ActionView action = (ActionView) ViewFinder.find(view, R.id.action);
                    if ((action != null ? 58 : 28) != 28) {
                        int step3 = flowCounter + 3;
                        flowSeed = step3 % 128;
                        findContent: {
                            View contentRoot;
                            if (step3 % 2 != 0) {
                                contentRoot = ViewFinder.find(view, R.id.content);
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (contentRoot == null) {
                                    break findContent;
                                }
                            } else {
                                contentRoot = ViewFinder.find(view, R.id.content);
                                if (contentRoot == null) {
                                    break findContent;
                                }
                            }
                            // This point is reached only when every child was found. The root is
                            // cast to RootView, so a root of any other type fails here with
                            // ClassCastException.
                            app.IncludedLayoutBinding content = app.IncludedLayoutBinding.bind(contentRoot);
                            return new ScreenHolder(((RootView) view), screen, toolbar, button, action, content);
                        }
                        id = R.id.content;
                    } else {
                        id = R.id.action;
                    }
                } else {
                    id = R.id.button;
                }
            } else {
                id = R.id.toolbar;
            }
        }
        // Turns the recorded id into its full resource name, which is appended to the decoded
        // prefix to form the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new byte[]{}, false, new int[]{}).intern().concat(resourceName));
    }

    @Override
    public RootView getRoot() {
        return root;
    }
}
