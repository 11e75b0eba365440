/*
 * Returns the shared BundleSingleSelectFeatureItemDtoSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerCompanion2 {
	public final KSerializer serializer() {
		return BundleSingleSelectFeatureItemDtoSerializer.instance;
	}
}
