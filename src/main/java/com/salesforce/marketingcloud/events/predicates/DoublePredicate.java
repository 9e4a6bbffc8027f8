package com.salesforce.marketingcloud.events.predicates;

import com.salesforce.marketingcloud.events.EventFilter;

import java.util.Locale;

/**
 * Predicate comparison wrapper against two {@link Double}s.
 */
public class DoublePredicate extends ComparisonPredicate {

    public DoublePredicate(Object lhs, EventFilter.Operator op, Object rhs) {
        super(lhs, op, rhs);
    }

    @Override
    protected Object convertOperand(Object operand) {
        return toDouble(operand);
    }

    protected boolean compare(Double lhs, EventFilter.Operator op, Double rhs) {
        boolean result = false;
        // Both sides are unboxed to primitives, so comparisons follow IEEE rules: a NaN on either
        // side makes EQ and every ordering false and NEQ true.
        if (lhs != null && rhs != null) {
            double l = lhs;
            double r = rhs;
            switch (op) {
                case EQ:
                    result = l == r;
                    break;
                case NEQ:
                    result = l != r;
                    break;
                case LT:
                    result = l < r;
                    break;
                case GT:
                    result = l > r;
                    break;
                case LTEQ:
                    result = l <= r;
                    break;
                case GTEQ:
                    result = l >= r;
                    break;
                default:
                    throw new UnsupportedOperationException(
                            String.format(Locale.ENGLISH, "Operator %s not supported for Double data types.", op));
            }
        }
        return result;
    }

    @Override
    protected boolean compare(Object lhsValue, EventFilter.Operator op, Object rhsValue) {
        return compare((Double) lhsValue, op, (Double) rhsValue);
    }

    protected Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        }

        // Any other Number converts through doubleValue, e.g. Integer 3 becomes 3.0.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }

        // Strings such as "1e3" parse to 1000.0; unparseable text like "abc" falls through to
        // null.
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }

        return null;
    }
}
