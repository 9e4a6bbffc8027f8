/*
 * Wraps another setHasNonEmbeddedTabs and forwards every bind and execute call to it. It also
 * keeps its own copy of the bound arguments in extraCallbackWithResult, at bind index minus one.
 * The two execute-style methods first hand the executor a task built from this wrapper, then
 * return the delegate's result, so the task is queued before the delegate runs. close is forwarded
 * without touching the recorded arguments.
 */
package dop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class removeGroup implements setHasNonEmbeddedTabs {
    /**
     * Bound values in bind order: slot i holds the argument for index i+1, and slots for skipped
     * indexes stay null.
     */
    final List<Object> extraCallbackWithResult = new ArrayList<>();
    private final setHasNonEmbeddedTabs extraCallback;
    private final Executor onMessageChannelReady;
    final String onNavigationEvent;
    final androidx.room.RoomDatabase.QueryCallback defaultType;

    removeGroup(setHasNonEmbeddedTabs delegate, androidx.room.RoomDatabase.QueryCallback defaultType, String text, Executor executor) {
        this.extraCallback = delegate;
        this.defaultType = defaultType;
        this.onNavigationEvent = text;
        this.onMessageChannelReady = executor;
    }

    @Override
    public final int extraCallbackWithResult() {
        this.onMessageChannelReady.execute(new saveActionViewStates(this));
        return this.extraCallback.extraCallbackWithResult();
    }
    @Override
    public final long ICustomTabsCallback() {
        this.onMessageChannelReady.execute(new restorePresenterStates(this));
        return this.extraCallback.ICustomTabsCallback();
    }
    @Override
    public final void extraCallback(int index) {
        // A null bind is still recorded, as a null entry at this index's slot, so it overwrites
        // any earlier value there.
        this.storeArgument(index, null);
        this.extraCallback.extraCallback(index);
    }
    @Override
    public final void onMessageChannelReady(int index, long value) {
        this.storeArgument(index, value);
        this.extraCallback.onMessageChannelReady(index, value);
    }
    @Override
    public final void onNavigationEvent(int index, double value) {
        this.storeArgument(index, value);
        this.extraCallback.onNavigationEvent(index, value);
    }
    @Override
    public final void extraCallback(int index, String value) {
        this.storeArgument(index, value);
        this.extraCallback.extraCallback(index, value);
    }
    @Override
    public final void ICustomTabsCallback(int index, byte[] value) {
        this.storeArgument(index, value);
        this.extraCallback.ICustomTabsCallback(index, value);
    }
    @Override
    public final void close() throws IOException {
        this.extraCallback.close();
    }

    // Stores the value at the 1-based index, padding the list with nulls as needed.
    private void storeArgument(int index, Object value) {
        int position = index - 1;
        if (position >= this.extraCallbackWithResult.size()) {
            // Example: with an empty list and index 3, position is 2, so nulls are added at 0, 1
            // and 2 before set fills slot 2. An index of 0 gives position -1, and set throws
            // IndexOutOfBoundsException.
            for(int size = this.extraCallbackWithResult.size(); size <= position; ++size) {
                this.extraCallbackWithResult.add(null);
            }
        }
        this.extraCallbackWithResult.set(position, value);
    }
}
