package unnamed

/**
 * Maps an ad insertion step's content, with the form's values, to the page's content state
 * (ListingViewModelFactory); SharedConfigHolder binds it and RequestHolder2 holds it.
 */
interface DetailTracker {
    fun map(adInsertionStepContent: AdInsertionStepContent, map: Map<*, *>): AdInsertionPageContentState
}
