package unnamed;

import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType;

import org.json.JSONObject;

public final class BrazeCustomEventMapper implements BrazeCustomEventMapping {
    @Override
    public final Object transform(Object obj) {
        try {
            BrazeCustomEventDto dto = (BrazeCustomEventDto) obj;
            // The event type is mapped by constant name, so a name missing from the model enum
            // throws. Absent properties become an empty JSONObject.
            return new BrazeCustomEventModel(BrazeCustomTaggingModelEventType.valueOf(dto.getEventType().name()), dto.getEventName(),
                    dto.getEventProperties() != null ? new JSONObject(dto.getEventProperties().toString()) : new JSONObject());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
