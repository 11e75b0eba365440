package unnamed

/**
 * The Austrian location search modal closes with the picked location as its result.
 */
data class ResultEvent(val result: AdInsertionSearchAustriaLocationResult) : ModalEvent
