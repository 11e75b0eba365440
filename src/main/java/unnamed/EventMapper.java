/*
 * Converts a FiltersDto into a FiltersModel: the mapped time filters go into the first list and
 * the mapped status filters into the second.
 */
package unnamed;

import at.syrodor.dto.mytransactions.FilterDto;
import at.syrodor.models.mytransactions.Filter;

import java.util.ArrayList;

/**
 * Maps the transactions' time and status filter lists through the same mapper, keeping each
 * list's order.
 */
public final class EventMapper {
    public final TransactionFilterMapper mapper;

    public EventMapper(TransactionFilterMapper mapper) {
        this.mapper = mapper;
    }

    public final Object map(Object obj) {
        FiltersDto filterList = (FiltersDto) obj;
        Iterable<FilterDto> iterable = filterList.getTimeFilter();
        // The list is presized to the source size when the source is a Collection, and to 10
        // otherwise. An empty source gives an empty list.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FilterDto filterDto2 : iterable) {
            Filter mapped = this.mapper.map(filterDto2);
            arrayList.add(mapped);
        }
        Iterable<FilterDto> iterable2 = filterList.getStatusFilter();
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (FilterDto filterDto22 : iterable2) {
            arrayList2.add(this.mapper.map(filterDto22));
        }
        // Argument order matters: the time list comes first and the status list second.
        return new FiltersModel(arrayList, arrayList2);
    }
}
