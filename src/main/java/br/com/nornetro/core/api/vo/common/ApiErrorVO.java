package br.com.nornetro.core.api.vo.common;

import crypto.JsonKey;

public class ApiErrorVO {
    @JsonKey(name = "full")
    public boolean full;

    @JsonKey(name = "message")
    public String message;

    @JsonKey(name = "name")
    public String name;

    @JsonKey(name = "telefone")
    public boolean telefone;

    @JsonKey(name = "tipo")
    public String tipo;
}
