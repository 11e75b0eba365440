/*
 * Groups three collaborators passed in together. The constructor takes a ReporterConfig but stores
 * it under the wider ErrorReporter type, and it keeps the ClientInfoBuilder as secondaryService.
 */
package unnamed;

public final class ServiceBundle {
    public final PrimaryService primaryService;
    public final ClientInfoBuilder secondaryService;
    public final ErrorReporter config;

    public ServiceBundle(PrimaryService primaryService, ClientInfoBuilder clientInfoBuilder, ReporterConfig reporterConfig) {
        this.primaryService = primaryService;
        this.secondaryService = clientInfoBuilder;
        this.config = reporterConfig;
    }
}
