package unnamed;

import java.util.ArrayList;

/**
 * Maps both filter lists through the same mapper, keeping each list's order.
 */
public final class EventMapper implements ModelMapper {
    public final FilterDtoMapper mapper;

    public EventMapper(FilterDtoMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object obj) {
        FilterList filterList = (FilterList) obj;
        Iterable<FilterDto2> iterable = filterList.firstFilters;
        // Each list is presized to its collection size, or 10 when the size is unknown. Empty
        // inputs produce empty lists.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FilterDto2 filterDto2 : iterable) {
            FilterModel mapped = (FilterModel) ((FilterDtoMapperImpl) this.mapper).map(filterDto2);
            arrayList.add(mapped);
        }
        Iterable<FilterDto2> iterable2 = filterList.secondFilters;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (FilterDto2 filterDto22 : iterable2) {
            FilterModel mapped2 = (FilterModel) ((FilterDtoMapperImpl) this.mapper).map(filterDto22);
            arrayList2.add(mapped2);
        }
        return new FiltersModel(arrayList, arrayList2);
    }
}
