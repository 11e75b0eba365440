/*
 * Hands out the one shared serializer instance for the multi-page form navigation action. Every
 * call returns the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NavigationActionSerializerProvider {
    public final KSerializer serializer() {
        return AdInsertionEnterMultiPageFormNavigationActionSerializer.INSTANCE;
    }
}
