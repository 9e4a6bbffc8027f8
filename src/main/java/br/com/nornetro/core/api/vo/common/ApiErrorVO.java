/*
 * Moshi-mapped error body; each field is filled from the JSON key named in its @Json annotation.
 */
package br.com.nornetro.core.api.vo.common;

import com.squareup.moshi.Json;

public class ApiErrorVO {
    @Json(name = "full")
    public boolean full;

    @Json(name = "message")
    public String message;

    @Json(name = "name")
    public String name;

    @Json(name = "telefone")
    public boolean telefone;

    @Json(name = "tipo")
    public String tipo;
}
