/*
 * Immutable description of a stroked shape: its name, a dash list with a phase, numeric stroke
 * values, cap, join, miter limit and an enabled flag, all fixed in the constructor. toContent
 * turns it into a StrokeDrawContent for a given drawable and layer. JoinType maps its constants
 * onto the matching Paint.Join.
 */
package dop;

import android.graphics.Paint;

import java.util.List;

public class StrokeStyle implements ShapeModel {
    public final List<FloatValue> dashes;
    public final PaymentLinkDashResponse dashPhase;
    public final IntegerValue end;
    public final FloatValue gap;
    public final CapType cap;
    public final JoinType join;
    /**
     * Stored as given, with no range check made here.
     */
    public final float miterLimit;
    public final String name;
    public final FloatValue start;
    public final boolean enabled;

    public enum CapType {
        BUTT,
        ROUND,
        UNKNOWN
    }

    public enum JoinType {
        MITER,
        ROUND,
        BEVEL;

        /**
         * Each constant maps to the Paint.Join of the same name, and the default branch returning
         * null is reached by no current constant.
         */
        public final Paint.Join toPaintJoin() {
            switch (this) {
                case MITER:
                    return Paint.Join.MITER;
                case ROUND:
                    return Paint.Join.ROUND;
                case BEVEL:
                    return Paint.Join.BEVEL;
                default:
                    return null;
            }
        }
    }

    /**
     * Fields are stored as given, with no null checks and no copy of the dashes list, so the
     * caller's list stays shared.
     */
    public StrokeStyle(String name, FloatValue start, List<FloatValue> dashes, PaymentLinkDashResponse dashPhase, IntegerValue end, FloatValue gap, CapType cap, JoinType join, float miterLimit, boolean enabled) {
        this.name = name;
        this.start = start;
        this.dashes = dashes;
        this.dashPhase = dashPhase;
        this.end = end;
        this.gap = gap;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.enabled = enabled;
    }

    @Override // dop.ShapeModel
    public final DrawContent toContent(AnimatedDrawable drawable, DrawLayer layer) {
        // A new content object is made on each call, each one holding this style.
        return new StrokeDrawContent(drawable, layer, this);
    }
}
