/*
 * Maps a JSON login error body onto Kotlin properties through a Moshi-generated adapter; missing
 * message or status default to empty and zero, while pvs is required.
 */
package br.com.nornetro.auth.login.response

import com.squareup.moshi.Json as FieldName
import com.squareup.moshi.JsonClass as GeneratedAdapter
import androidx.annotation.Keep as JsonModel

/**
 * Aliased Keep stops code shrinking from removing or renaming this class, which the generated
 * adapter relies on.
 */
@JsonModel
@GeneratedAdapter(generateAdapter = true)
data class LoginApiErrorResponseForbidden(

    @FieldName(name = "status_mensagem")
    val messageStatus: String = "",

    @FieldName(name = "status_usuario")
    val userStatus: Int = 0,

    @FieldName(name = "pvs")
    val listPv: List<PvResponse>

)
