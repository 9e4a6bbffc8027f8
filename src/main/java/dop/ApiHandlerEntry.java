package dop;

/** The entry an ApiHandlerRegistry keeps under each handler's name. */
public final class ApiHandlerEntry {
}
