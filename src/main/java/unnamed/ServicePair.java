/*
 * Bundles a ConfigRepository and a ProductImpressionTracker as two public final fields set at
 * construction.
 */
package unnamed;

public final class ServicePair {

    public final ConfigRepository initialization;
    public final ProductImpressionTracker productImpression;

    public ServicePair(ConfigRepository configRepository, ProductImpressionTracker productImpression, ServiceContext serviceContext) {
        this.initialization = configRepository;
        this.productImpression = productImpression;
    }

}
