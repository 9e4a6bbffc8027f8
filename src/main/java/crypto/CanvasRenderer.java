/*
 * Declares drawing onto a canvas with a transform, and clipping to a rectangle, on top of
 * Renderable.
 */
package crypto;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasRenderer extends Renderable
{
    void draw(Canvas canvas, Matrix matrix, int b);

    void clipTo(RectF clip, Matrix m, boolean inOut);

}
