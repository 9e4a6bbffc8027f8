/*
 * A single-method interface that lambdas can implement; the report arrives later through the
 * Deferred, wrapped as an ApiResult.
 */
package dop

import br.com.nornetro.dirf.entity.model.DirfReport
import kotlinx.coroutines.Deferred

/** The use case [DefaultCallback] resolves for [DirfDetailViewModel]: a year's income report. */
fun interface DirfDetailUseCase {
    fun execute(year: Int, pv: Int): Deferred<ApiResult<DirfReport>>
}
