/*
 * Returns the shared serializer singleton, and every call hands back the same instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdInsertionStepNavigationActionModelCompanion {
	public final KSerializer serializer() {
		return AdInsertionStepNavigationActionModelSerializer.INSTANCE;
	}
}
