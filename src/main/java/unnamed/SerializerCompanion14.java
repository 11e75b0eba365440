/*
 * Companion accessor that returns the shared FilterOptionSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion14 {
	public final KSerializer serializer() {
		return FilterOptionSerializer.INSTANCE;
	}
}
