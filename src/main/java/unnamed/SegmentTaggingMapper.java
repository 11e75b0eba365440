/*
 * Maps a segment-tagging DTO to its model. Name and version are copied, the payload is turned into
 * a string, and the trigger enum is matched by constant name.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger;

public final class SegmentTaggingMapper implements ExtendedListener {
    @Override
    public final Object transform(Object obj) {
        SegmentTaggingDataDto segmentTaggingDataDto = (SegmentTaggingDataDto) obj;
        // A null DTO throws a NullPointerException here, before any field is read.
        segmentTaggingDataDto.getClass();
        // Enum.valueOf throws an IllegalArgumentException if the model enum has no constant with
        // the DTO trigger's name.
        return new SegmentTaggingDataModel(segmentTaggingDataDto.getEventName(), SegmentTaggingDataModelEventTrigger.valueOf(segmentTaggingDataDto.getEventTrigger().name()), segmentTaggingDataDto.getEventVersion(), segmentTaggingDataDto.getEventPayload().toString());
    }
}
