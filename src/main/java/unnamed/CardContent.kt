package unnamed

/**
 * The widget behind a feed card that counts new messages; the count is cleared once the badge is
 * removed.
 */
data class CardContent(
    override val id: String,
    override val taggingData: TaggingDataModel?,
    val newMessagesCount: Int?,
) : WidgetModel
