package unnamed

import at.syrodor.models_new.common.widget.NativeAdvertisementVisibilityEventType

/**
 * Maps a native advertisement's visibility tracking DTO to the model that its widget models carry
 * (ModuleMapper's visibility tracking mapper): the fields in their order, the event type by its
 * constant's name.
 */
class VisibilityTrackingMapper {
    fun map(dto: NativeAdvertisementVisibilityTrackingDataDto): VisibilityTrackingData =
        VisibilityTrackingData(
            dto.name,
            NativeAdvertisementVisibilityEventType.valueOf(dto.eventType.name),
            dto.shouldEnrichWithClientData,
            dto.properties,
        )
}
