package unnamed

/**
 * The filter bubble modal closes without a result.
 */
data object FilterBubbleModalDismissEvent
