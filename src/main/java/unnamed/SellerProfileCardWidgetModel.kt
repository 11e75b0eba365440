/*
 * Value object for a seller profile card widget. Equality, hash and text form all cover the same
 * eleven properties, so the hash stays consistent with equals. A nullable property that is absent
 * adds 0 to the hash. The two list properties compare element by element through ArrayList
 * equality, so lists holding equal items in the same order make two cards equal.
 */
package unnamed

import at.syrodor.models_new.common.widget.SellerTypeModel

class SellerProfileCardWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val sellerType: SellerTypeModel,
    val avatarImageUrl: String?,
    val sellerName: String,
    val contextNote: String?,
    val followToggle: FollowToggleModel?,
    val buttons: ArrayList<*>,
    val rating: RatingModel?,
    val trustSignals: ArrayList<*>,
) : WidgetModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SellerProfileCardWidgetModel) {
            return false
        }
        return id == other.id && featureId == other.featureId && taggingData == other.taggingData && sellerType == other.sellerType && avatarImageUrl == other.avatarImageUrl && sellerName == other.sellerName && contextNote == other.contextNote && followToggle == other.followToggle && buttons == other.buttons && rating == other.rating && trustSignals == other.trustSignals
    }

    /**
     * Folds each property into a running total multiplied by 31, in declaration order from id to
     * trustSignals. Reordering the steps changes the hash values but not which objects count as
     * equal.
     */
    override fun hashCode(): Int {
        val idHash = id.hashCode() * 31
        val featureId = this.featureId
        val featureIdHash = (idHash + (featureId?.hashCode() ?: 0)) * 31
        val taggingData = this.taggingData
        // The sellerType hash is added to the total that was multiplied by 31 before it, the same
        // pattern every other step follows.
        val sellerTypeHash = (sellerType.hashCode() + ((featureIdHash + (taggingData?.hashCode() ?: 0)) * 31)) * 31
        val avatarImageUrl = this.avatarImageUrl
        val sellerNameHash = ((sellerTypeHash + (avatarImageUrl?.hashCode() ?: 0)) * 31 + sellerName.hashCode()) * 31
        val contextNote = this.contextNote
        val contextNoteHash = (sellerNameHash + (contextNote?.hashCode() ?: 0)) * 31
        val followToggle = this.followToggle
        val buttonsHash = ((contextNoteHash + (followToggle?.hashCode() ?: 0)) * 31 + buttons.hashCode()) * 31
        val rating = this.rating
        return trustSignals.hashCode() + ((buttonsHash + (rating?.hashCode() ?: 0)) * 31)
    }

    /**
     * Lists the properties in declaration order and prints absent nullable values as null.
     */
    override fun toString(): String {
        val builder = StringBuilder("SellerProfileCardWidgetModel(id=").append(id).append(", featureId=").append(featureId).append(", taggingData=")
        builder.append(taggingData)
        builder.append(", sellerType=")
        builder.append(sellerType)
        builder.append(", avatarImageUrl=")
        builder.append(avatarImageUrl).append(", sellerName=").append(sellerName).append(", contextNote=")
        builder.append(contextNote)
        builder.append(", followToggle=")
        builder.append(followToggle)
        builder.append(", buttons=")
        builder.append(buttons)
        builder.append(", rating=")
        builder.append(rating)
        builder.append(", trustSignals=")
        return builder.append(trustSignals).append(")").toString()
    }
}
