/*
 * Returns the serializer held by LabeledEnum's lazy delegate, which is created on first access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {

    public final KSerializer serializer() {
        return (KSerializer) LabeledEnum.lazyLabel$delegate.getValue();
    }
}
