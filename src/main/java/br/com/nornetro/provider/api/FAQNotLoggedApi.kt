/*
 * Declares a GET request that fetches a JSON FAQ file from a fixed path.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.faqs.FAQResponse
import dop.Call
import dop.GET

interface FAQNotLoggedApi {

    @GET("mobile/faq/faqs-abertas-mobile-v2.json")
    fun getFAQ(): Call<FAQResponse>
}
