package unnamed

/**
 * The seller's profile header of a widget page, as the widget state mapper builds it from a
 * ProfileHeaderSellerWidgetModel: the joined greeting, the seller's profile, its statistics and the
 * account row's tap action (shown as the row's caption).
 */
data class ProfileHeaderSellerWidgetState(
    override val id: String,
    override val featureId: String?,
    val greetingsLabel: String,
    val profile: ProfileHeader,
    val statisticsItems: List<StatisticItemState>,
    val accountRowCaption: Titled,
    val taggingData: TaggingDataModel?,
) : WidgetState
