package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The marketing banner widget (MarketingBannerWidget on the wire; ModuleMapper read it as
 * MarketingBannerWidgetDto), written from its serializer (MarketingBannerWidgetSerializer, which
 * builds it from the fields it read): every element must be present; all but widget type and id may
 * be null.
 */
public final class MarketingBannerWidget implements FeatureWidget {

    /** The serializers of elements 0 (widget type) and 8 (tap action). */
    public static final Lazy[] lazySerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<WidgetDtoType>>) () -> WidgetDtoType.Companion.serializer()),
            null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<NavigationAction>>) () -> NavigationAction.Companion.serializer()),
            null
    };

    public final WidgetDtoType widgetType;
    public final String id;
    public final String featureId;
    public final Boolean showCta;
    public final MarketingImageDto imageLeft;
    public final MarketingImageDto imageRight;
    public final TextDto title;
    public final TextDto bodyText;
    public final NavigationAction onTapAction;
    public final TaggingDataDto taggingData;

    public MarketingBannerWidget(int seenMask, WidgetDtoType widgetType, String id, String featureId, Boolean showCta, MarketingImageDto imageLeft, MarketingImageDto imageRight, TextDto title, TextDto bodyText, NavigationAction onTapAction, TaggingDataDto taggingData) {
        // All ten elements are required (mask 1023).
        if (1023 != (seenMask & 1023)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1023, MarketingBannerWidgetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.widgetType = widgetType;
        this.id = id;
        this.featureId = featureId;
        this.showCta = showCta;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.title = title;
        this.bodyText = bodyText;
        this.onTapAction = onTapAction;
        this.taggingData = taggingData;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }
}
