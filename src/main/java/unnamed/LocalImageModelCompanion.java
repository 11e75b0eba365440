/*
 * Hands out the single shared LocalImageModelSerializer instance as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LocalImageModelCompanion {
  public final KSerializer serializer() {
    return (KSerializer)
        LocalImageModelSerializer.INSTANCE;
  }
}
