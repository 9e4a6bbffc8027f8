package dop

import br.com.nornetro.anticipation.entity.api.response.AnticipationSolicitationResponse

interface SolicitationService {
    @flush(ICustomTabsCallback = "v1/anticipations/solicitations/{pv}")
    fun getSolicitations(@getInstallBeginTimestampSeconds(onNavigationEvent = "pv") pv: String?): pauseSending<List<AnticipationSolicitationResponse>>
}
