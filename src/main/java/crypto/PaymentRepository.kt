/*
 * Declares the installment onboarding's data operations and the small types around them.
 * Defaults.request is a static method that Java code can call with the repository first; it passes
 * params through unchanged, null included, which matches the interface's default.
 * DefaultInstallments and DefaultDateCallback hold no state, Navigator has one goNext step, and
 * PaymentInfo is another name for dop.PaymentInfo.
 */
package crypto

/** The installment-payment onboarding's data: its installments, and the events it tracks. */
interface PaymentRepository {
    fun fetchInstallments(installments: DefaultInstallments, params: Map<String, String>)

    fun track(callback: DefaultDateCallback, data: Map<String, String>)

    /** Requests [category]'s [action], as [NetAmountViewModel] asks for its totals. */
    fun request(category: String, action: String, params: Map<String, String>? = null)

    /** Sends an event of [category] and [action] with its [params]. */
    fun send(category: String, action: String, params: Map<String, String>)

    /** [request] as its callers call it, with the repository first. */
    object Defaults {
        @JvmStatic
        fun request(repository: PaymentRepository, category: String, action: String, params: Map<String, String>?) =
            repository.request(category, action, params)
    }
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
