/*
 * Returns WidgetDtoType's cached serializer, fetched through getValue on each call.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlinx.serialization.KSerializer;

public final class WidgetTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) WidgetDtoType.cachedSerializer.getValue();
    }
}
