/*
 * Defines how toggles are fetched, converted and checked. A ToggleSource supplies
 * NewToggleResponse values, and NewToggleMapper.createList passes each one through a
 * NewToggleConverter. ToggleValidator wraps a single toggle with its typed properties.
 */
package crypto

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

/** The toggles as NewToggleRepository hands them out: dop's ToggleSource. */
typealias ToggleProvider = dop.ToggleSource

/** Where NewToggleRepository fetches the toggles from. */
interface ToggleSource {
    fun fetch(): List<NewToggleResponse>
}

/** What turns fetched toggles into the ones handed out. */
interface ToggleFactory

/** Turns a fetched toggle into the one handed out, or drops it (null). */
interface NewToggleConverter : ToggleFactory {
    fun convert(response: NewToggleResponse): NewToggleResponse?
}

object NewToggleMapper {
    /**
     * Keeps the input order and drops every toggle that the converter maps to null, so an empty
     * input, or one where every toggle converts to null, gives an empty list.
     */
    @JvmStatic
    fun createList(toggles: List<NewToggleResponse>, converter: NewToggleConverter): List<NewToggleResponse> =
        toggles.mapNotNull(converter::convert)
}

/** A toggle with its properties that validates arguments against them ([validate]). */
abstract class ToggleValidator<T>(private val toggleResponse: NewToggleResponse, private val properties: T?) {
    fun properties(): T? = properties

    fun isEnabled(): Boolean = toggleResponse.enabled

    abstract fun validate(vararg args: Any): Boolean
}
