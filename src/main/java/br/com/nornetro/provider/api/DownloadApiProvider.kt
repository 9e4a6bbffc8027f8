/*
 * Contract that returns the download queue list without the Call wrapper.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.DownloadExtractResponse

interface DownloadApiProvider {

    fun getExtractLinkList(): List<DownloadExtractResponse>
}
