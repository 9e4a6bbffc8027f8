/*
 * Fixes a closed set of eighteen flag constants and gives Java callers one static call that
 * returns all of them.
 */
package dop

/** The tracking flags that TrackingStrings resets, each named after the string that keys it. */
enum class TrackingFlag {
    FLAG_2131954870, FLAG_2131954871, FLAG_2131954872, FLAG_2131954873, FLAG_2131954874, FLAG_2131954875,
    FLAG_2131954876, FLAG_2131954877, FLAG_2131954878, FLAG_2131954879, FLAG_2131954880, FLAG_2131954881,
    FLAG_2131954883, FLAG_2131954884, FLAG_2131954885, FLAG_2131954886, FLAG_2131954887, FLAG_2131954888;

    companion object {
        /**
         * JvmStatic lets Java code call TrackingFlag.all() directly; entries returns the constants
         * in declaration order.
         */
        @JvmStatic
        fun all(): List<TrackingFlag> = entries
    }
}
