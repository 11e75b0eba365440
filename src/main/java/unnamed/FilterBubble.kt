package unnamed

/**
 * State of one bubble in the filter bubble row (DefaultFilterBubbleState, MoreFilterBubbleState). A
 * click on a bubble is tracked with its tagging data.
 */
interface FilterBubble {
    val taggingData: TaggingDataModel?
}
