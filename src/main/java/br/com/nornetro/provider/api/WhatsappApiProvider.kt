package br.com.nornetro.provider.api

import br.com.nornetro.entity.whatsapp.WhatsappOptinRequest
import br.com.nornetro.entity.whatsapp.WhatsappResponse

/**
 * postOptinStatus returns nothing, so read the status back with getOptinStatus.
 */
interface WhatsappApiProvider {

    //Recuperar o status de opt-in atual de usuário.
    fun getOptinStatus(): WhatsappResponse

    //Atualizar o status de opt-in do usuário atual.
    fun postOptinStatus(body: WhatsappOptinRequest)

}
