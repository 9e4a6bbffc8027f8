/*
 * Subclasses supply the animation through extraCallbackWithResult, and the final createAnimation
 * always returns exactly that, so no subclass can route around it.
 */
package dop;

import java.util.List;

/**
 * An animatable value ({@link KeyframeValue}) under the names that {@link getPaginator} uses: its
 * keyframes are {@link #onMessageChannelReady}, its animation comes from {@link #extraCallbackWithResult}.
 */
public abstract class getCreatedBy<V, O> extends KeyframeValue<V, O> {
    protected final List<PointFSource<V>> onMessageChannelReady;

    getCreatedBy(List<PointFSource<V>> keyframes) {
        super(keyframes);
        this.onMessageChannelReady = keyframes;
    }

    public abstract getCause extraCallbackWithResult();

    /**
     * Returning the raw getCause as BaseAnimation<V, O> is an unchecked conversion; the annotation
     * silences that warning.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final BaseAnimation<V, O> createAnimation() {
        return extraCallbackWithResult();
    }
}
