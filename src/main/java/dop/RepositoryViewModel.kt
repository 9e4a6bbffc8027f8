/*
 * Forwards fetch and refresh calls to the injected repository, always passing the DefaultRequest
 * and DefaultSource values.
 */
package dop

import android.app.Application

public class RepositoryViewModel(
    application: Application,
    private val repository: Repository,
) : ApplicationViewModel(application) {

    fun fetch() {
        repository.fetch(DefaultRequest, DefaultSource)
    }

    fun refresh() {
        repository.refresh(DefaultSource)
    }
}
