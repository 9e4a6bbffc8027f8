/*
 * Fills a rectangle of the filter's width and height with the filter's color. Its alpha is scaled
 * by the parent alpha and a global opacity percentage. The corners are mapped through the draw
 * matrix and drawn as a path, so rotation or skew is kept. Bounds use the same rectangle mapped
 * through this layer's transform. setValueCallback sets or clears an optional color filter for the
 * ROOT tag.
 */
package dop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeLayer extends BaseLayer {

    private final RectF rect = new RectF();
    private final Paint paint = new AntiAliasPaint();
    /**
     * Holds four x,y corner pairs that are reused on each draw.
     */
    private final float[] points = new float[8];
    private final Path path = new Path();

    private ValueHolder<ColorFilter, ColorFilter> colorFilter;
    private final LayerFilter filter;

    ShapeLayer(final LayerContext layerContext, final LayerFilter layerFilter) {
        super(layerContext, layerFilter);
        filter = layerFilter;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.filter.getColor());
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        int alpha = Color.alpha(this.filter.getColor());
        // A fully transparent color skips drawing and leaves the paint untouched.
        if (alpha != 0) {
            // Opacity defaults to 100 percent when no transparency value is set.
            int opacity = Transparency.value == null ? 100 : Transparency.value.get().intValue();
            // Example: parentAlpha 255, color alpha 255 and opacity 50 give 1 * (1 * 0.5) * 255 =
            // 127.5, truncated to 127.
            int layerAlpha = (int)((float)parentAlpha / 255.0F * ((float)alpha / 255.0F * (float)opacity / 100.0F) * 255.0F);
            this.paint.setAlpha(layerAlpha);
            if (this.colorFilter != null) {
                this.paint.setColorFilter(this.colorFilter.get());
            }

            if(layerAlpha > 0)  {

                points[0] = 0.0F;
                points[1] = 0.0F;
                points[2] = filter.getWidth();
                points[3] = 0.0F;
                points[4] = filter.getWidth();
                points[5] = filter.getHeight();
                points[6] = 0.0F;
                points[7] = filter.getHeight();
                // Mapping the points here, instead of concatenating the matrix on the canvas, puts
                // the path directly in canvas coordinates.
                matrix.mapPoints(this.points);
                path.reset();
                path.moveTo(this.points[0], this.points[1]);
                path.lineTo(this.points[2], this.points[3]);
                path.lineTo(this.points[4], this.points[5]);
                path.lineTo(this.points[6], this.points[7]);
                path.lineTo(this.points[0], this.points[1]);
                path.close();
                canvas.drawPath(this.path, this.paint);
            }
        }

    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean b) {
        super.getBounds(rectF, matrix, b);
        this.rect.set(0.0F, 0.0F, filter.getWidth(), filter.getHeight());
        this.transform.mapRect(this.rect);
        // This overwrites the rect from super.getBounds instead of joining with it.
        rectF.set(this.rect);
    }

    @Override
    public final <T> void setValueCallback(T t, ValueAnimationListener<T> valueAnimationListener) {
        super.setValueCallback(t, valueAnimationListener);
        if (t == LayerTags.ROOT) {
            if (valueAnimationListener == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new ListenerWrapper<ColorFilter, ColorFilter>(valueAnimationListener);
            }
        }

    }
}
