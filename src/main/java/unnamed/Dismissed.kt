package unnamed

/**
 * The modal closes without a result.
 */
data object Dismissed : ModalEvent
