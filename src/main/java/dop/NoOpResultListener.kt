/*
 * Ignores every result and reports itself disabled, so code that checks isEnabled first never
 * calls onResult.
 */
package dop

class NoOpResultListener : ResultListener {

    override fun isEnabled(): Boolean {
        return false
    }


    override fun onResult(result: Any) {
    }
}
