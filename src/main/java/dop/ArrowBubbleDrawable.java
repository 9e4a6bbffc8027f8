/*
 * Draws a rounded-rectangle bubble whose outline can carry a triangular arrow pointing out of one
 * side. Colors, corner radius, stroke width and arrow ratio come from theme attributes read once
 * in the constructor, and the fill or stroke is skipped when its color is 0. Callers set padding,
 * arrowSide, arrowPoint and arrowHalfWidth. The path is rebuilt through computePath from
 * onBoundsChange, so changes to those fields show after the next bounds change or a direct
 * computePath call. The arrow tip reaches the unpadded bounds edge, while the body and the outline
 * sit inset by padding.
 */
package dop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class ArrowBubbleDrawable extends Drawable {
    /**
     * Null when the themed fill color is 0; draw(), setAlpha() and getAlpha() then skip it.
     */
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final RectF bodyRect;
    /**
     * Corner radius in pixels, default 4, shared by the path corners and the outline.
     */
    private final float cornerRadius;

    private final Path path;
    /**
     * Scratch point reused by every arrow path build to hold the adjusted tip, so the caller's
     * arrowPoint stays untouched.
     */
    private final Point arrowPosition = new Point();

    /**
     * Side the arrow points out of; a null here, or a null arrowPoint, gives a plain rounded
     * rectangle.
     */
    BubbleConfig.ArrowSide arrowSide;
    /**
     * Tip offsets that buildPath adds to l (for x) or t (for y) when placing the arrow.
     */
    Point arrowPoint;
    final float arrowRatio;

    private final Rect outlineBounds = new Rect();
    /**
     * Inset in pixels between the bounds and the bubble body; the arrow tip extends through this
     * gap to the bounds edge.
     */
    int padding = 0;
    /**
     * Half the arrow base width in pixels; with 0 the two base points coincide.
     */
    int arrowHalfWidth = 0;

    ArrowBubbleDrawable(final Context context, final BubbleConfig.Params params) {
        // With a null AttributeSet, the values come only from the given default style attribute
        // and default style resource.
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(null,
                        StyleableIds.BubbleArrow.STYLEABLE, params.defStyleAttr, params.defStyleRes);
        cornerRadius = a.getDimensionPixelSize(StyleableIds.BubbleArrow.RADIUS, 4);

        int strokeWidth = a.getDimensionPixelSize(StyleableIds.BubbleArrow.STROKE_WIDTH, 2);
        int fillColor = a.getColor(StyleableIds.BubbleArrow.FILL_COLOR, 0);
        int strokeColor = a.getColor(StyleableIds.BubbleArrow.STROKE_COLOR, 0);

        arrowRatio = a.getFloat(StyleableIds.BubbleArrow.ARROW_RATIO, 1.4f);

        // All values are copied out before recycle(), because the TypedArray must not be read
        // afterwards.
        a.recycle();

        bodyRect = new RectF();

        // A color of 0 means no paint is created, so a bubble with neither color draws nothing.
        if (fillColor != 0) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(fillColor);
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint = null;
        }

        if (strokeColor != 0) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        } else {
            strokePaint = null;
        }

        this.path = new Path();
    }

    @Override
    public void draw(final Canvas canvas) {
        // The fill is drawn before the stroke so the border stays on top of the body.
        if (fillPaint != null) {
            canvas.drawPath(path, fillPaint);
        }
        if (strokePaint != null) {
            canvas.drawPath(path, strokePaint);
        }
    }

    void computePath(final Rect bounds) {
        // Shrinks the bounds by padding on every side; the arc values mark where the straight
        // edges meet the corner curves.
        final int l = bounds.left + padding;
        final int t = bounds.top + padding;
        final int r = bounds.right - padding;
        final int b = bounds.bottom - padding;

        final float arcLeft = l + cornerRadius;
        final float arcTop = t + cornerRadius;
        final float arcRight = r - cornerRadius;
        final float arcBottom = b - cornerRadius;

        final boolean arrowNeeded = arrowPoint != null && arrowSide != null;

        if (!arrowNeeded) {
            // Fast path without arrow
            bodyRect.set(l, t, r, b);
            path.reset();
            path.addRoundRect(bodyRect, cornerRadius, cornerRadius, Path.Direction.CW);
            return;
        }

        // Arrow adjustments to the bounds
        buildPath(bounds,
                l, t, r, b,
                arcLeft, arcTop, arcRight, arcBottom);
    }

    /**
     * Builds the path with an arrow.
     */
    private void buildPath(final Rect bounds,
            final int l, final int t, final int r, final int b,
            final float arcLeft, final float arcTop, final float arcRight, final float arcBottom) {
        // drawArrow is false when the tip lies outside the body along its side. The path is still
        // built in that case, just without the arrow.
        final boolean drawArrow = fitArrowPoint(l, t, r, b,
                arcLeft, arcTop, arcRight, arcBottom,
                arrowPosition, arrowPoint,
                arrowSide, arrowHalfWidth);

        // Always needed for the path
        clampPoint(l, t, r, b, arrowPosition);

        path.reset();
        // The outline runs clockwise from the end of the top-left corner. A chosen side gets base,
        // tip, base inserted along it, with the tip on the unpadded bounds edge. Corners are
        // quadratic curves with the corner point as control, not true arcs.
        path.moveTo(arcLeft, t);

        // TOP
        if (drawArrow && arrowSide == BubbleConfig.ArrowSide.TOP) {
            // Example: l=10, t=10, arrowPosition.x=40 and arrowHalfWidth=8 give base points at x
            // 42 and 58 on y=10, and the tip at (50, bounds.top).
            path.lineTo(arrowPosition.x + l - arrowHalfWidth, t);
            path.lineTo(arrowPosition.x + l, bounds.top);
            path.lineTo(arrowPosition.x + l + arrowHalfWidth, t);
        }
        path.lineTo(arcRight, t);
        path.quadTo(r, t, r, arcTop); // TR
        // RIGHT
        if (drawArrow && arrowSide == BubbleConfig.ArrowSide.RIGHT) {
            path.lineTo(r, arrowPosition.y + t - arrowHalfWidth);
            path.lineTo(bounds.right, arrowPosition.y + t);
            path.lineTo(r, arrowPosition.y + t + arrowHalfWidth);
        }
        path.lineTo(r, arcBottom);
        path.quadTo(r, b, arcRight, b); // BR
        // BOTTOM
        if (drawArrow && arrowSide == BubbleConfig.ArrowSide.BOTTOM) {
            // The bottom base points go right then left because the path runs right to left along
            // this side.
            path.lineTo(arrowPosition.x + l + arrowHalfWidth, b);
            path.lineTo(arrowPosition.x + l, bounds.bottom);
            path.lineTo(arrowPosition.x + l - arrowHalfWidth, b);
        }
        path.lineTo(arcLeft, b);
        path.quadTo(l, b, l, arcBottom); // BL
        // LEFT
        if (drawArrow && arrowSide == BubbleConfig.ArrowSide.LEFT) {
            // The left side is traced bottom to top, so the lower base point comes first.
            path.lineTo(l, arrowPosition.y + t + arrowHalfWidth);
            path.lineTo(bounds.left, arrowPosition.y + t);
            path.lineTo(l, arrowPosition.y + t - arrowHalfWidth);
        }
        path.lineTo(l, arcTop);
        path.quadTo(l, t, arcLeft, t); // TL
    }

    /**
     * Copies the arrow point into {@code arrowPosition} and moves it along the arrow's side so
     * that the arrow stays between the rounded corners.
     *
     * @return true if the point lies within the body along the arrow's side, so the arrow should
     *         be drawn, false otherwise.
     */
    private static boolean fitArrowPoint(final int l, final int t, final int r, final int b,
            final float arcLeft, final float arcTop, final float arcRight, final float arcBottom,
            final Point arrowPosition, final Point arrowPoint,
            final BubbleConfig.ArrowSide arrowSide, final int arrowHalfWidth) {
        arrowPosition.set(arrowPoint.x, arrowPoint.y); // MUTATION

        // Any side other than LEFT or RIGHT is treated as horizontal and slides the tip along x;
        // LEFT and RIGHT slide it along y.
        if (arrowSide != BubbleConfig.ArrowSide.LEFT && arrowSide != BubbleConfig.ArrowSide.RIGHT) {
            if (arrowPosition.x >= l && arrowPosition.x <= r) {
                // Example: l=10, arcRight=90, arrowHalfWidth=8 and x=78 give a right base at 96,
                // which is past 90, so x becomes 90-8-10=72 and the base ends at the corner.
                if (arrowPosition.x + l + arrowHalfWidth > arcRight) {
                    arrowPosition.x = (int) (arcRight - arrowHalfWidth - l);
                } else if (arrowPosition.x + l - arrowHalfWidth < arcLeft) {
                    arrowPosition.x = (int) (arcLeft + arrowHalfWidth - l);
                }
                return true;
            }
        } else if (arrowPosition.y >= t && arrowPosition.y <= b) {
            if (arrowPosition.y + t + arrowHalfWidth > arcBottom) {
                arrowPosition.y = (int) (arcBottom - arrowHalfWidth - t);
            } else if (arrowPosition.y + t - arrowHalfWidth < arcTop) {
                arrowPosition.y = (int) (arcTop + arrowHalfWidth - t);
            }
            return true;
        }
        // Also reached for a horizontal side whose x falls outside l..r; in that case no arrow is
        // drawn.
        return false;
    }

    /** Constrains the point to the visual bounds. */
    private static void clampPoint(final int l, final int t, final int r, final int b,
            final Point arrowPosition) {
        // Keeps the tip inside the padded body rectangle after fitArrowPoint, including the case
        // where fitArrowPoint returned false and left the copy unadjusted.
        if (arrowPosition.y < t) {
            arrowPosition.y = t;
        } else if (arrowPosition.y > b) {
            arrowPosition.y = b;
        }
        if (arrowPosition.x < l) {
            arrowPosition.x = l;
        }
        if (arrowPosition.x > r) {
            arrowPosition.x = r;
        }
    }

    @Override
    protected void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        // The path is rebuilt from the new bounds here, so the arrow and the body follow every
        // size change.
        computePath(bounds);
    }

    @Override
    public void setAlpha(final int alpha) {
        // Alpha is applied to whichever paints exist; with neither paint the value is not stored
        // anywhere.
        if (fillPaint != null) {
            fillPaint.setAlpha(alpha);
        }
        if (strokePaint != null) {
            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) { }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        // The fill alpha wins when both paints exist; with no paint, this falls back to Drawable's
        // own getAlpha().
        if (fillPaint != null) {
            return fillPaint.getAlpha();
        }
        return strokePaint != null ? strokePaint.getAlpha() : super.getAlpha();
    }

    @Override
    public void getOutline(final Outline outline) {
        // The outline covers only the padded rounded body and ignores the arrow.
        copyBounds(outlineBounds);
        outlineBounds.inset(padding, padding);
        outline.setRoundRect(outlineBounds, cornerRadius);
        // Any alpha below 255 makes the outline fully transparent, so a translucent bubble casts
        // no shadow.
        if (getAlpha() < 0xFF) {
            outline.setAlpha(0.0f);
        }
    }
}
