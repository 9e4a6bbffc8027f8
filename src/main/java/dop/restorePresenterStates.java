/*
 * Reads the statement's fields when run rather than in the constructor, so it reports the text and
 * arguments as they stand when the executor runs it.
 */
package dop;

/**
 * Runs on the statement's executor when {@link removeGroup} runs an insert: reports the statement's
 * text and its bound arguments to its query callback.
 */
final class restorePresenterStates implements Runnable {
    private final removeGroup statement;

    restorePresenterStates(removeGroup statement) {
        this.statement = statement;
    }

    @Override
    public void run() {
        statement.defaultType.onQuery(statement.onNavigationEvent, statement.extraCallbackWithResult);
    }
}
