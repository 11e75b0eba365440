/*
 * Transformer that copies a TenantOrderInput's six fields into a new TenantOrder; other inputs
 * throw ClassCastException.
 */
package unnamed;

public final class CopyTransformer implements Transformer {
   @Override
   public final Object copy(Object input) {
      TenantOrderInput order = (TenantOrderInput) input;
      return new TenantOrder(order.id, order.state, order.contingent, order.usedContingent, order.primaryText, order.secondaryText);
   }
}
