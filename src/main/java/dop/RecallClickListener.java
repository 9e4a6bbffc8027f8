/*
 * Forwards each click on a view to ProgramRecall.onRecallClicked, passing the ProgramRecall
 * supplied at construction.
 */
package dop;

import android.view.View;

public final class RecallClickListener implements View.OnClickListener {
    public final ProgramRecall programRecall;

    public RecallClickListener(ProgramRecall programRecall) {
        this.programRecall = programRecall;
    }

    @Override
    public final void onClick(View v) {
        ProgramRecall.onRecallClicked(this.programRecall);
    }
}
