/*
 * DEFAULT_RESULT is one shared Result, created when Part's companion first loads.
 */
package dop

class Initials {

    class Part {

        class Result

        companion object {
            @JvmField
            val DEFAULT_RESULT = Result()
        }
    }
}
