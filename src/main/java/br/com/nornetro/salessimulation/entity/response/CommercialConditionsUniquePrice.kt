package br.com.nornetro.salessimulation.entity.response

/** The unique-price part of [CommercialConditions]; no caller reads its fields. */
class CommercialConditionsUniquePrice
