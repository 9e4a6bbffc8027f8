/*
 * A holder that cannot be created; its Callback's static helper just invokes onItemClick on the
 * callback it is given.
 */
package dop;

/** Holds the item callback that CallbackItemClickListener forwards clicks to. */
public final class CallbackHost {
    private CallbackHost() {
    }

    public interface Callback {
        void onItemClick();

        static void onItemClick(Callback callback) {
            callback.onItemClick();
        }
    }
}
