package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.request.ShareReceivablesRequest
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse

/**
 * Sharing and removal return nothing, so a caller learns the current state only through
 * getShareReceivablesStatus, keyed by company code.
 */
interface ShareReceivablesApiProvider {

    /**
     * Requisição para compartilhar Visão Futura de Recebíveis.
     */
    fun shareReceivablesRequest(shareReceivablesRequest: ShareReceivablesRequest)

    /**
     * Remoção do compartlhamento de Visão Futura de Recebíveis.
     */
    fun removeShare(request: ShareReceivablesRemoveRequest)

    /**
     * Busca o status do compartlhamento de Visão Futura de Recebíveis do usuário.
     */
    fun getShareReceivablesStatus(companyCode: String): ShareReceivablesStatusResponse
}
