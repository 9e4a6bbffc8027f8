/*
 * A generic callback with a single method, so Java and Kotlin lambdas can implement it.
 */
package dop;

/** Receives the result of a task on the thread it was posted to. */
public interface TaskCallback<T> {
    void onComplete(T result);
}
