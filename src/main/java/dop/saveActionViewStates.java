/*
 * Keeps only the statement reference; the callback, text and arguments are looked up at run time,
 * so later changes to them show in the report.
 */
package dop;

/**
 * Runs on the statement's executor when {@link removeGroup} runs an update: reports the statement's
 * text and its bound arguments to its query callback.
 */
final class saveActionViewStates implements Runnable {
    private final removeGroup statement;

    saveActionViewStates(removeGroup statement) {
        this.statement = statement;
    }

    @Override
    public void run() {
        statement.defaultType.onQuery(statement.onNavigationEvent, statement.extraCallbackWithResult);
    }
}
