package unnamed

/**
 * Model of one bubble in a filter bubble widget: DefaultFilterBubbleModel or MoreFilterBubbleModel.
 * Both kinds carry a label and the tagging data that a click on the bubble is tracked with.
 */
interface FilterBubbleModel {
    val label: String
    val taggingData: TaggingDataModel?
}
