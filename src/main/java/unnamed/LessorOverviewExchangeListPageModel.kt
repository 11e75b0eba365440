package unnamed

/**
 *  @param items a list of all the items displayed on the current page
 *  @param rentalAdverts list of relevant adverts on this page
 *  @param rentalAdvertExchangeStatistics exchange statistics
 *  @param nextPageUrl a contextLink to the next page
 */
data class LessorOverviewExchangeListPageModel(
    val items: ArrayList<Any?>,
    val rentalAdverts: ArrayList<Any?>,
    val rentalAdvertExchangeStatistics: RentalAdvertStatistics?,
    val nextPageUrl: String?,
)
