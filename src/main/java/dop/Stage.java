/*
 * Stages declare no methods; a Factory turns an Input into one.
 */
package dop;

/** A processing stage that a factory makes from its input; ActionFlagger wraps one in a FlaggedStage. */
public interface Stage {
    interface Input {
    }

    interface Factory {
        Stage create(Input input);
    }
}
