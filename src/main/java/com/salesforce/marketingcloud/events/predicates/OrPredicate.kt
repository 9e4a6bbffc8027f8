package com.salesforce.marketingcloud.events.predicates

/** A predicate B = A_1 V A_2 V … V A_n */
class OrPredicate(vararg predicates: ConstantPredicate) : ConstantPredicate() {

    private val predicates = predicates

    override fun computeValue(): Boolean {
        for (predicate in predicates) {
            if (predicate.test()) {
                return true
            }
        }
        return false
    }

    override fun describe(): String {
        return ""
    }
}
