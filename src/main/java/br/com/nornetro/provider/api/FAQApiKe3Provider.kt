/*
 * Contract that returns the online FAQ categories response without the Call wrapper.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.help.OnlineFaqsResponse

interface FAQApiKe3Provider {
    fun getOnlineFaqs(): OnlineFaqsResponse
}
