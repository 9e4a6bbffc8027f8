/*
 * Describes the async API calls that load FAQ lists, each wrapped in `ApiResult`.
 */
package crypto

import br.com.nornetro.entity.faqs.FAQResponse
import br.com.nornetro.entity.help.OnlineFaqsResponse
import kotlinx.coroutines.Deferred

interface FaqService {

    fun getFaqs(): Deferred<ApiResult<FAQResponse>>
    fun getOnlineFaqs(): Deferred<ApiResult<OnlineFaqsResponse>>

}
