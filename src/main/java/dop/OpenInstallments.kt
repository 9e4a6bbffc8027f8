package dop

/** The credit configuration of the day's sales list page ([CurrentDaySalesListItemResponse]): the default values. */
class OpenInstallments : CreditStep(
    DefaultProtocolResponse.instance,
    DefaultIofRate.instance,
    CreditSubscriptionPayment.instance,
    CreditSimulateResponse.instance,
    arrayOf(),
    ""
)
