/*
 * Serializable container for three entry objects: details, fallback and summary.
 */
package dop;

import java.io.Serializable;

public class AnticipationSimulationAPIResponse implements Serializable {
    public AnticipationSimulationAPIResponse$DefaultImpls details;
    public AnticipationSimulationAPIResponse$DefaultImpls fallback;
    public AnticipationSimulationAPIResponse$DefaultImpls summary;

    /**
     * Only details and fallback are set here; summary stays null until a caller assigns the public
     * field.
     */
    public AnticipationSimulationAPIResponse(AnticipationSimulationAPIResponse$DefaultImpls details,
            AnticipationSimulationAPIResponse$DefaultImpls fallback) {
        this.details = details;
        this.fallback = fallback;
    }
}
