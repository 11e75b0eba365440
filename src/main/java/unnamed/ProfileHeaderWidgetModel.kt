package unnamed

/**
 * The profile header widget of a user's profile page, in its default and seller variants; a widget
 * of the page like the others (ModuleMapper maps it among them).
 */
interface ProfileHeaderWidgetModel : WidgetModel {
    override val id: String
    val greetings: List<Any?>
    override val taggingData: TaggingDataModel?
}
