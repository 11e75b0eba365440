package unnamed

/**
 * Events of the ad insertion's single-select view model, which its modal host handles.
 */
sealed interface SingleSelectEvent {
    /**
     * An option was picked: the result is stored under [modalResultKey].
     */
    data class ResultEvent(
        val modalResultKey: String,
        val result: AdInsertionSingleSelectResult,
    ) : SingleSelectEvent
}
