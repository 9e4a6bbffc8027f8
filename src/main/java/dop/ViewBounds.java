/*
 * Computes a view's bounds in an ancestor's coordinate space. getBoundsInAncestor starts from the
 * view's local rectangle, builds a transform with getMatrixToAncestor by walking the parent chain,
 * maps the rectangle and rounds it back to integers. A Matrix and RectF are cached per thread, so
 * repeated calls allocate nothing after the first.
 */
package dop;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewBounds {
    // Per-thread scratch objects reused across calls
    private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
    private static final ThreadLocal<RectF> RECT_CACHE = new ThreadLocal<>();

    public static void getBoundsInAncestor(ViewGroup ancestor, View view,
            Rect outBounds) {
        outBounds.set(0, 0, view.getWidth(), view.getHeight());
        Matrix matrix = MATRIX_CACHE.get();
        if (matrix == null) {
            matrix = new Matrix();
            MATRIX_CACHE.set(matrix);
        } else {
            // A reset is needed because getMatrixToAncestor only pre-multiplies onto what the
            // matrix already holds.
            matrix.reset();
        }
        getMatrixToAncestor(ancestor, view, matrix);

        RectF boundsF = RECT_CACHE.get();
        if (boundsF == null) {
            boundsF = new RectF();
            RECT_CACHE.set(boundsF);
        }
        boundsF.set(outBounds);
        matrix.mapRect(boundsF);
        // Adding 0.5 before the int cast rounds the edges: 10.6 becomes 11 and 10.4 becomes 10.
        outBounds.set(
                (int)(boundsF.left + 0.5f),
                (int)(boundsF.top + 0.5f),
                (int)(boundsF.right + 0.5f),
                (int)(boundsF.bottom + 0.5f));
    }

    private static void getMatrixToAncestor(ViewParent ancestor,
            View descendant, Matrix outMatrix) {
        ViewParent parent = descendant.getParent();
        // The recursion reaches the topmost parent below the ancestor first and stops at the
        // ancestor or at a parent that is not a View. Each lower level then pre-multiplies its own
        // step. Example: a parent at left 100, directly under the ancestor and scrolled by 4,
        // holding a child at left 10 maps x 0 to 100 - 4 + 10 = 106.
        if (parent instanceof View && parent != ancestor) {
            final View parentView = (View) parent;
            getMatrixToAncestor(ancestor, parentView, outMatrix);
            outMatrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        outMatrix.preTranslate(descendant.getLeft(), descendant.getTop());
        // The view's own transform (rotation, scale, translation) is applied after its offset, and
        // only when it is not the identity.
        if (!descendant.getMatrix().isIdentity()) {
            outMatrix.preConcat(descendant.getMatrix());
        }
    }

}
