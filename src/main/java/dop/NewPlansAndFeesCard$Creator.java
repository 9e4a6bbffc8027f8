/*
 * Checked-state listener that passes each new checked value, without the button itself, to
 * FeatureCardSize.handleCheckedChange for the card it was built with.
 */
package dop;

import android.widget.CompoundButton;

public final class NewPlansAndFeesCard$Creator implements CompoundButton.OnCheckedChangeListener {
    public final FeatureCardSize cardSettingFeature;

    public NewPlansAndFeesCard$Creator(FeatureCardSize cardSettingFeature) {
        this.cardSettingFeature = cardSettingFeature;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeatureCardSize.handleCheckedChange(this.cardSettingFeature, z);
    }
}
