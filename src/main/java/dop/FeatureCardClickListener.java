/*
 * Forwards each click on the view it is set on to FeatureCardSize.onCardClick, passing the
 * FeatureCardSize given at construction; the clicked view itself is not passed on.
 */
package dop;

import android.view.View;

public final class FeatureCardClickListener implements View.OnClickListener {
    public final FeatureCardSize featureCardSize;

    public FeatureCardClickListener(FeatureCardSize featureCardSize) {
        this.featureCardSize = featureCardSize;
    }

    @Override
    public final void onClick(View view) {
        FeatureCardSize.onCardClick(this.featureCardSize);
    }
}
