/*
 * Groups an AnticipationSimulationResponse, an AnticipationSimulationAPIResponse and a StartDate
 * into one holder. The constructor copies each argument straight into its public field, and unlike
 * the response types it carries, this class is not Serializable.
 */
package dop;

import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponse;

public final class AnticipationSimulationAPIResponse$WhenMappings {
    public AnticipationSimulationResponse simulationResponse;
    public AnticipationSimulationAPIResponse response;
    public StartDate startDate;

    public AnticipationSimulationAPIResponse$WhenMappings (AnticipationSimulationResponse simulationResponse,
                                                 AnticipationSimulationAPIResponse response,
                                                 StartDate startDate) {

        this.simulationResponse = simulationResponse;
        this.response = response;
        this.startDate = startDate;

    }
}
