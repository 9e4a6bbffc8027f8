package dop;

/** Whether the user's data is complete, as a request click hands it to its Phone screen. */
public interface UserDataStatus {
}
