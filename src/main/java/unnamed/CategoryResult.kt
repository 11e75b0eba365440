package unnamed

/**
 * The search config modal closes with the picked option as its result.
 */
data class CategoryResult(val result: SearchConfigModalResult) : ModalEvent
