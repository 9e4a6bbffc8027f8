package dop;

/** Dispatches the app's tasks; the actions that run them keep a reference to it. */
public interface Dispatcher {
}
