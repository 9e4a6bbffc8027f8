package br.com.nornetro.auth.login.response

import serialization.FieldName
import serialization.GeneratedAdapter
import serialization.JsonModel

@JsonModel
@GeneratedAdapter(enabled = true)
data class LoginApiErrorResponseForbidden(

    @FieldName(name = "status_mensagem")
    val messageStatus: String = "",

    @FieldName(name = "status_usuario")
    val userStatus: Int = 0,

    @FieldName(name = "pvs")
    val listPv: List<PvResponse>

)
