/*
 * Base for sources backed by a list of PointFSource values. It is built either from one value
 * wrapped in a single-item list or from a caller's list, which it keeps by reference.
 */
package dop;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ValueHolder<V, O> implements PaymentLinkOrderResponse<V, O> {
    public final List<PointFSource<V>> values;

    ValueHolder(V value) {
        // singletonList gives an immutable one-item list.
        this(Collections.singletonList(new PointFSource<>(value)));
    }

    ValueHolder(List<PointFSource<V>> list) {
        this.values = list;
    }

    @Override
    public List<PointFSource<V>> getValues() {
        return this.values;
    }

    @Override
    public boolean isNullOrEmpty() {
        // True when there are no values, or exactly one whose interpolator, xInterpolator and
        // yInterpolator are all null; two values with null interpolators give false.
        if (this.values.isEmpty() || (this.values.size() == 1 && this.values.get(0).interpolator == null
                && this.values.get(0).xInterpolator == null && this.values.get(0).yInterpolator == null)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // With no values the result is an empty string rather than values=[].
        if (!this.values.isEmpty()) {
            stringBuilder.append("values=");
            stringBuilder.append(Arrays.toString(this.values.toArray()));
        }
        return stringBuilder.toString();
    }
}
