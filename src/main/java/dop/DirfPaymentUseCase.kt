/*
 * A single-method interface that lambdas can implement; the caller passes the target file and
 * awaits the ApiResult from the Deferred.
 */
package dop

import java.io.File
import kotlinx.coroutines.Deferred

/** The use case [DefaultCallback] resolves for [DirfDetailViewModel]: a year's report PDF, saved to a file. */
fun interface DirfPaymentUseCase {
    fun execute(year: Int, pv: Int, target: File): Deferred<ApiResult<File>>
}
