/*
 * Holds the context, start id and dispatcher for one command, and builds a constraints tracker
 * from the dispatcher's executor.
 */
package dop;

import android.content.Context;

final class ConstraintsCommandHandler {
    static final String TAG = AppLogger.tagFor("ConstraintsCmdHandler");
    final Context context;
    final int startId;
    final CommandDispatcher dispatcher;
    final ConstraintsTracker constraintsTracker;

    ConstraintsCommandHandler(Context context, int startId, CommandDispatcher dispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        // The dispatcher must already be assigned here, since the tracker is handed its executor,
        // with null as the third argument.
        this.constraintsTracker = new ConstraintsTracker(context, dispatcher.executor, null);
    }
}
