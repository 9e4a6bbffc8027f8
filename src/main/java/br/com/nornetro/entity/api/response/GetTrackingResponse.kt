package br.com.nornetro.entity.api.response

import com.google.gson.annotations.SerializedName

/**
 * Classe utilizada para mapear uma resposta de lista de históricos abertos e fechados
 */
class GetTrackingResponse(
	@SerializedName("historicoAberto")
	val getHistoricosAbertos: List<TrackingItemResponse>,

	@SerializedName("historicoFechados")
	val getHistoricosFechados: List<TrackingItemResponse>
)
