package unnamed

import at.syrodor.dto.mytransactions.FilterDto
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.findContextLinkUri
import at.syrodor.models.mytransactions.Filter

/** A transactions filter option as the overview's Filter: its id, description, link and selection. */
class TransactionFilterMapper {
    fun map(dto: FilterDto): Filter = Filter(dto.id, dto.description, dto.uri, dto.selected)
}

/** A row of the bought or sold list: its state, ad, price, picture, details link and protection. */
class TransactionItemMapper(
    private val stateMapper: MapperImpl,
    private val protectionMapper: ContactInfoMapper,
) {
    fun map(dto: ListItemDto): TransactionModel = TransactionModel(
        dto.sectionTitle,
        stateMapper.transform(dto.currentTransactionState) as CurrentTransactionStateModel,
        dto.adTitle,
        dto.adPrice,
        dto.adImageUrl,
        dto.detailsLink.uri,
        dto.buyerProtectionPlus?.let { protectionMapper.map(it) as BuyerProtectionPlusModel },
    )
}

/**
 * A page of bought transactions, as DetailsPageMapper maps the sold ones: the rows, pagination and
 * filters, with the Paylivery search list and the help page from the page's links.
 */
class BoughtListMapper(
    private val linkMapper: ContextLinkMapper2,
    private val itemMapper: TransactionItemMapper,
    private val paginationMapper: PaginationConverter,
    private val filtersMapper: EventMapper,
) {
    fun map(dto: BoughtListResponseDto): BoughtListModel {
        val links = dto.contextLinks.map { linkMapper.transform(it) as ContextLink }
        return BoughtListModel(
            ArrayList(dto.items.map { itemMapper.map(it) }),
            paginationMapper.transform(dto.pagination) as PaginationModel,
            filtersMapper.map(dto.filters) as FiltersModel,
            findContextLinkUri(ContextLink.PAYLIVERY_SEARCH, links),
            findContextLinkUri(ContextLink.MY_TRANSACTIONS_DETAILS_HELP, links),
        )
    }
}
