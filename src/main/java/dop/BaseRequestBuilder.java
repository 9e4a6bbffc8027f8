/*
 * Holds a transition factory for a self-typed builder and gives the builder cloning, plus equality
 * and hashing that depend only on that factory. The CHILD type parameter lets copy return the
 * concrete subclass type without a cast at the call site.
 */
package dop;

public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    com.bumptech.glide.request.transition.TransitionFactory<? super TranscodeType> transitionOptions = com.bumptech.glide.request.transition.NoTransition.getFactory();

    @Override
    public Object clone() {
        return copy();
    }

    @SuppressWarnings("unchecked")
    public final CHILD copy() {
        try {
            // Object.clone makes a field-by-field copy, so the copy refers to the same transition
            // factory object; the cast to CHILD is unchecked.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseRequestBuilder) {
            BaseRequestBuilder builder = (BaseRequestBuilder) o;
            return com.bumptech.glide.util.Util.bothNullOrEqual(this.transitionOptions, builder.transitionOptions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        com.bumptech.glide.request.transition.TransitionFactory<? super TranscodeType> uniquePrice = this.transitionOptions;
        return uniquePrice != null ? uniquePrice.hashCode() : 0;
    }
}
