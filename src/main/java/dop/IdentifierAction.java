/*
 * A Runnable holding an action handler, a task and a dispatcher. Its run method does nothing
 * except run the task, so it never calls the handler or the dispatcher.
 */
package dop;

public final class IdentifierAction implements Runnable {

    public final ActionHandler actionHandler;

    public final Task task;

    public final Dispatcher dispatcher;

    public IdentifierAction(ActionHandler actionHandler, Task task, Dispatcher dispatcher) {
        this.actionHandler = actionHandler;
        this.task = task;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
