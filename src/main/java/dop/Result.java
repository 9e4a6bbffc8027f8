/*
 * Holds either a value or an error, with the other left null; equality compares values, or the
 * error's toString text when both sides hold an error.
 */
package dop;

import java.util.Arrays;

public final class Result<V> {

    final Throwable error;

    public final V value;

    public Result(V result) {
        this.value = result;
        this.error = null;
    }

    /**
     * The value is always null here, so equals can match this result with another only through its
     * error text.
     */
    public Result(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        V v = this.value;
        // Two results that both hold null as value and error are not equal unless they are the
        // same object; a non-null value is compared with the other's value using the value's own
        // equals.
        if ((v != null && v.equals(result.value))
                || (this.error != null && result.error != null
                    && this.error.toString().equals(result.error.toString()))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
