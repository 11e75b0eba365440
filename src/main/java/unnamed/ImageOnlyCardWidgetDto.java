package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The image-only card widget (ImageOnlyCardWidget on the wire; ModuleMapper read it as
 * MediaWidgetDto), written from its serializer (ImageOnlyCardWidgetSerializer, which builds it from
 * the fields it read, and WidgetDtoSerializerProvider): every element must be present, the tap
 * action and tagging may be null.
 */
public final class ImageOnlyCardWidgetDto implements FeatureWidget {

    /** The serializers of elements 0 (widget type) and 5 (tap action). */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<WidgetDtoType>>) () -> WidgetDtoType.Companion.serializer()),
            null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<NavigationAction>>) () -> NavigationAction.Companion.serializer()),
            null
    };

    public final WidgetDtoType widgetType;
    public final String id;
    public final String featureId;
    public final float aspectRatio;
    public final ImageDto image;
    public final NavigationAction onTapAction;
    public final TaggingDataDto taggingData;

    public ImageOnlyCardWidgetDto(int seenMask, WidgetDtoType widgetType, String id, String featureId, float aspectRatio, ImageDto image, NavigationAction onTapAction, TaggingDataDto taggingData) {
        // All seven elements are required (mask 127).
        if (127 != (seenMask & 127)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 127, ImageOnlyCardWidgetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.widgetType = widgetType;
        this.id = id;
        this.featureId = featureId;
        this.aspectRatio = aspectRatio;
        this.image = image;
        this.onTapAction = onTapAction;
        this.taggingData = taggingData;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }
}
