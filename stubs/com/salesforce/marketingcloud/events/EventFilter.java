// Stand-in for com.salesforce.marketingcloud.events.EventFilter of the Marketing Cloud SDK (marketingcloudsdk),
// which no registry serves; only the comparison operators that the project's predicates switch on.
package com.salesforce.marketingcloud.events;

public final class EventFilter {
    private EventFilter() {
    }

    public enum Operator {
        EQ, NEQ, LT, GT, LTEQ, GTEQ
    }
}
