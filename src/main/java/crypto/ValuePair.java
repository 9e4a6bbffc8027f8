/*
 * A serializable pair of strings with value-based equality, where an empty first value is stored
 * as null. Serialization writes a SerializedForm proxy instead of the pair. Reading the proxy back
 * goes through the two-string constructor, so the same rule applies again.
 */
package crypto;

import java.io.Serializable;

final class ValuePair implements Serializable {
    private static final long serialVersionUID = 1;
    final String first;
    final String second;

    public ValuePair(ValueSource optional) {
        // first comes from optional.getValue, and second comes from Modality.currentName.
        this(optional.getValue(), Modality.currentName());
    }

    public ValuePair(String first, String second) {
        // Values that TextChecks.isEmpty accepts are stored as null, so pairs built from them hash
        // and compare the same.
        this.first = TextChecks.isEmpty(first) ? null : first;
        this.second = second;
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        int i = str == null ? 0 : str.hashCode();
        String str2 = this.second;
        // The two hashes are XORed, with null counting as 0; for example, a pair whose two strings
        // are equal hashes to 0.
        return i ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValuePair)) {
            return false;
        }
        ValuePair that = (ValuePair) o;
        return TextChecks.areEqual(that.first, this.first) && TextChecks.areEqual(that.second, this.second);
    }

    private Object writeReplace() {
        // The byte argument only selects the package-visible constructor.
        return new SerializedForm(this.first, this.second, (byte) 0);
    }

    static class SerializedForm implements Serializable {
        private static final long serialVersionUID = -2488473066578201069L;
        private final String first;
        private final String second;

        SerializedForm(String first, String second, byte b) {
            this(first, second);
        }

        private SerializedForm(String first, String second) {
            this.first = first;
            this.second = second;
        }

        private Object readResolve() {
            // Replaces the deserialized proxy with a pair built through the two-string
            // constructor.
            return new ValuePair(this.first, this.second);
        }
    }
}
