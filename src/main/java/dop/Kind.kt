/*
 * Five distinct instances of anonymous subclasses. Kind has no members, so callers can only tell
 * them apart by reference.
 */
package dop

abstract class Kind {
    /** The kinds of input whose masks QuestionsAndAnswers applies. */
    companion object {
        @JvmField val FIRST: Kind = object : Kind() {}
        @JvmField val SECOND: Kind = object : Kind() {}
        @JvmField val THIRD: Kind = object : Kind() {}
        @JvmField val FOURTH: Kind = object : Kind() {}
        @JvmField val FIFTH: Kind = object : Kind() {}
    }
}
