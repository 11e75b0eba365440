/*
 * Returns the same shared BillSummaryItemSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider26
{
    public final KSerializer serializer() {
        return BillSummaryItemSerializer.instance;
    }
}
