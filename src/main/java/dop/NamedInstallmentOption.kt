/*
 * Passes fixed DEFAULT values, including two named retention entries, to InstallmentOption, so
 * only the name differs between instances.
 */
package dop

class NamedInstallmentOption(
    name: String,
) : InstallmentOption(
            SharedProtocol.DEFAULT,
            SharedIofRate.DEFAULT,
            CreditSubscriptionPayment.DEFAULT,
            CreditSimulateResponse.DEFAULT,
            arrayOf(
                NamedFirstRetention.DEFAULT,
                NamedSecondRetention.DEFAULT,
            ),
            name,
        )
