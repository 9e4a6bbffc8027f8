/*
 * Adds nothing to BaseAnimation; the package-private constructor keeps every subclass inside
 * package dop.
 */
package dop;

import java.util.List;

/** A keyframe animation ({@link BaseAnimation}) as {@link getCreatedBy} hands it out. */
public abstract class getCause<K, A> extends BaseAnimation<K, A> {
    getCause(List<? extends PointFSource<K>> keyframes) {
        super(keyframes);
    }
}
