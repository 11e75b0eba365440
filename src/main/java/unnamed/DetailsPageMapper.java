/*
 * Converts a sold-list response DTO into a SoldListModel by handing each part to an injected
 * mapper: context links, list items, the transactions summary, pagination and filters. The mapped
 * context links are then searched for the detailsPageHelp link, whose URI becomes the model's help
 * URI.
 */
package unnamed;

import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkKt;

import at.syrodor.models.mytransactions.TransactionsSummary;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DetailsPageMapper implements Mapper {
    public final TransformerMarker statusMapper;
    public final EventMapper statsMapper;
    public final TpdToUpdMapper headerMapper;
    public final ConnectionListener linkMapper;
    public final TransactionItemMapper attributeMapper;

    public DetailsPageMapper(ConnectionListener linkMapper, EventMapper statsMapper, TransactionItemMapper attributeMapper, TransformerMarker statusMapper, TpdToUpdMapper headerMapper) {
        this.linkMapper = linkMapper;
        this.statsMapper = statsMapper;
        this.attributeMapper = attributeMapper;
        this.statusMapper = statusMapper;
        this.headerMapper = headerMapper;
    }

    @Override
    public final Object map(Object o) {
        SoldListResponseDto dto = (SoldListResponseDto) o;
        Iterable contextLinks = dto.getContextLinks();
        // Presizes the list to the links' size when they form a Collection, otherwise to 10;
        // mapped links keep their input order.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contextLinks, 10));
        for (ContextLinkDto contextLinkDto : (Iterable<ContextLinkDto>) contextLinks) {
            // linkMapper must be a ContextLinkMapper2 at runtime, or this cast throws
            // ClassCastException.
            arrayList.add((ContextLink) ((ContextLinkMapper2) this.linkMapper).transform(contextLinkDto));
        }
        Iterable items = dto.getItems();
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ListItemDto listItemDto : (Iterable<ListItemDto>) items) {
            arrayList2.add(this.attributeMapper.map(listItemDto));
        }
        TransactionsSummaryDto transactionsSummaryDto = dto.getTransactionsSummary();
        TransactionsSummary transactionsSummary = (TransactionsSummary) this.headerMapper.convert(transactionsSummaryDto);
        PaginationDto paginationDto = dto.getPagination();
        // Pagination goes through statusMapper, which must be a PaginationConverter; filters go
        // through statsMapper.
        PaginationModel pagination = (PaginationModel) ((PaginationConverter) this.statusMapper).transform(paginationDto);
        FiltersDto filtersDto = dto.getFilters();
        FiltersModel filters = (FiltersModel) this.statsMapper.map(filtersDto);
        ContextLink helpLink = ContextLinkKt.findContextLink("detailsPageHelp", arrayList);
        // When no link keyed detailsPageHelp is among the mapped links, the help URI is null.
        String helpUri = helpLink != null ? helpLink.getUri() : null;
        return new SoldListModel(arrayList2, transactionsSummary, pagination, filters, helpUri);
    }
}
