package dop

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

class NewToggleProvider(
    private val listener: NewToggleDataSource
) : NewToggleRepository {

    override fun getNewToggles(): List<NewToggleResponse> =
        ResultUnwrapper.unwrap(listener.fetchNewToggles())
}
