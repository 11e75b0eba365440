/*
 * Profile header widget data whose taggingData is always null. hashCode and toString are written
 * by hand so that they still include that fixed null in field order.
 */
package unnamed

data class ProfileHeaderDefaultWidgetModel(
    override val id: String,
    val featureId: String?,
    override val greetings: ArrayList<Any?>,
    val profileImageUrl: String?,
    val onTapAction: Titled,
    val welcomeText: String?
) : ProfileHeaderWidgetModel {
    override val taggingData: TaggingDataModel?
        get() = null

    override fun hashCode(): Int {
        // Follows the data-class scheme: each field in declaration order multiplies the running
        // result by 31 and adds its hash, with 0 for null.
        var result = id.hashCode()
        result = result * 31 + (featureId?.hashCode() ?: 0)
        // taggingData is always null, so it only adds its multiplier
        result = result * 31 * 31 + greetings.hashCode()
        result = result * 31 + (profileImageUrl?.hashCode() ?: 0)
        result = result * 31 + onTapAction.hashCode()
        result = result * 31 + (welcomeText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // taggingData is printed as the literal null between featureId and greetings.
        return "ProfileHeaderDefaultWidgetModel(id=$id, featureId=$featureId, taggingData=null, greetings=$greetings, " +
                "profileImageUrl=$profileImageUrl, onTapAction=$onTapAction, welcomeText=$welcomeText)"
    }
}
