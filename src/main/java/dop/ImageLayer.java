/*
 * Draws one cached bitmap, looked up by a shared key on every call, scaled by a global factor and
 * drawn with the given alpha and an optional color filter. Bounds use the same bitmap and scale,
 * mapped through this layer's transform. The color filter is set or cleared in setValueCallback
 * when the tag is ROOT.
 */
package dop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ImageLayer extends BaseLayer {

    private ValueHolder<ColorFilter, ColorFilter> colorFilter;
    private final Paint paint = new AntiAliasPaint(3);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();

    ImageLayer(final LayerContext layerContext, final LayerFilter layerFilter) {
        super(layerContext, layerFilter);
    }

    @Override
    public final void drawLayer(final Canvas canvas, final Matrix matrix, final int alpha) {
        // A missing or recycled bitmap draws nothing, since drawing a recycled bitmap throws.
        final Bitmap bitmap = ImageCache.get(ImageKeys.key());
        if (bitmap != null && !bitmap.isRecycled()) {
            final float scale = PathBuilder.scale();
            this.paint.setAlpha(alpha);
            if (this.colorFilter != null) {
                this.paint.setColorFilter(this.colorFilter.get());
            }
            canvas.save();
            canvas.concat(matrix);
            this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The destination size is the bitmap size times the scale, cut down to an int, e.g.
            // 100x50 at scale 1.5 gives 150x75.
            this.dstRect.set(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
            canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
            canvas.restore();
        }
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        super.getBounds(rectF, matrix, b);
        final Bitmap bitmap = ImageCache.get(ImageKeys.key());
        // There is no recycled check here, and with no bitmap the rect keeps whatever
        // super.getBounds wrote.
        if (bitmap != null) {
            rectF.set(0.0f, 0.0f, bitmap.getWidth() * PathBuilder.scale(), bitmap.getHeight() * PathBuilder.scale());
            this.transform.mapRect(rectF);
        }
    }

    @Override
    public final <T> void setValueCallback(final T t, final ValueAnimationListener<T> valueAnimationListener) {
        super.setValueCallback(t, valueAnimationListener);
        // Only the exact ROOT tag object is matched, by identity, and a null listener removes the
        // filter.
        if (t == LayerTags.ROOT) {
            if (valueAnimationListener == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new ListenerWrapper<ColorFilter, ColorFilter>(valueAnimationListener);
            }
        }
    }
}
