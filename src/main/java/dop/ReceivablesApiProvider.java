/*
 * Keeps one RemoteConfig obtained from the reports API and registers on the event hub for
 * RemoteConfig events. Each incoming config is merged into the stored one field by field, and the
 * merged object is handed back through applyConfig. isReportingEnabled is true only when the local
 * setting, the remote flag and the suspension check all allow reporting.
 */
package dop;

public class ReceivablesApiProvider implements EventHub.Listener {
    public final ReportingSettings settings;
    public final RemoteConfig config;
    private final ReceivablesReportsApi reportsApi;

    public ReceivablesApiProvider(ReceivablesReportsApi reportsApi, ReportingSettings settings, EventHub eventBus) {
        this.reportsApi = reportsApi;
        this.config = reportsApi.getConfig();
        this.settings = settings;
        eventBus.dispatcher.subscribe(RemoteConfig.class, this);
    }

    public final boolean isReportingEnabled() {
        // booleanValue() throws NullPointerException if the stored flag is null. onEvent never
        // writes null to it, so such a null can only come from getConfig.
        return this.settings.enabled && this.config.reportingEnabled.booleanValue() && !ReportingState.isSuspended();
    }

    @Override // dop.EventHub.Listener
    public final void onEvent(Object obj) {
        if (obj instanceof RemoteConfig) {
            RemoteConfig config = (RemoteConfig) obj;
            // An update without a timestamp is dropped completely: nothing is merged and
            // applyConfig is not called.
            if (config.timestamp == null) {
                ReportingLog.warn("Server-side AgentConfiguration has no timestamp!", null);
                return;
            }
            this.config.timestamp = config.timestamp;
            // A null field in the update means keep the current value, so a partial update changes
            // only the fields it carries.
            if (config.token != null) {
                this.config.token = config.token;
            }
            if (config.reportingEnabled != null) {
                this.config.reportingEnabled = config.reportingEnabled;
            }
            if (config.accountId != null) {
                this.config.accountId = config.accountId;
            }
            if (config.applicationId != null) {
                this.config.applicationId = config.applicationId;
            }
            if (config.errorSettings != null) {
                this.config.errorSettings = config.errorSettings;
            }
            if (config.traceSettings != null) {
                this.config.traceSettings = config.traceSettings;
            }
            if (config.transactionSettings != null) {
                this.config.transactionSettings = config.transactionSettings;
            }
            if (config.actionSettings != null) {
                this.config.actionSettings = config.actionSettings;
            }
            if (config.sessionSettings != null) {
                this.config.sessionSettings = config.sessionSettings;
            }
            if (config.requestSettings != null) {
                this.config.requestSettings = config.requestSettings;
            }
            if (config.responseSettings != null) {
                this.config.responseSettings = config.responseSettings;
            }
            if (config.eventSettings != null) {
                this.config.eventSettings = config.eventSettings;
            }
            if (config.samplingSettings != null) {
                this.config.samplingSettings = config.samplingSettings;
            }
            if (config.reportInterval != null) {
                // Sets a floor of 100. For example, 50 is stored as 100, 100 is also stored as
                // 100, and 250 is kept as 250.
                if (config.reportInterval.longValue() > 100) {
                    this.config.reportInterval = config.reportInterval;
                } else {
                    this.config.reportInterval = 100L;
                }
            }
            // Unlike the other fields, headerSettings is copied even when it is null, so an update
            // without it clears the stored value.
            this.config.headerSettings = config.headerSettings;
            // Passes the merged, stored config rather than the incoming one, so the API also sees
            // the fields this update did not carry.
            this.reportsApi.applyConfig(this.config);
        }
    }
}
