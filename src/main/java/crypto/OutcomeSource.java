package crypto;

/** Where an Outcome comes from. */
public interface OutcomeSource {
}
