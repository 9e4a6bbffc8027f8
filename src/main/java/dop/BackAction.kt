/*
 * Declaration order fixes each constant's ordinal: NAVIGATE is 0 and CLOSE is 3.
 */
package dop

/** What the back button does on a paged screen ([PagerViewModel]). */
enum class BackAction {
    NAVIGATE,
    RESET,
    PREVIOUS_PAGE,
    CLOSE
}
