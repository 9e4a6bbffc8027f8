/*
 * Compares two operands as integers under EQ, NEQ, LT, GT, LTEQ and GTEQ. convertOperand maps raw
 * operands through toInteger, and the Object overload of compare casts them to Integer for the
 * typed compare, which returns false when either side is null.
 */
package com.salesforce.marketingcloud.events.predicates;

import com.salesforce.marketingcloud.events.EventFilter;

import java.util.Locale;

/**
 * Predicate comparison wrapper against two {@link Integer}s.
 */
public class IntegerPredicate extends ComparisonPredicate {

    public IntegerPredicate(Object lhs, EventFilter.Operator op, Object rhs) {
        super(lhs, op, rhs);
    }

    @Override
    protected Object convertOperand(Object operand) {
        return toInteger(operand);
    }

    protected boolean compare(Integer lhs, EventFilter.Operator op, Integer rhs) {
        boolean result = false;
        if (lhs != null && rhs != null) {
            switch (op) {
                case EQ:
                    // EQ and NEQ compare by value with equals and return at once instead of going
                    // through result.
                    return lhs.equals(rhs);
                case NEQ:
                    return !lhs.equals(rhs);
                case LT:
                    result = lhs < rhs;
                    break;
                case GT:
                    result = lhs > rhs;
                    break;
                case LTEQ:
                    result = lhs <= rhs;
                    break;
                case GTEQ:
                    result = lhs >= rhs;
                    break;
                default:
                    throw new UnsupportedOperationException(
                            String.format(Locale.ENGLISH, "Operator %s not supported for Integer data types.", op));
            }
        }
        return result;
    }

    @Override
    protected boolean compare(Object lhsValue, EventFilter.Operator op, Object rhsValue) {
        return compare((Integer) lhsValue, op, (Integer) rhsValue);
    }

    protected Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        }

        // Other Numbers go through intValue, which truncates 3.9 to 3 and keeps only the low 32
        // bits of a long, so 4294967297L becomes 1.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }

        // parseInt accepts only whole decimal text like "+7"; "3.5" or " 7" throw
        // NumberFormatException and yield null.
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }

        return null;
    }
}
