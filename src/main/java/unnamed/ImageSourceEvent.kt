package unnamed

/**
 * One-off events of the ad insertion's image source modal.
 */
sealed interface ImageSourceEvent {
    data class Result(val result: AdInsertionImageSourceResult) : ImageSourceEvent
}
