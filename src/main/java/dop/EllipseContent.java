/*
 * Builds an Android Path for an ellipse from an animated size and an animated centre position, and
 * caches it until a change is reported. The size and position animations, plus any simultaneous
 * trim paths found in setContents, call onValueChanged, which marks the cache stale and
 * invalidates the drawable; the next getPath call then rebuilds the outline, shifts it, and passes
 * it to the trim helper.
 */
package dop;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class EllipseContent implements PathContent, BaseAnimation.AnimationListener, KeyPathElement {
    private final String name;
    private final AnimationDrawable drawable;
    private final BaseAnimation<?, PointF> size;
    private final BaseAnimation<?, PointF> position;

    private final ShapeData data;

    private final Path path = new Path();
    /**
     * True while path already holds the current outline: getPath sets it after building and
     * onValueChanged clears it, so a true value means no rebuild is needed.
     */
    private boolean pathDirty;

    private TrimPathHelper trimPathHelper = new TrimPathHelper();

    public EllipseContent(AnimationDrawable drawable, ContentGroup contentGroup, ShapeData data) {
        this.name = data.name;
        this.drawable = drawable;
        ShapeValue shape = data.shape;
        this.size = new PointsAnimation(shape.points);
        this.position = data.offset.createAnimation();
        this.data = data;
        contentGroup.contents.add(size);
        contentGroup.contents.add(position);

        size.listeners.add(this);
        position.listeners.add(this);
    }

    @Override
    public final void setContents(List<Content> befContentsList, List<Content> afContentsList) {
        // Only simultaneous trim paths placed before this shape are collected; each joins the
        // helper used by getPath and also notifies this object when it changes.
        for (int i = 0; i < befContentsList.size(); i++) {
            Content content = befContentsList.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ((TrimPath.Type) null).SIMULTANEOUSLY) {
                    this.trimPathHelper.contents.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // The hidden case also sets the flag, so the empty path keeps being returned until a value
        // changes.
        if (this.data.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF sizeValue = this.size.getValue();
        float halfWidth = sizeValue.x / 2;
        float halfHeight = sizeValue.y / 2;
        // 0.55228 is the usual factor for placing cubic Bézier control points that approximate a
        // quarter ellipse; a size of 100 by 50 gives halfWidth 50 and halfHeight 25, so the
        // control offsets are about 27.6 and 13.8.
        float f3 = 0.55228f * halfWidth;
        float f4 = 0.55228f * halfHeight;
        this.path.reset();
        // Both branches start at the top point (0, -halfHeight); the reversed branch runs left,
        // bottom, right, and the other runs right, bottom, left, so only the winding direction
        // differs.
        if (this.data.reversed) {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - f3, -halfHeight, -halfWidth, 0.0f - f4, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f + f4, 0.0f - f3, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f + f3, halfHeight, halfWidth, 0.0f + f4, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - f4, 0.0f + f3, -halfHeight, 0.0f, -halfHeight);
        } else {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f + f3, -halfHeight, halfWidth, 0.0f - f4, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f + f4, 0.0f + f3, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f - f3, halfHeight, -halfWidth, 0.0f + f4, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f - f4, 0.0f - f3, -halfHeight, 0.0f, -halfHeight);
        }
        // The outline is built around the origin and then shifted, so a position of (10, 20) puts
        // the centre of the ellipse at (10, 20).
        PointF positionValue = this.position.getValue();
        this.path.offset(positionValue.x, positionValue.y);
        this.path.close();
        this.trimPathHelper.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(KeyPath depthKeyPath, int depth, List<KeyPath> keyPathList, KeyPath keyPath) {
        InterpolationUtils.resolveKeyPath(depthKeyPath, depth, keyPathList, keyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueAnimationListener<T> valueAnimationListener) {
        if (property == Property.SHAPE_POINTS) {
            this.size.setValueCallback((ValueAnimationListener<PointF>) valueAnimationListener);
        } else if (property == Property.POSITION) {
            this.position.setValueCallback((ValueAnimationListener<PointF>) valueAnimationListener);
        }
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }}
