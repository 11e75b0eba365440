/*
 * Builds a TaggingData holding only pulse events and segment data, each the JSON text of the DTO's
 * object or null when that object is absent; the first three fields are always null.
 */
package unnamed;

import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tracking.pulse.JsonPulseEvents;
import at.syrodor.models.tracking.segment.SegmentData;

public final class TaggingDataMapper implements Mapper {
    @Override
    public final Object map(Object input) {
        TaggingData3 dto = (TaggingData3) input;
        // Null input throws NullPointerException here.
        dto.getClass();
        kotlinx.serialization.json.JsonObject pulse = dto.getJobsPulseEvents();
        JsonPulseEvents events;
        if (pulse != null) {
            events = new JsonPulseEvents(pulse.toString());
        } else {
            events = null;
        }

        kotlinx.serialization.json.JsonObject segment = dto.getSegmentData();
        SegmentData data;
        if (segment != null) {
            data = new SegmentData(segment.toString());
        } else {
            data = null;
        }

        return new TaggingData(null, null, null, events, data);
    }
}
