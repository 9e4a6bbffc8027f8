/*
 * A holder that cannot be created, grouping the arrow side enum and a mutable pair of style ids
 * that stay 0 until set.
 */
package dop;

/** The configuration of a tooltip bubble: the side its arrow points from, and its style. */
public final class BubbleConfig {
    private BubbleConfig() {
    }

    public enum ArrowSide { TOP, RIGHT, BOTTOM, LEFT }

    /** The style attribute and style resource that the bubble's drawable reads. */
    public static class Params {
        public int defStyleAttr;
        public int defStyleRes;
    }
}
