package dop

import br.com.nornetro.webview.entity.HashCodeResponse

/**
 * Vamos Obter o Response
 */
class Company(
    private val source: ResponseSource
): ResponseConverter {

    override fun convert(): HashCodeResponse {
        val json = source.fetch()
        return ConfirmationResponseV3.Creator.parseResponse(json)
    }
}
