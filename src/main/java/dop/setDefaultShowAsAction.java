package dop;

/** Holds the query callback type that {@link removeGroup} is made with. */
final class setDefaultShowAsAction {
    private setDefaultShowAsAction() {
    }

    /** What is told of the statements that run; no file shows its method. */
    interface Default {
    }
}
