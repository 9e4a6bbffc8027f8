/*
 * Wraps one ContentLayer made with a container node id and empty path lists, and passes drawing,
 * bounds and link-change calls to it. Bounds start from the base layer's result and are then
 * passed to the content with this layer's own transform instead of the caller's matrix.
 */
package dop;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends BaseLayer {

    private final ContentLayer content;

    ContainerLayer(final LayerContext layerContext, final LayerFilter layerFilter) {
        super(layerContext, layerFilter);
        final NodeId nodeId = new NodeId("__container", layerFilter.getName(), false);
        this.content = new ContentLayer(layerContext, this, nodeId);
        // Seeds the content with empty path lists before any draw or bounds call.
        this.content.updatePaths(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    final void drawLayer(final Canvas canvas, final Matrix matrix, final int n) {
        this.content.draw(canvas, matrix, n);
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        super.getBounds(rectF, matrix, b);
        this.content.getBounds(rectF, this.transform, b);
    }

    @Override
    protected final void onLinkChanged(final KeyPath parent, final int n, final List<KeyPath> list, final KeyPath child) {
        this.content.onLinkChanged(parent, n, list, child);
    }
}
