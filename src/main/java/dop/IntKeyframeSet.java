/*
 * Holds integer keyframes; the constructor stores the caller's list itself, not a copy.
 */
package dop;

import java.util.List;

/** A mask's opacity keyframes. */
public final class IntKeyframeSet {
    public final List<PointFSource<Integer>> keyframes;

    public IntKeyframeSet(List<PointFSource<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
