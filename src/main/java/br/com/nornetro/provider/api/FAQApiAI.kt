/*
 * Declares a GET request for FAQ categories, with mobile=true fixed in the query.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.help.OnlineFaqsResponse
import dop.Call
import dop.GET

interface FAQApiAI {
    @GET("v1/faq/categories?mobile=true")
    fun getOnlineFaqs(): Call<OnlineFaqsResponse>
}
