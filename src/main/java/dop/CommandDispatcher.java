/*
 * Holds one TaskRunner, fixed at construction and readable through the final field.
 */
package dop;

/** Hands the executor its command handlers run constraint tracking on. */
class CommandDispatcher {
    final TaskRunner executor;

    CommandDispatcher(TaskRunner executor) {
        this.executor = executor;
    }
}
