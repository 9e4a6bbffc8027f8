package dop;

/** The flag that ActionFlagger attaches to the stages it makes. */
public final class ActionFlag {
}
