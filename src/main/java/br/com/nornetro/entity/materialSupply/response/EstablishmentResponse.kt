package br.com.nornetro.entity.materialSupply.response

/** The establishment of a [ContactAddress]; no caller reads its fields. */
class EstablishmentResponse
