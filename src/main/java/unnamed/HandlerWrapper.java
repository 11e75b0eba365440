/*
 * Holds one TenantProfileExpanded reference, set at construction and never reassigned.
 */
package unnamed;

public final class HandlerWrapper extends HolderBase {
   public final TenantProfileExpanded source;

   public HandlerWrapper(TenantProfileExpanded source) {
      this.source = source;
   }
}
