package dop;

/** Handles the actions that run on its behalf; the actions keep a reference to it. */
public interface ActionHandler {
}
