/*
 * Kotlin one-argument function object that passes its argument, cast to PeriodRate, to
 * PeriodUseCase.collect together with a lambda built from the stored provider and sink, then
 * returns Unit.
 */
package dop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PeriodCallback implements Function1 {
    public final Provider provider;
    public final Sink sink;

    @Override
    public final Object invoke(Object p1) {
        Provider provider = this.provider;
        Sink sink = this.sink;
        PeriodUseCase.collect(
                (PeriodRate) p1,
                new MenuHostHelper$$ExternalSyntheticLambda1(
                        provider,
                        sink
                )
        );
        return Unit.INSTANCE;
    }

    public PeriodCallback(Provider provider, Sink sink) {
        this.provider = provider;
        this.sink = sink;
    }
}
