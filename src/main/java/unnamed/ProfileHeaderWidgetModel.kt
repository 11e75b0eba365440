package unnamed

/**
 * The profile header widget of a user's profile page, in its default and seller variants.
 */
interface ProfileHeaderWidgetModel {
    val id: String
    val greetings: List<Any?>
    val taggingData: TaggingDataModel?
}
