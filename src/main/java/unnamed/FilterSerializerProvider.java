/*
 * Supplies one fixed serializer: each serializer() call returns the
 * AdInsertionConfirmationNavigationActionModelSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FilterSerializerProvider {
    public final KSerializer serializer() {
        return AdInsertionConfirmationNavigationActionModelSerializer.INSTANCE;
    }
}
