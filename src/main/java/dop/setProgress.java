/*
 * Cannot be instantiated and has no members; only its empty nested class is usable, as a type.
 */
package dop;

/**
 * RecyclerView's adapter helper under the name this package gives it: removeItemAtInt names only
 * its update operation, as a type.
 */
final class setProgress {
    private setProgress() {
    }

    static final class extraCallbackWithResult {
    }
}
