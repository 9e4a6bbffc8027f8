package dop;

/** Base of the action entries that the actions payload lists. */
public abstract class ActionBase {
}
