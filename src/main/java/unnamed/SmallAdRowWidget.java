/*
 * Holds one decoded small ad row as sixteen elements, indexed 0 to 15 in field order.
 * childSerializers gives the serializer for each enum, list, toggle and action element at its own
 * index and leaves the other slots null. The constructor takes seenMask, with bit n set when
 * element n was read. It rejects a mask that lacks any required bit, and it puts defaults into the
 * two colour elements when their bits are clear. getFeatureId exposes element 2 to FeatureWidget
 * callers.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The small ad row widget (SmallAdRowWidget on the wire), written from its serializer
 * (SmallAdRowWidgetSerializer, which builds it from the fields it read) and ModuleMapper's reads: all
 * fields are required but the background colour (BASIC_SURFACE when absent) and the subtitle colour
 * (FOREGROUND_MAIN when absent), as the serializer's encoder leaves those two out at their defaults.
 */
public final class SmallAdRowWidget implements FeatureWidget {

    /** The serializers of elements 0 (widget type), 3 (background), 7 (subtitle colour), 8 (favourite toggle), 9 (attributes) and 15 (tap action). */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<WidgetDtoType>>) () -> WidgetDtoType.Companion.serializer()),
            null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<BackgroundColorDtoType>>) () -> BackgroundColorDtoType.Companion.serializer()),
            null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<ColorDtoType>>) () -> ColorDtoType.Companion.serializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<FavoriteIconToggleDtoBase>>) () -> FavoriteIconToggleDtoBase.Companion.serializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<List<String>>>) () -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE))),
            null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer<NavigationAction>>) () -> NavigationAction.Companion.serializer())
    };

    /**
     * The fields follow element order, so element n matches bit 1 << n of seenMask and slot n of
     * childSerializers.
     */
    public final WidgetDtoType widgetType;
    public final String id;
    public final String featureId;
    public final BackgroundColorDtoType backgroundColor;
    public final TaggingDataDto taggingData;
    public final String title;
    public final String subTitle;
    public final ColorDtoType subTitleColor;
    public final FavoriteIconToggleDtoBase favoriteIconToggle;
    public final List<String> attributes;
    public final String contextNote;
    public final String adId;
    public final ImageDto image;
    public final BadgeDto badge;
    public final boolean isActive;
    public final NavigationAction onTapAction;

    /**
     * 65399 is 65535 minus 8 and 128. A mask of 65535 or 65399 passes, while 65395 fails because
     * bit 4 (featureId) is missing.
     */
    public SmallAdRowWidget(int seenMask, WidgetDtoType widgetType, String id, String featureId, BackgroundColorDtoType backgroundColor, TaggingDataDto taggingData, String title, String subTitle, ColorDtoType subTitleColor, FavoriteIconToggleDtoBase favoriteIconToggle, List<String> attributes, String contextNote, String adId, ImageDto image, BadgeDto badge, boolean isActive, NavigationAction onTapAction) {
        // Every element but 3 and 7 is required (mask 65399).
        if (65399 != (seenMask & 65399)) {
            // Throws kotlinx.serialization's MissingFieldException, built from the bits of 65399
            // that are absent from seenMask and the descriptor's element names.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 65399, SmallAdRowWidgetSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws. It only ends the branch, so
            // every final field counts as assigned on the remaining path.
            throw null;
        }
        this.widgetType = widgetType;
        this.id = id;
        this.featureId = featureId;
        // Bit 8 is element 3. When it is clear, the argument is ignored and BASIC_SURFACE is
        // stored, so a mask of 65399 always yields BASIC_SURFACE.
        this.backgroundColor = (seenMask & 8) == 0 ? BackgroundColorDtoType.BASIC_SURFACE : backgroundColor;
        this.taggingData = taggingData;
        this.title = title;
        this.subTitle = subTitle;
        // Bit 128 is element 7 and is handled the same way: a clear bit gives FOREGROUND_MAIN,
        // whatever subTitleColor was passed.
        this.subTitleColor = (seenMask & 128) == 0 ? ColorDtoType.FOREGROUND_MAIN : subTitleColor;
        this.favoriteIconToggle = favoriteIconToggle;
        this.attributes = attributes;
        this.contextNote = contextNote;
        this.adId = adId;
        this.image = image;
        this.badge = badge;
        this.isActive = isActive;
        this.onTapAction = onTapAction;
    }

    /**
     * Returns element 2 as passed, since its bit is always required.
     */
    @Override
    public String getFeatureId() {
        return featureId;
    }
}
