/*
 * Keeps one flag per position in an array sized once at construction; a new Selection starts with
 * cleared true and every position false.
 */
package crypto;

/** The selected positions of a list and whether a task to clear them is scheduled. */
final class SelectionState {
    boolean scheduled;
    final Selection selection;

    SelectionState(int size) {
        this.selection = new Selection(size);
    }

    static final class Selection {
        final boolean[] selected;
        boolean cleared = true;

        Selection(int size) {
            this.selected = new boolean[size];
        }
    }
}
