package dop;

import com.google.gson.JsonElement;
import java.math.BigInteger;

/**
 * Holds a Boolean, a Number or a String. A Character is stored as a one-char String.
 */
public final class incentiveEvaluationClick extends JsonElement {
    public final Object extraCallback;
    public incentiveEvaluationClick(Character character) {
        this.extraCallback = ((Character) character).toString();
    }
    public incentiveEvaluationClick(Boolean bool) {
        this.extraCallback = ((Boolean) bool);
    }
    public incentiveEvaluationClick(Number number) {
        this.extraCallback = (Number) number;
    }
    public incentiveEvaluationClick(String str) {
        this.extraCallback = str;
    }

    /** The held value is immutable, so the copy is this same primitive. */
    @Override
    public final incentiveEvaluationClick deepCopy() {
        return this;
    }
    private static boolean isIntegral(incentiveEvaluationClick primitive) {
        boolean isNumber = primitive.extraCallback instanceof Number;
        boolean integral = false;
        if (isNumber) {
            Number number = (Number) primitive.extraCallback;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                integral = true;
            }
        }
        return integral;
    }
    /**
     * A String value is parsed, so non-numeric text throws NumberFormatException. A Boolean
     * becomes "true" or "false" and fails the same way.
     */
    public final int extraCallback() {
        if (this.extraCallback instanceof Number) {
            return ICustomTabsCallback().intValue();
        }
        return Integer.parseInt(onNavigationEvent());
    }
    /**
     * A Boolean value fails this cast with ClassCastException.
     */
    public final Number ICustomTabsCallback() {
        Object obj = this.extraCallback;
        return obj instanceof String ? new com.google.gson.internal.LazilyParsedNumber((String) this.extraCallback) : (Number) obj;
    }
    public final String onNavigationEvent() {
        Object obj = this.extraCallback;
        if (obj instanceof Number) {
            return ICustomTabsCallback().toString();
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).toString();
        }
        return (String) obj;
    }
    public final double extraCallbackWithResult() {
        return this.extraCallback instanceof Number ? ICustomTabsCallback().doubleValue() : Double.parseDouble(onNavigationEvent());
    }
    public final long onMessageChannelReady() {
        if (this.extraCallback instanceof Number) {
            return ICustomTabsCallback().longValue();
        }
        return Long.parseLong(onNavigationEvent());
    }
    /**
     * Integral types hash by their long value, so Integer 5 and Long 5 both give 5. Other numbers
     * with a whole value hash by that value as a long, and the rest by their double bits. A null
     * value hashes to 31.
     */
    public final int hashCode() {
        Object obj = this.extraCallback;
        if (obj == null) {
            return 31;
        }
        long bits;
        if (isIntegral(this)) {
            bits = ICustomTabsCallback().longValue();
        } else {
            obj = this.extraCallback;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            double value = ICustomTabsCallback().doubleValue();
            bits = value == (long) value ? (long) value : Double.doubleToLongBits(value);
        }
        // Folds the 64 bits into 32. For example, bits 0x100000001 give 1 ^ 1 = 0.
        return (int) (bits ^ (bits >>> 32));
    }
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        boolean equals;
        if (obj == null) {
            equals = false;
            return equals;
        }
        if (getClass() == obj.getClass()) {
            incentiveEvaluationClick other = (incentiveEvaluationClick) obj;
            if (this.extraCallback == null) {
                if (other.extraCallback != null) {
                    z = false;
                }
                return z;
            } else if (!(isIntegral(this) && isIntegral(other))) {
                Object value = this.extraCallback;
                if (value instanceof Number) {
                    if (other.extraCallback instanceof Number) {
                        double doubleValue = ICustomTabsCallback().doubleValue();
                        double otherDoubleValue = other.ICustomTabsCallback().doubleValue();
                        if (doubleValue == otherDoubleValue) {
                            return true;
                        }
                        // NaN never equals itself with ==, so two NaN values are matched here
                        // explicitly.
                        if (Double.isNaN(doubleValue) && Double.isNaN(otherDoubleValue)) {
                            return true;
                        }
                        return false;
                    }
                }
                // A String never equals a Number here, so "1" does not equal 1.
                return value.equals(other.extraCallback);
            } else if (ICustomTabsCallback().longValue() != other.ICustomTabsCallback().longValue()) {
                z = false;
            }
            return z;
        }
        return false;
    }
}
