/*
 * Declares a configuration source that fetches asynchronously, reads generically typed values and
 * checks flags with arguments.
 */
package core

import kotlinx.coroutines.Deferred

interface ConfigRepository {

    fun <T> getValue(value: String): T

    fun fetch(): Deferred<Unit>

    fun settings(): ConfigSettings

    fun isEnabled(value: String, vararg args: Any?): Boolean
}
