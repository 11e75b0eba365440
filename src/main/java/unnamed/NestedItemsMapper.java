package unnamed;

import java.util.ArrayList;

/**
 * Maps the location response DTO to models, keeping group and location order.
 */
public final class NestedItemsMapper implements ListenerMarker {
    @Override
    public final Object transform(Object value) {
        AdInsertionSearchAustriaLocationResponseDto response = (AdInsertionSearchAustriaLocationResponseDto) value;
        Iterable groups = response.groups;
        // The list is presized from the source size; 10 is the fallback when the iterable's size
        // is unknown.
        ArrayList groupModels = new ArrayList(kotlin.collections.v.r0(groups, 10));
        for (AdInsertionSearchAustriaLocationGroupsDto groupDto : (Iterable<AdInsertionSearchAustriaLocationGroupsDto>) groups) {
            String label = groupDto.label;
            Iterable locationDtos = groupDto.locations;
            ArrayList locations = new ArrayList(kotlin.collections.v.r0(locationDtos, 10));
            for (AdInsertionSearchAustriaLocationDto locationDto : (Iterable<AdInsertionSearchAustriaLocationDto>) locationDtos) {
                String locationLabel = locationDto.label;
                String name = locationDto.name;
                String code = locationDto.code;
                int level = locationDto.level;
                // Each location becomes a LabeledLocation. Note that the model constructor takes
                // code before name.
                locations.add(new LabeledLocation(locationLabel, new AdInsertionSearchAustriaLocationModel(code, name, level)));
            }
            AdInsertionSearchAustriaLocationGroupModel groupModel = new AdInsertionSearchAustriaLocationGroupModel(label, locations);
            groupModels.add(groupModel);
        }
        return new AdInsertionSearchAustriaLocationResponseModel(groupModels);
    }
}
