/*
 * handleDialogClick calls onDialogClick on the target; a null target throws NullPointerException.
 */
package dop;

/** Receives the dialog clicks that AmountClickListener forwards to it. */
public interface AmountScreen {
    void onDialogClick();

    static void handleDialogClick(AmountScreen target) {
        target.onDialogClick();
    }
}
