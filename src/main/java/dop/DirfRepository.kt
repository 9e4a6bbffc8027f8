/*
 * Fetches the covered years in a background task and wraps the response in DirfYears; the remote
 * source is injected lazily, on the first call.
 */
package dop

import br.com.nornetro.dirf.entity.DirfYears
import kotlinx.coroutines.Deferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The years that the income report covers; [DeepLinkRegistry] registers it as a single instance. */
class DirfRepository : KoinComponent {
    private val remote: DirfRemoteDataSource by inject()

    fun years(): Deferred<ApiResult<DirfYears>> = CoroutineRunner.runAsync { DirfYears(remote.fetchYears()) }
}
