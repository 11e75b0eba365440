/*
 * Each call returns a value picked by index: log and error message strings, serializers for enums
 * and DTOs, a cache entry, a debug click counter, a ByteChannel or Unit. As a () -> Any? function
 * it can be passed wherever a supplier is expected, and every call builds a new object for the
 * constructed cases, so a caller that needs one shared instance must keep it itself.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType
import at.syrodor.dto.common.enums.ColorDtoType
import at.syrodor.dto.filter.actions.FilterViewActionBehaviorDtoType
import at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState
import io.ktor.utils.io.ByteChannel

class LazyValueProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> "Resetting cached configuration"
        1 -> ConfigCacheEntry()
        2 -> "Failed to mark card indicator as highlighted."
        3 -> "Card ID cannot be null"
        4 -> "Cannot dismiss a card more than once. " + "Doing nothing."
        5 -> "Failed to log card as dismissed."
        6 -> ActionResult(ActionResult(CategoryTreeFilterState.serializer(), 0), 0)
        // Indexes 7 and 11 both yield serializers for CategoryTreeNodeBehaviorState, this one
        // built from the class name and enum values, the other from the type's own serializer().
        7 -> EnumSerializer("at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState", CategoryTreeNodeBehaviorState.values())
        8 -> ColorDtoType.serializer()
        9 -> FilterViewActionBehaviorDtoType.serializer()
        10 -> EnumSerializer("at.syrodor.designsystem.color.ColorType", ColorType.values())
        11 -> CategoryTreeNodeBehaviorState.serializer()
        12 -> KClassSerializer(String::class, StringSerializer)
        13 -> ActionResult(StringSerializer, 0)
        14 -> ActionResult(ChatAdIntegrationDtoSerializer, 0)
        15 -> ActionResult(ChatAdDtoSerializer, 0)
        16 -> EnumSerializer("at.syrodor.chat.navigation.ChatDestination.Conversation.FromEntryPoint", FromEntryPoint, arrayOf<Annotation>())
        17 -> ActionResult(StringSerializer, 0)
        18 -> EnumSerializer("at.syrodor.chat.navigation.ChatDestination.Inbox", InboxType, arrayOf<Annotation>())
        19 -> DebugClickCounter.create(CounterConfigAction(2))
        // Indexes 20 and 21 give Unit, the same as any index not listed, so no index ever throws.
        20, 21 -> Unit
        // autoFlush is off, so written bytes reach readers only after a flush.
        22 -> ByteChannel(false)
        23 -> EnumSerializer("at.syrodor.dto.common.enums.ColorDtoType", ColorDtoType.values())
        24 -> ActionResult(StringSerializer, 0)
        25 -> ActionResult(ColorHexCodeSelectOptionSerializer, 0)
        else -> Unit
    }
}
