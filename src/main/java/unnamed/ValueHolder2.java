/*
 * Holds one TenantProfileExpanded as a HolderBase, with no behavior added.
 */
package unnamed;

public final class ValueHolder2 extends HolderBase {
    public final TenantProfileExpanded delegate;

    public ValueHolder2(TenantProfileExpanded tenantProfileExpanded) {
        this.delegate = tenantProfileExpanded;
    }
}
