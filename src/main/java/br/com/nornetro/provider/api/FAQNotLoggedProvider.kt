/*
 * Contract that returns the FAQ file's response, and the result may be null.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.faqs.FAQResponse

interface FAQNotLoggedProvider {
    fun getFAQ(): FAQResponse?
}
