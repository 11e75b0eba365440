/*
 * Converts a tagging DTO into its model. The optional page-view event and each user event are
 * copied field by field, and their properties are parsed again from string form into new
 * JSONObject instances. A missing page view or user-event list becomes null in the model.
 */
package unnamed;

import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WelredorEventMapper implements MarkerError {
    @Override
    public final Object transform(Object obj) {
        WelredorPageViewEventModel welredorPageViewEventModel = null;
        try {
            WelredorTaggingDataDto welredorTaggingDataDto = (WelredorTaggingDataDto) obj;
            WelredorPageViewEventDto welredorPageViewEventDto = welredorTaggingDataDto.getPageViewEvent();
            if (welredorPageViewEventDto != null) {
                welredorPageViewEventModel = new WelredorPageViewEventModel(new JSONObject(welredorPageViewEventDto.getProperties().toString()), welredorPageViewEventDto.getShouldEnrichWithClientData(), welredorPageViewEventDto.getTitle(), welredorPageViewEventDto.getUrl());
            }
            ArrayList arrayList = null;
            Iterable list = welredorTaggingDataDto.getUserEvents();
            if (list != null) {
                // The initial capacity is the collection's size, or 10 when the iterable is not a
                // Collection.
                arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (WelredorUserEventDto welredorUserEventDto : (Iterable<WelredorUserEventDto>) list) {
                    // Event types are matched by constant name, so a DTO type with no model
                    // constant of the same name makes valueOf throw IllegalArgumentException.
                    arrayList.add(new WelredorUserEventModel(WelredorTaggingDataModelEventType.valueOf(welredorUserEventDto.getEventType().name()), welredorUserEventDto.getName(), new JSONObject(welredorUserEventDto.getProperties().toString()), welredorUserEventDto.getShouldEnrichWithClientData()));
                }
            }
            return new WelredorTaggingDataModel(welredorPageViewEventModel, arrayList);
        } catch (Throwable th) {
            // Any failure, including checked JSON errors, is rethrown as is without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
