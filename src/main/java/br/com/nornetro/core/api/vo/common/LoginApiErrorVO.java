/*
 * Moshi-mapped login error body holding numeric codes, an API code and a message. tipo has no
 * @Json, so it matches its own field name.
 */
package br.com.nornetro.core.api.vo.common;

import com.squareup.moshi.Json;

public class LoginApiErrorVO {
    @Json(name = "codigo")
    public int codigo;

    @Json(name = "codigo_acao")
    public int codigoAcao;

    @Json(name = "codigo_api")
    public String codigoApi;

    @Json(name = "mensagem")
    public String mensagem;
    public String tipo;
}
