/*
 * Each created stage is built by the delegate factory from the same input, then wrapped in a
 * FlaggedStage holding the fixed flag.
 */
package dop;

final class ActionFlagger implements Stage.Factory {

    private final ActionFlag flag;
    private final Stage.Factory delegate;

    ActionFlagger(Stage.Factory delegate, ActionFlag flag) {
        this.delegate = delegate;
        this.flag = flag;
    }

    @Override
    public Stage create(final Stage.Input chain) {
        return new FlaggedStage(delegate.create(chain), flag);
    }
}
