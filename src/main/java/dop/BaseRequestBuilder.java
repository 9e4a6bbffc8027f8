package dop;

public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    TransitionProvider<? super TranscodeType> transitionOptions = DefaultTransitions.none();

    @Override
    public Object clone() {
        return copy();
    }

    @SuppressWarnings("unchecked")
    public final CHILD copy() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseRequestBuilder) {
            BaseRequestBuilder builder = (BaseRequestBuilder) o;
            return Equality.nullSafeEquals(this.transitionOptions, builder.transitionOptions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        TransitionProvider<? super TranscodeType> uniquePrice = this.transitionOptions;
        return uniquePrice != null ? uniquePrice.hashCode() : 0;
    }
}
