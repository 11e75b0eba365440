package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SliderWidgetSerializer instance.
 */
public final class SliderWidgetCompanion {

    public final KSerializer serializer() {
        return SliderWidgetSerializer.INSTANCE;
    }
}
