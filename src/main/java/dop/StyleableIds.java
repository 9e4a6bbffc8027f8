/*
 * Gives the bubble's styled-attribute indices stable names, so code reading a TypedArray can fetch
 * each attribute by these constants.
 */
package dop;

/** The styleable of the tooltip bubble (ArrowBubbleDrawable). */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final class BubbleArrow {
        /**
         * Pass this array when obtaining styled attributes. Each index below is a position within
         * it, so the indices fit only a TypedArray built from this array.
         */
        public static final int[] STYLEABLE = br.com.nornetro.R.styleable.BubbleArrow;
        public static final int RADIUS = br.com.nornetro.R.styleable.BubbleArrow_bubbleRadius;
        public static final int STROKE_WIDTH = br.com.nornetro.R.styleable.BubbleArrow_bubbleStrokeWidth;
        public static final int FILL_COLOR = br.com.nornetro.R.styleable.BubbleArrow_bubbleFillColor;
        public static final int STROKE_COLOR = br.com.nornetro.R.styleable.BubbleArrow_bubbleStrokeColor;
        public static final int ARROW_RATIO = br.com.nornetro.R.styleable.BubbleArrow_bubbleArrowRatio;
    }
}
