package dop

class QueryExecutor : CreditProductConfig(
    DefaultProtocolResponse,
    DefaultIofRate,
    CreditSubscriptionPayment,
    DefaultSimulateValues,
    arrayOf<RetentionAmountRule>(DefaultRetentionAmount),
    CreditProductType.DEFAULT.name
)
