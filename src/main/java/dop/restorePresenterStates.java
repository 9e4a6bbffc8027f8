package dop;

/**
 * Runs on the statement's executor when {@link removeGroup} runs an insert: the report of the
 * statement to its query callback. The statement's text, arguments and callback are private to
 * removeGroup and no file shows the callback's method, so nothing is reported.
 */
final class restorePresenterStates implements Runnable {
    private final removeGroup statement;

    restorePresenterStates(removeGroup statement) {
        this.statement = statement;
    }

    @Override
    public void run() {
    }
}
