/*
 * Holder subclass storing one tenant profile given at construction.
 */
package unnamed;

public final class WrappedDataSource extends HolderBase {
    public final TenantProfileExpanded source;

    public WrappedDataSource(TenantProfileExpanded dataSource) {
        source = dataSource;
    }
}
