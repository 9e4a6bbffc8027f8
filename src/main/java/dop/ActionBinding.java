/*
 * Looks up the child views of an inflated layout by id and keeps them together in one object, with
 * getRoot returning the root. bind looks for the required views in the order children, action,
 * label, button. At the first one that is missing it calls raiseError, which throws a
 * NullPointerException whose message ends with that id's resource name. The included action layout
 * is bound by its own bind method. The static cursor and seed values change on each bind call, and
 * decrypt builds the message prefix from an int array under a shared lock.
 */
package dop;

import android.view.View;
import android.widget.ExpandableListView;

public final class ActionBinding implements Bindable {
    /**
     * These values are shared by all calls, and the modulo steps in bind keep them in the range 0
     * to 127.
     */
    private static int cursor = 1, seed = 0;
    /**
     * decrypt clones this array for each call, so scheduleKey only ever changes that call's copy.
     */
    private static int[] keySchedule = {};

    public final ChildView children;
    public final app.IncludedLayoutBinding action;
    public final View label;
    public final ButtonView button;
    private final ViewHost host;

    private ActionBinding(ViewHost host, ChildView children, app.IncludedLayoutBinding action, View label, ButtonView button) {
        this.host = host;
        this.children = children;
        this.action = action;
        this.label = label;
        this.button = button;
    }

    public static ActionBinding bind(View root) {
        int next = seed + 21;
        cursor = next % 128;
        ChildView children;
        if (next % 2 == 0) {
            children = (ChildView) ViewFinder.find(root, R.id.children);
            // Always fails with a NullPointerException
            int length = ((Object[]) null).length;
            if (children == null) return raiseError(root, R.id.children);
        } else {
            children = (ChildView) ViewFinder.find(root, R.id.children);

            if (children == null) return raiseError(root, R.id.children);
        }
        next = seed + 31;
        cursor = next % 128;
        View action = ViewFinder.find(root, R.id.action);
        if (action == null) return raiseError(root, R.id.action);
        // The action view is stored as its own binding rather than as a raw View.
        app.IncludedLayoutBinding actionView = app.IncludedLayoutBinding.bind(action);
        View label = ViewFinder.find(root, R.id.label);
        if (label == null) return raiseError(root, R.id.label);
        ButtonView button = (ButtonView) ViewFinder.find(root, R.id.button);
        if (button == null) {
            return raiseError(root, R.id.button);
        }
        // root must be a ViewHost, and any other View type makes this cast throw
        // ClassCastException.
        ActionBinding b = new ActionBinding((ViewHost) root, children, actionView, label, button);
        // seed is updated only after every lookup succeeds. For example, seed 0 gives cursor 31
        // after the second update, and then seed becomes 38.
        seed = (cursor + 7) % 128;
        return b;
    }

    private static ActionBinding raiseError(View root, int id) {
        // getResourceName throws if the id has no resource name.
        String resource = root.getResources().getResourceName(id);
        // The decrypted prefix is interned, and the resource name is appended after it.
        resource = decrypt(new int[]{}, 31 - ExpandableListView.getPackedPositionGroup(0L)).intern().concat(resource);
        throw new NullPointerException(resource);
    }

    /**
     * Decodes idx two ints at a time. Each pair becomes four chars, goes through sixteen rounds
     * that mix the halves using the key copy and roundFunction, is swapped back, is masked with
     * key[16] and key[17], and is written out as four chars. idx must have an even length because
     * each step reads index + 1.
     */
    private static String decrypt(int[] idx, int len) {
        String result;
        // The lock keeps other threads out of CipherState's shared index, left and right fields
        // while a decode runs.
        synchronized (CipherState.lock) {
            char[] state = new char[4];
            char[] out = new char[idx.length << 1];
            int[] key = keySchedule.clone();
            CipherState.index = 0;
            while (CipherState.index < idx.length) {
                state[0] = (char) (idx[CipherState.index] >> 16);
                state[1] = (char) idx[CipherState.index];
                state[2] = (char) (idx[CipherState.index + 1] >> 16);
                state[3] = (char) idx[CipherState.index + 1];
                CipherState.left = (state[0] << 16) + state[1];
                CipherState.right = (state[2] << 16) + state[3];
                CipherState.scheduleKey(key);
                for (int r = 0; r < 16; r++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= key[r]) ^ CipherState.right;
                    int k = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = k;
                }
                int k = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = k;
                CipherState.right = k ^ key[16];
                CipherState.left ^= key[17];
                state[0] = (char) (CipherState.left >>> 16);
                state[1] = (char) CipherState.left;
                state[2] = (char) (CipherState.right >>> 16);
                state[3] = (char) CipherState.right;
                CipherState.scheduleKey(key);
                out[CipherState.index << 1] = state[0];
                out[(CipherState.index << 1) + 1] = state[1];
                out[(CipherState.index << 1) + 2] = state[2];
                out[(CipherState.index << 1) + 3] = state[3];
                CipherState.index += 2;
            }
            // Only the first len chars of the decoded buffer go into the result.
            result = new String(out, 0, len);
        }
        return result;
    }

    @Override
    public ViewHost getRoot() {
        return host;
    }
}
