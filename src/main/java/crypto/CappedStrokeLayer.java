/*
 * Draws a stroke whose paint colour comes from a keyframed colour animation, and adds a hidden
 * flag and optional colour-filter and colour callbacks on top of the stroke drawing in
 * StrokeContentBase. The constructor passes the shape's cap, join, miter limit, opacity, width and
 * dash settings to the base class. It then builds the colour animation, subscribes this object to
 * it and adds it to the parent layer's animation list. Each draw copies the current colour, and
 * any filter, into the shared paint before the base class draws.
 */
package crypto;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class CappedStrokeLayer extends StrokeContentBase {
    private final DrawingLayer parentLayer;

    private final String tag;
    private final KeyframeAnimation<Integer, Integer> alphaRef;
    /**
     * Null until a COLOR_FILTER callback is installed, and set back to null when that callback is
     * cleared.
     */
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterRef;
    private final boolean hidden;

    public CappedStrokeLayer(AnimatedDrawable drawable,
                             DrawingLayer parentLayer,
                             StrokeShape textStrokeShape) {
        super(drawable, parentLayer, capFor(textStrokeShape.capType),
                textStrokeShape.joinType.toPaintJoin(),
                textStrokeShape.miterLimit,
                textStrokeShape.opacity,
                textStrokeShape.width, textStrokeShape.lineDashPattern,
                textStrokeShape.dashOffset);

        this.parentLayer = parentLayer;
        this.tag = textStrokeShape.name;
        this.hidden = textStrokeShape.hidden;

        // The stroke's colour keyframes drive the paint colour, and this object listens so it
        // hears of colour changes.
        AnimatableColorValue feature = textStrokeShape.color;
        alphaRef = new ColorKeyframeAnimation(feature.keyframes);
        alphaRef.listeners.add(this);
        parentLayer.animations.add(alphaRef);
    }

    // Maps the shape's cap type onto the matching Paint cap
    private static Paint.Cap capFor(StrokeShape.CapType shape) {
        // Every cap type other than BUTT and ROUND maps to SQUARE.
        switch (shape) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    @Override
    public final void draw(Canvas canvas,
                           Matrix matrix,
                           int alpha) {
        // A hidden stroke skips everything, including the paint updates below.
        if (hidden) {
            return;
        }
        // The colour is read on every draw so the base draw uses the animation's current value;
        // the alpha argument is passed on unchanged.
        paint.setColor(((ColorKeyframeAnimation)alphaRef).getIntValue());
        // A filter is applied only while a COLOR_FILTER callback is installed.
        if (colorFilterRef != null) {
            paint.setColorFilter(colorFilterRef.getValue());
        }
        super.draw(canvas, matrix, alpha);
    }

    @Override
    public final String getName() {
        return tag;
    }

    @Override
    public final <T> void addValueCallback(T property,
                                           ValueAnimationListener<T> callback) {
        // The base class handles its own properties first; only stroke colour and colour filter
        // are handled here.
        super.addValueCallback(property, callback);
        if (property == AnimatableProperty.STROKE_COLOR) {
            // The unchecked cast means a STROKE_COLOR callback must yield Integer colours.
            alphaRef.setValueCallback((ValueAnimationListener<Integer>) callback);
        } else if (property == AnimatableProperty.COLOR_FILTER) {
            // Any earlier filter animation is taken out of the parent layer's list before it is
            // replaced or cleared.
            if (colorFilterRef != null) {
                parentLayer.animations.remove(colorFilterRef);
            }

            if (callback == null) {
                colorFilterRef = null;
            } else {
                colorFilterRef = new ValueCallbackAnimation<>(callback);
                colorFilterRef.listeners.add(this);
                parentLayer.animations.add(alphaRef);
            }
        }
    }
}
