/*
 * One-method interface; its type parameter T appears in no signature.
 */
package crypto;

/** An action that a Dispatcher runs now or posts to the main thread to run later. */
interface QueuedAction<T> {
    void perform();
}
