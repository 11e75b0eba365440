/*
 * Immutable holder that groups three collaborators handed in at construction, each kept in a
 * public final field set exactly once.
 */
package unnamed;

public final class DependencyBundle {
    public final ServicePair eventLogger;
    public final RegistryBuilder trackingService;

    /**
     * Parameter names differ from field names: registryBuilder is stored as trackingService and
     * catalogService as eventLogger.
     */
    public DependencyBundle(RegistryBuilder registryBuilder, ConfigRepository configRepository, ServicePair catalogService) {
        this.trackingService = registryBuilder;
        this.configRepository = configRepository;
        this.eventLogger = catalogService;
    }

    public final ConfigRepository configRepository;
}
