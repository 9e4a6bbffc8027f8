package br.com.nornetro.anticipation.entity.api.response

class AnticipationSimulationAPIResponse
