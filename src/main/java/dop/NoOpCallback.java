/*
 * A UserDataCallback whose execute does nothing when it is called.
 */
package dop;

public final class NoOpCallback extends UserDataCallback {
    @Override
    public final void execute() {
    }
}
