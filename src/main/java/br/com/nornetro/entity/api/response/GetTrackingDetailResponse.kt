package br.com.nornetro.entity.api.response

/**
 * Classe utilizada para mapear uma resposta de histórico completo
 */
class GetTrackingDetailResponse(

	val trackingDetail: TrackingDetailResponse
)
