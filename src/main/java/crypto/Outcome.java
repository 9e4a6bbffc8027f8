/*
 * An immutable holder for an OutcomeSource together with an error, a value and an extra object,
 * each stored exactly as passed.
 */
package crypto;

public final class Outcome {
    public final OutcomeSource source;
    public final Throwable error;
    public final Object value;
    public final Object extra;

    public Outcome(OutcomeSource source, Throwable error, Object value, Object extra) {
        this.source = source;
        this.error = error;
        this.value = value;
        this.extra = extra;
    }
}
