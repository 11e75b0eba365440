package unnamed

import kotlinx.serialization.Serializable

/**
 * A page of sold transactions, as DetailsPageMapper reads it: the items, the year's summary, the
 * pagination, the filters and the links (the help page among them).
 */
@Serializable
data class SoldListResponseDto(
    val items: List<ListItemDto>,
    val transactionsSummary: TransactionsSummaryDto,
    val pagination: PaginationDto,
    val filters: FiltersDto,
    val contextLinks: List<ContextLinkDto>,
)
