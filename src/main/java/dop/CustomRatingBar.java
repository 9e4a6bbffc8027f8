/*
 * Rating bar that configures itself through a helper. When the helper provides a tile bitmap, it
 * widens its measured width to fit one tile per star.
 */
package dop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class CustomRatingBar extends RatingBar {
    private final RatingBarHelper delegate;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, WidgetR.attr.ratingBarStyle);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The theme check runs before the helper is built, and attributes are loaded only once the
        // helper exists.
        ThemeChecker.check(this, getContext());
        this.delegate = new RatingBarHelper(this);
        this.delegate.loadAttributes(attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring holds the view's own lock, so the tile read and size update do not interleave
        // with other code synchronized on this view.
        synchronized (this) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Bitmap tile = this.delegate.getTile();
            if (tile != null) {
                // Asks for stars times tile width, resolved against the parent's spec, and keeps
                // the superclass height; e.g. 5 stars with a 24-pixel tile request 120 pixels.
                setMeasuredDimension(View.resolveSizeAndState(getNumStars() * tile.getWidth(), widthMeasureSpec, 0), getMeasuredHeight());
            }
        }
    }

}
