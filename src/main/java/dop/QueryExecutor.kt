/*
 * Credit product configuration built from default components and named after
 * CreditProductType.DEFAULT.
 */
package dop

class QueryExecutor : CreditProductConfig(
    DefaultProtocolResponse,
    DefaultIofRate,
    CreditSubscriptionPayment.INSTANCE,
    DefaultSimulateValues.INSTANCE,
    arrayOf<RetentionAmountRule>(DefaultRetentionAmount),
    CreditProductType.DEFAULT.name
)
