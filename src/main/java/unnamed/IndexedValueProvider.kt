/*
 * A zero-argument function object whose result is chosen by the index fixed at construction: a
 * serializer for a DTO or enum type, a wrapped serializer, a fixed message string, Unit, a
 * formatter, or a thrown exception. The result comes from one `when` on that index, and the
 * matching branch is evaluated again on every call. Any index outside 0 to 28, including negative
 * ones, falls back to the same wrapped string serializer as index 25.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType
import at.syrodor.dto.common.enums.BackgroundColorDtoType
import at.syrodor.dto.common.widget.SliderItemDtoType
import at.syrodor.dto.common.widget.SpacingDtoType

// Shared provider: the value returned depends on the index passed at construction.
class IndexedValueProvider(val index: Int) : () -> Any {
    public override fun invoke(): Any {
    return when (index) {
        0 -> SliderItemDtoType.Companion.serializer()
        1 -> NavigationAction.Companion.serializer()
        2 -> BackgroundColorDtoType.Companion.serializer()
        3 -> SliderItemDtoType.Companion.serializer()
        4 -> NavigationAction.Companion.serializer()
        // Passes the serial names in the order of the enum's values(), with one null annotation
        // slot per name, so the two arrays must keep the same length.
        5 -> Checks.createEnumSerializer(
                "at.syrodor.dto.common.widget.SliderItemDtoType", SliderItemDtoType.values(),
                arrayOf("AdSliderItem", "ShowAllSliderItem", "ImageSliderItem", "AdaptiveImageSliderItem",
                        "MarketingBannerSliderItem", "MarketingBannerImageSliderItem"), 
                arrayOf<Array<Annotation>?>(null, null, null, null, null, null)
            )
        // Builds a serializer for `Array<String>`, using the string serializer for each element.
        6 -> Unit
        7 -> ActionResult(UserDismissEventsProvider, 0)
        8 -> ActionResult(ContextLinkDtoSerializer, 0)
        9 -> ActionResult(SortOptionSerializer, 0)
        10 -> EnumSerializer("at.syrodor.dto.common.widget.SpacingDtoType", 
                SpacingDtoType.values())
        11 -> ActionResult(IntSerializer, 0)
        12 -> EnumSerializer(
                "at.syrodor.designsystem.color.ColorType", ColorType.values())
        13 -> "Migration from internalQueryStatesRepository complete"
        14 -> "No data to migrate for CoreEngine"
        15 -> "Migration from exportedUserStateRepository complete"
        16 -> "No data to migrate for NativeStateSyncEngine"
        17 -> "StateSyncManager - update user"
        18 -> "StateSyncManager - update session"
        19 -> "Initialized engine..."
        20 -> "Created engine..."
        21 -> "Error synchronising state"
        22 -> ActionResult(StatelessFilterOptionDtoSerializer, 0)
        // Index 23 never returns a value, so any caller that invokes this provider gets the
        // exception.
        23 -> throw ExceptionFactory.fromMessage("Unexpected call to default provider")
        24 -> ObjectArraySerializer(String::class, 
                StringSerializer)
        25 -> ActionResult(StringSerializer, 0)
        26 -> "The saved user id hash was null or empty."
        27 -> FloatFormatter(0.0f)
        28 -> ZonedDateTimeSerializer()
        else -> ActionResult(StringSerializer, 0)
    }
    }
}
