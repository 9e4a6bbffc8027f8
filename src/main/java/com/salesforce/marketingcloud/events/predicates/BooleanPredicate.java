/*
 * Compares two operands as booleans under EQ or NEQ only. convertOperand maps each raw operand to
 * a Boolean through toBoolean, and the Object overload of compare casts the values and hands them
 * to the typed compare.
 */
package com.salesforce.marketingcloud.events.predicates;

import com.salesforce.marketingcloud.events.EventFilter;

import java.util.Locale;

/**
 * Predicate comparison wrapper against two {@link Boolean}s.  Only equality comparisons are
 * allowed.
 */
public class BooleanPredicate extends ComparisonPredicate {

    public BooleanPredicate(Object lhs, EventFilter.Operator op, Object rhs) {
        super(lhs, op, rhs);
    }

    @Override
    protected Object convertOperand(Object operand) {
        return toBoolean(operand);
    }

    /**
     * A null on either side skips the switch, so compare(null, LT, true) returns false without
     * throwing.
     */
    protected boolean compare(Boolean lhs, EventFilter.Operator op, Boolean rhs) {
        boolean result = false;
        if (lhs != null && rhs != null) {
            switch (op) {
                case EQ:
                    result = lhs == rhs;
                    break;
                case NEQ:
                    result = lhs != rhs;
                    break;
                default:
                    throw new UnsupportedOperationException(
                            String.format(Locale.ENGLISH, "Operator %s not supported for Boolean data types.", op));
            }
        }
        return result;
    }

    @Override
    protected boolean compare(Object lhsValue, EventFilter.Operator op, Object rhsValue) {
        // The casts expect the types toBoolean yields; any other non-null type throws
        // ClassCastException.
        return compare((Boolean) lhsValue, op, (Boolean) rhsValue);
    }

    /**
     * "TRUE" and "False" map to true and false, while "yes", "1", Integer 1 and null all map to
     * null.
     */
    protected Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }

        if (value instanceof String) {
            String bool = (String) value;
            if ("true".equalsIgnoreCase(bool)) return true;
            if ("false".equalsIgnoreCase(bool)) return false;
        }

        return null;
    }
}
