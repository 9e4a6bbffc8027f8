// Stand-in for com.salesforce.marketingcloud.events.predicates.ComparisonPredicate of the Marketing Cloud SDK
// (marketingcloudsdk), which no registry serves; only the members that the project's predicates use.
package com.salesforce.marketingcloud.events.predicates;

import com.salesforce.marketingcloud.events.EventFilter;

public abstract class ComparisonPredicate {
    private final Object lhs;
    private final EventFilter.Operator op;
    private final Object rhs;

    protected ComparisonPredicate(Object lhs, EventFilter.Operator op, Object rhs) {
        this.lhs = lhs;
        this.op = op;
        this.rhs = rhs;
    }

    protected abstract Object convertOperand(Object operand);

    protected abstract boolean compare(Object lhsValue, EventFilter.Operator op, Object rhsValue);

    public final boolean test() {
        return compare(convertOperand(lhs), op, convertOperand(rhs));
    }
}
