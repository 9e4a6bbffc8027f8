/*
 * Click listener that captures a fragment and a string when built. On every click it passes both
 * to the static DeviceFragment.handleClick, whichever view was clicked.
 */
package dop;

import android.view.View;

public final class SurveyFeedbackRequest implements View.OnClickListener {
    public final String value;
    public final DeviceFragment fragment;

    public SurveyFeedbackRequest(DeviceFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceFragment.handleClick(this.fragment, this.value);
    }
}
