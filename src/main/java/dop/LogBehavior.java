/*
 * Two constants; declaration order fixes their ordinal values.
 */
package dop;

/** The kinds of log output that can be switched on for the SDK's logger. */
public enum LogBehavior {
    INCLUDE_ACCESS_TOKENS,
    DEVELOPER_ERRORS
}
