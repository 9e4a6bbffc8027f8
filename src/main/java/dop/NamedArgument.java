/*
 * Describes one navigation argument: its NavType, whether null is allowed, whether it is required,
 * and a default value. The constructor rejects two cases. The first is a nullable argument whose
 * type forbids nulls. The second is a required, non-nullable argument with a null value. Builder
 * infers the type from the value when none is set, and validate checks a Bundle entry against
 * these rules.
 */
package dop;

import android.os.Bundle;

public final class NamedArgument {
    final androidx.navigation.NavType feature;
    private final boolean nullable;
    final boolean required;
    final Object value;

    NamedArgument(androidx.navigation.NavType<?> argumentType, boolean nullable, Object value, boolean required) {
        if (!argumentType.isNullableAllowed() && nullable) {
            StringBuilder stringBuilder = new StringBuilder();
            throw new IllegalArgumentException(stringBuilder.append(argumentType.getName()).append(" does not allow nullable values").toString());
        } else if (nullable || !required || value != null) {
            this.feature = argumentType;
            this.nullable = nullable;
            this.value = value;
            this.required = required;
        } else {
            StringBuilder stringBuilder2 = new StringBuilder();
            throw new IllegalArgumentException(stringBuilder2.append("Argument with type ").append(argumentType.getName()).append(" has null value but is not nullable.").toString());
        }
    }

    final boolean validate(String str, Bundle bundle) {
        // A key present with a null value fails unless the argument is nullable. An absent key or
        // a non-null value goes on to the type check.
        if (this.nullable || !bundle.containsKey(str) || bundle.get(str) != null) {
            try {
                // The read serves only as a type check: a ClassCastException from the NavType
                // means the stored value has the wrong type.
                this.feature.get(bundle, str);
                return true;
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                NamedArgument namedArgument = (NamedArgument) obj;
                if (this.nullable != namedArgument.nullable) {
                    return false;
                }
                if (this.required != namedArgument.required) {
                    return false;
                }
                if (!this.feature.equals(namedArgument.feature)) {
                    return false;
                }
                return this.value != null ? this.value.equals(namedArgument.value) : namedArgument.value == null;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.feature.hashCode() * 31;
        // Combines with the usual multiplier of 31, counting each boolean as 1 or 0, over the same
        // four fields that equals compares.
        int i2 = (((hashCode + (this.nullable ? 1 : 0)) * 31) + (this.required ? 1 : 0)) * 31;
        return i2 + (this.value != null ? this.value.hashCode() : 0);
    }

    public static final class Builder {
        Object value;
        androidx.navigation.NavType<?> type;
        boolean nullable = false;
        boolean required = false;

        public final NamedArgument build() {
            if (this.type == null) {
                // Without an explicit type, the type comes from the value, so a null value and a
                // null type leave inference to inferFromValueType.
                this.type = androidx.navigation.NavType.inferFromValueType(this.value);
            }
            return new NamedArgument(this.type, this.nullable, this.value, this.required);
        }
    }
}
