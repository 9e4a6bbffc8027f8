/*
 * Wraps a single JSON primitive as a Gson JsonElement and converts it on request. Numeric getters
 * read the held Number directly and otherwise parse stringValue, while numberValue turns held text
 * into a lazily parsed number. equals and hashCode follow one rule: two integral types compare by
 * long value, any other pair of numbers by double value, and anything else by its own equals. So
 * Integer 5 equals Long 5, Double 1.0 equals Integer 1, and the text "1" never equals the number
 * 1.
 */
package dop;

import com.google.gson.JsonElement;
import java.math.BigInteger;

/**
 * Holds a Boolean, a Number or a String. A Character is stored as a one-char String.
 */
public final class PrimitiveValue extends JsonElement {
    /**
     * Final and set once; a null argument to the Boolean, Number or String constructor leaves it
     * null, after which stringValue returns null and the parsing getters throw.
     */
    public final Object value;
    public PrimitiveValue(Character character) {
        // Stored as text, so the primitive for 'a' equals the one for "a" and hashes the same.
        this.value = character.toString();
    }
    public PrimitiveValue(Boolean bool) {
        this.value = bool;
    }
    public PrimitiveValue(Number number) {
        this.value = number;
    }
    public PrimitiveValue(String str) {
        this.value = str;
    }

    /** The held value is immutable, so the copy is this same primitive. */
    @Override
    public final PrimitiveValue deepCopy() {
        return this;
    }
    /**
     * Float, Double, BigDecimal and other Number types, including the lazily parsed numbers that
     * numberValue makes, count as non-integral and take the double path.
     */
    private static boolean isIntegral(PrimitiveValue primitive) {
        boolean isNumber = primitive.value instanceof Number;
        boolean integral = false;
        if (isNumber) {
            Number number = (Number) primitive.value;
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
    public final int intValue() {
        if (this.value instanceof Number) {
            return numberValue().intValue();
        }
        return Integer.parseInt(stringValue());
    }
    /**
     * A Boolean value fails this cast with ClassCastException.
     */
    public final Number numberValue() {
        // Held text becomes Gson's LazilyParsedNumber, which parses only when a typed value is
        // asked for, so numberValue on non-numeric text returns normally and the error surfaces in
        // the caller's later conversion.
        return this.value instanceof String ? new com.google.gson.internal.LazilyParsedNumber((String) this.value) : (Number) this.value;
    }
    public final String stringValue() {
        if (this.value instanceof Number) {
            return numberValue().toString();
        }
        if (this.value instanceof Boolean) {
            return this.value.toString();
        }
        return (String) this.value;
    }
    public final double doubleValue() {
        return this.value instanceof Number ? numberValue().doubleValue() : Double.parseDouble(stringValue());
    }
    public final long longValue() {
        if (this.value instanceof Number) {
            return numberValue().longValue();
        }
        return Long.parseLong(stringValue());
    }
    /**
     * Integral types hash by their long value, so Integer 5 and Long 5 both give 5. Other numbers
     * with a whole value hash by that value as a long, and the rest by their double bits. A null
     * value hashes to 31.
     */
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 31;
        }
        long bits;
        if (isIntegral(this)) {
            bits = numberValue().longValue();
        } else {
            obj = this.value;
            if (!(obj instanceof Number)) {
                // A String or Boolean hashes by its own hashCode, matching equals, which compares
                // them with equals.
                return obj.hashCode();
            }
            double value = numberValue().doubleValue();
            // 0.0 and -0.0 are equal by == and both hash to 0, since -0.0 == (long) -0.0 holds.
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
            PrimitiveValue other = (PrimitiveValue) obj;
            if (this.value == null) {
                if (other.value != null) {
                    z = false;
                }
                return z;
            } else if (!(isIntegral(this) && isIntegral(other))) {
                Object value = this.value;
                if (value instanceof Number) {
                    if (other.value instanceof Number) {
                        double doubleValue = numberValue().doubleValue();
                        double otherDoubleValue = other.numberValue().doubleValue();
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
                return value.equals(other.value);
            } else if (numberValue().longValue() != other.numberValue().longValue()) {
                z = false;
            }
            return z;
        }
        return false;
    }
}
