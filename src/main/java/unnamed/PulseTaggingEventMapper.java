/*
 * Maps a tagging DTO to a data model by matching its event type to the model enum by name and
 * reparsing the string form of its payload as a JSONObject. A name with no matching constant
 * throws IllegalArgumentException. Payload text that is not valid JSON throws JSONException, which
 * sneakyThrow rethrows unchanged.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType;

import org.json.JSONObject;

public final class PulseTaggingEventMapper implements RetryableSource {
    @Override
    public final Object transform(Object obj) {
        try {
            PulseTaggingDataDto pulseTaggingDataDto = (PulseTaggingDataDto) obj;
            pulseTaggingDataDto.getClass();
            return new PulseTaggingDataModel(PulseTaggingDataModelEventType.valueOf(pulseTaggingDataDto.getEventType().name()), new JSONObject(pulseTaggingDataDto.getEventPayload().toString()));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
