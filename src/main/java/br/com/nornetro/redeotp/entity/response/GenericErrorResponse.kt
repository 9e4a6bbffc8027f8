package br.com.nornetro.redeotp.entity.response

class GenericErrorResponse
