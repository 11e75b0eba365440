/*
 * Converts a PianoTaggingDataDto into a PianoTaggingDataModel. It maps the event type by its enum
 * name, keeps the event name, and parses the string form of the event properties into a
 * JSONObject.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType;

import org.json.JSONObject;

public final class PianoTaggingDataConverter implements PianoTaggingMapper {
    @Override
    public final Object transform(Object obj) {
        try {
            PianoTaggingDataDto pianoTaggingDataDto = (PianoTaggingDataDto) obj;
            // valueOf throws IllegalArgumentException when the DTO's type name has no constant of
            // the same name in the model enum.
            PianoTaggingDataModelEventType eventType = PianoTaggingDataModelEventType.valueOf(pianoTaggingDataDto.getEventType().name());
            return new PianoTaggingDataModel(eventType, pianoTaggingDataDto.getEventName(), new JSONObject(pianoTaggingDataDto.getEventProperties().toString()));
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException from the parser, propagates
            // unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
