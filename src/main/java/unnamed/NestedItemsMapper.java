/*
 * Maps a location search response into model objects while keeping its two-level shape: each group
 * keeps its label and becomes a group model holding a list of locations, and each location's post
 * code, location and id go into a model paired with its label. Output lists keep the input order.
 */
package unnamed;

import java.util.ArrayList;

public final class NestedItemsMapper implements ListenerMarker {
    @Override
    public final Object transform(Object value) {
        AdInsertionSearchAustriaLocationResponseDto response = (AdInsertionSearchAustriaLocationResponseDto) value;
        Iterable groups = response.getGroups();
        // collectionSizeOrDefault presizes the list to the input's size when it is a collection,
        // else to 10.
        ArrayList groupModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (AdInsertionSearchAustriaLocationGroupsDto groupDto : (Iterable<AdInsertionSearchAustriaLocationGroupsDto>) groups) {
            String label = groupDto.getLabel();
            Iterable locationDtos = groupDto.getLocations();
            ArrayList locations = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(locationDtos, 10));
            for (AdInsertionSearchAustriaLocationDto locationDto : (Iterable<AdInsertionSearchAustriaLocationDto>) locationDtos) {
                String locationLabel = locationDto.getLabel();
                // Each location becomes a LabeledLocation.
                locations.add(new LabeledLocation(locationLabel, new AdInsertionSearchAustriaLocationModel(locationDto.getPostCode(), locationDto.getLocation(), locationDto.getLocationId())));
            }
            AdInsertionSearchAustriaLocationGroupModel groupModel = new AdInsertionSearchAustriaLocationGroupModel(label, locations);
            groupModels.add(groupModel);
        }
        return new AdInsertionSearchAustriaLocationResponseModel(groupModels);
    }
}
