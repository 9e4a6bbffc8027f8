/*
 * Fetches toggle entities from the source and maps them to responses through NewToggleMapper,
 * using the factory cast to NewToggleConverter.
 */
package crypto

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

class NewToggleRepository(
    private val source: ToggleSource,
    private val factory: ToggleFactory
) : ToggleProvider {

    override fun toggles(): List<NewToggleResponse> {
        val entitiesToSave = source.fetch()
        return NewToggleMapper.createList(entitiesToSave, factory as NewToggleConverter)
    }
}
