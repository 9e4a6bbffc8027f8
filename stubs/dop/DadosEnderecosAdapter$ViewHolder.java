// Stand-in for the Facebook SDK's session event state under the name that its copy of the app-event
// collection (Tax) gives it: what it was made with, and the events it holds (none is added here).
package dop;

import retrofit2.Retrofit;

public final class DadosEnderecosAdapter$ViewHolder {
    private final Retrofit attribution;
    private final String anonymousId;
    private int accumulatedEventCount;

    public DadosEnderecosAdapter$ViewHolder(Retrofit attribution, String anonymousId) {
        this.attribution = attribution;
        this.anonymousId = anonymousId;
    }

    public int getAccumulatedEventCount() {
        return accumulatedEventCount;
    }
}
