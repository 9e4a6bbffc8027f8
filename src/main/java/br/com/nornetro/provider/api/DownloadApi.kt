/*
 * Declares a GET request that fetches the download queue as a list of extract entries.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.DownloadExtractResponse
import dop.Call
import dop.GET

interface DownloadApi {

    @GET("v1/downloads/queue")
    fun getExtractLinkList(): Call<List<DownloadExtractResponse>>
}
