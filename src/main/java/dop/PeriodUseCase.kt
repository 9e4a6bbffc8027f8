/*
 * Passes a collected PeriodRate to an action. The lambda class is one such action: it hands each
 * rate, together with its fixed Sink, to a Provider.
 */
package dop

/** The period rates' use case: a collected rate goes to the action that [PeriodCallback] hands it. */
object PeriodUseCase {
    @JvmStatic
    fun collect(rate: PeriodRate<*>, action: (PeriodRate<*>) -> Unit) = action(rate)
}

/** What a period rate is written out by, into a [Sink]. */
fun interface Provider {
    fun provide(rate: PeriodRate<*>, sink: Sink)
}

/** The lambda that [PeriodCallback] builds: the provider writes the collected rate into the sink. */
class `MenuHostHelper$$ExternalSyntheticLambda1`(private val provider: Provider, private val sink: Sink) :
    (PeriodRate<*>) -> Unit {
    override fun invoke(rate: PeriodRate<*>) = provider.provide(rate, sink)
}
