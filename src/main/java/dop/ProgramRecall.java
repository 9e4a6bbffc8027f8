/*
 * A recall callback plus a static helper that invokes it on the given target.
 */
package dop;

/** Receives the recall clicks that RecallClickListener forwards to it. */
public interface ProgramRecall {
    void onRecallClicked();

    static void onRecallClicked(ProgramRecall target) {
        target.onRecallClicked();
    }
}
