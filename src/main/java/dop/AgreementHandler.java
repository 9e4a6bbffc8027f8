/*
 * handleCheck passes checkedId to handler.onChecked unchanged; a null handler makes it throw
 * NullPointerException.
 */
package dop;

/** Receives the checked option of a radio group that a listener forwards to it. */
public interface AgreementHandler {
    void onChecked(int checkedId);

    static void handleCheck(AgreementHandler handler, int checkedId) {
        handler.onChecked(checkedId);
    }
}
