package br.com.nornetro.core.api.vo.common;

import crypto.JsonKey;

public class LoginApiErrorVO {
    @JsonKey(name = "codigo")
    public int codigo;

    @JsonKey(name = "codigo_acao")
    public int codigoAcao;

    @JsonKey(name = "codigo_api")
    public String codigoApi;

    @JsonKey(name = "mensagem")
    public String mensagem;
    public String tipo;
}
