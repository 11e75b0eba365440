/*
 * Returns the shared AdinValidateFooterItemSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder35
{
    public final KSerializer serializer() {
        return AdinValidateFooterItemSerializer.INSTANCE;
    }
}
