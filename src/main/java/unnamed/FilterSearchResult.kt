package unnamed

/**
 * What a filter search hands back on success: the search list's new result, or the seller
 * profile's new model when the search runs from a seller profile.
 */
sealed interface FilterSearchResult

/** A search list result from a filter search (SearchListFilterSearchSource). */
data class SearchResultUpdate(val searchResult: SearchResultModel) : FilterSearchResult

/** A seller profile result from a filter search (SellerProfileFilterSearchSource). */
data class SellerProfileSearchResult(val sellerProfileModel: SellerProfileModel) : FilterSearchResult

/** The seller profile model of a seller profile result; null for a search list result. */
fun FilterSearchResult.toSellerProfileModel(): SellerProfileModel? =
    (this as? SellerProfileSearchResult)?.sellerProfileModel

/** The filter container of either result; null when the result has none. */
val FilterSearchResult.filterContainer: FilterContainerModel?
    get() = when (this) {
        is SearchResultUpdate -> searchResult.filterContainer
        is SellerProfileSearchResult -> sellerProfileModel.filterContainerModel
    }
