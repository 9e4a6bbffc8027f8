/*
 * Styles a card using platform view elevation and outline clipping, with a CardBackground drawable
 * holding color, corner radius and shadow size. Setters write those values into the background,
 * recompute its bounds, invalidate it, then recompute the delegate's shadow padding.
 * getCardBackground casts whatever background the delegate holds, so initialize must run before
 * the other methods. Padding is nonzero only when compat padding is enabled.
 */
package dop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class CardImplLollipop implements CardImpl {
    @Override
    public void initialize(CardDelegate cardDelegate, Context context,
            ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // The background is installed first because the setters called below read it back through
        // getCardBackground.
        cardDelegate.setCardBackground(new CardBackground(backgroundColor, radius));
        View cardView = cardDelegate.getCardView();
        cardView.setClipToOutline(true);
        cardView.setElevation(elevation);
        // maxElevation, not elevation, is stored as the shadow size, so the padding reserves room
        // for the largest shadow.
        setShadowSize(cardDelegate, maxElevation);
        setCornerRadius(cardDelegate, radius);
    }

    @Override
    public void setShadowSize(CardDelegate cardDelegate, float size) {
        CardBackground cardBackground = getCardBackground(cardDelegate);
        // Exact float comparison: an unchanged size skips the redraw and the padding update.
        if (size == cardBackground.shadowSize) {
            return;
        }
        cardBackground.shadowSize = size;
        cardBackground.updateBounds(null);
        cardBackground.invalidateSelf();
        updatePadding(cardDelegate);
    }

    @Override
    public void setCornerRadius(CardDelegate cardDelegate, float radius) {
        CardBackground cardBackground = getCardBackground(cardDelegate);
        boolean useCompatPadding = cardDelegate.getUseCompatPadding();
        boolean preventCorners = cardDelegate.getPreventCornerOverlap();
        // The background is also rebuilt when either padding flag changed, since those flags are
        // copied into it. The padding is recomputed in every case.
        if (radius != cardBackground.cornerRadius
                || cardBackground.addPaddingForCorners != useCompatPadding
                || cardBackground.preventCornerOverlap != preventCorners
        ) {
            cardBackground.cornerRadius = radius;
            cardBackground.addPaddingForCorners = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCorners;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        updatePadding(cardDelegate);
    }

    @Override
    public float getCornerRadius(CardDelegate cardDelegate) {
        return getCardBackground(cardDelegate).cornerRadius;
    }

    @Override
    public float getShadowSize(CardDelegate cardDelegate) {
        return getCardBackground(cardDelegate).shadowSize;
    }

    @Override
    public float getMinWidth(CardDelegate cardDelegate) {
        // Twice the shadow size, one shadow on each side. The same holds for the height.
        return getShadowSize(cardDelegate) * 2;
    }

    @Override
    public float getMinHeight(CardDelegate cardDelegate) {
        return getShadowSize(cardDelegate) * 2;
    }

    @Override
    public void setElevation(CardDelegate cardDelegate, float elevation) {
        cardDelegate.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardDelegate cardDelegate) {
        return cardDelegate.getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardDelegate cardDelegate) {
        // Without compat padding, all four shadow paddings are cleared.
        if (!cardDelegate.getUseCompatPadding()) {
            cardDelegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float corners = getCornerRadius(cardDelegate);
        float shadow = getShadowSize(cardDelegate);

        // Rounded up so a fractional padding never shrinks the reserved area; for example, 3.2
        // becomes 4.
        int hPadding = (int) Math.ceil(
                CardMath.calculateHorizontalPadding(corners, shadow,
                        cardDelegate.getPreventCornerOverlap())
        );
        int vPadding = (int) Math.ceil(
                CardMath.calculateVerticalPadding(corners, shadow,
                        cardDelegate.getPreventCornerOverlap())
        );
        cardDelegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void refreshCornerRadius(CardDelegate cardDelegate) {
        // Re-applies the current radius so that changed padding flags reach the background and the
        // padding.
        setCornerRadius(cardDelegate, getCornerRadius(cardDelegate));
    }

    @Override
    public void initializeCornerRadius(CardDelegate cardDelegate) {
        setCornerRadius(cardDelegate, getCornerRadius(cardDelegate));
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void setBackgroundColor(CardDelegate cardDelegate, ColorStateList color) {
        CardBackground cardBackground = getCardBackground(cardDelegate);
        // A color change affects neither bounds nor padding, so only a redraw follows.
        cardBackground.setColor(color);
        cardBackground.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(CardDelegate cardDelegate) {
        return getCardBackground(cardDelegate).color;
    }

    private CardBackground getCardBackground(CardDelegate cardDelegate) {
        return (CardBackground) cardDelegate.getCardBackground();
    }
}
