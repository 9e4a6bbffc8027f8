package crypto

/** The installment-payment onboarding's data: its installments, and the events it tracks. */
interface PaymentRepository {
    fun fetchInstallments(installments: DefaultInstallments, params: Map<String, String>)

    fun track(callback: DefaultDateCallback, data: Map<String, String>)
}

/** The installments that the onboarding asks for when nothing is chosen. */
class DefaultInstallments

/** What waits for a tracked payment date; it waits for nothing. */
class DefaultDateCallback

/** Where the installment-payment onboarding goes on. */
interface Navigator {
    fun goNext()
}

typealias PaymentInfo = dop.PaymentInfo
