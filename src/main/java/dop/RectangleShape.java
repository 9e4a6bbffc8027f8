/*
 * Describes a rectangle by an animatable position and size, a ShapeDirection and a hidden flag,
 * all final and set once by the constructor. toContent turns this description into a
 * RectangleContent for the given composition and layer.
 */
package dop;

import android.graphics.PointF;

public class RectangleShape implements Shape {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValue<PointF, PointF> size;
    public final ShapeDirection direction;
    public final boolean hidden;

    public RectangleShape(String str, AnimatableValue<PointF, PointF> animatableValue, AnimatableValue<PointF, PointF> animatableValue2, ShapeDirection shapeDirection, boolean hidden) {
        this.name = str;
        this.position = animatableValue;
        this.size = animatableValue2;
        this.direction = shapeDirection;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(Composition composition, Layer layer) {
        return new RectangleContent(composition, layer, this);
    }

    @Override
    public String toString() {
        // Lists only position and size; name, direction and hidden are left out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
