/*
 * Click listener that calls FeatureCardSize.handleClick for the card given at construction,
 * ignoring which view was clicked.
 */
package dop;

import android.view.View;

public final class NewPlansAndFeesCard implements View.OnClickListener {
    public final FeatureCardSize cardSettingFeature;

    public NewPlansAndFeesCard(FeatureCardSize cardSettingFeature) {
        this.cardSettingFeature = cardSettingFeature;
    }

    @Override
    public final void onClick(View view) {
        FeatureCardSize.handleClick(this.cardSettingFeature);
    }
}
