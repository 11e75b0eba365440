package unnamed

/**
 * One widget of a server-driven widget page: its id, and the tagging data sent when it is shown or
 * used.
 */
interface WidgetModel {
    val id: String
    val taggingData: TaggingDataModel?
}
