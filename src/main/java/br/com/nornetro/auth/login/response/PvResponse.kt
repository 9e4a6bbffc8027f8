package br.com.nornetro.auth.login.response

/** One sales point of a [LoginApiErrorResponseForbidden]; no caller reads its fields. */
class PvResponse
