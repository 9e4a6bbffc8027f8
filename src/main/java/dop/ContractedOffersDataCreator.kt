/*
 * Builds a CreditStep from the same shared instances as ContractedOffersData, adding
 * DefaultRetentionAmount, with a caller-supplied error string.
 */
package dop

class ContractedOffersDataCreator(error: String) : CreditStep(
    DefaultProtocolResponse.instance,
    DefaultIofRate.instance,
    CreditSubscriptionPayment.instance,
    CreditSimulateResponse.instance,
    arrayOf(
        ActiveProductsResponse.instance,
        DefaultRetentionAmount.instance
    ),
    error
)
