/*
 * Seller profile header widget data that implements the id, tagging data and greetings of
 * ProfileHeaderWidgetModel.
 */
package unnamed

public data class ProfileHeaderSellerWidgetModel(
    public override val id: String,
    public val featureId: String?,
    public override val taggingData: TaggingDataModel?,
    public override val greetings: ArrayList<String>,
    public val profile: ProfileHeader,
    public val statisticItems: ArrayList<StatisticItemModel>,
    public val onTapAction: Titled
) : ProfileHeaderWidgetModel
