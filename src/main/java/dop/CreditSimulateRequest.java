/*
 * Forwards radio group selection changes to AgreementHandler by passing the stored handler and the
 * newly checked id to the static handleCheck.
 */
package dop;

import android.widget.RadioGroup;

public final class CreditSimulateRequest implements RadioGroup.OnCheckedChangeListener {
    public final AgreementHandler handler;

    public CreditSimulateRequest(AgreementHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AgreementHandler.handleCheck(this.handler, checkedId);
    }
}
