/*
 * Holds a stage and its flag in package-private final fields and adds no methods of its own.
 */
package dop;

/** A stage made by the wrapped factory, with the flag that ActionFlagger gives it. */
final class FlaggedStage implements Stage {
    final Stage stage;
    final ActionFlag flag;

    FlaggedStage(Stage stage, ActionFlag flag) {
        this.stage = stage;
        this.flag = flag;
    }
}
