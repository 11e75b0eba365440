package unnamed

import at.syrodor.designsystem.cards.SellerProfileCardType

/**
 * The seller profile card of a widget page, as the widget renderer draws it
 * (SellerProfileComposables.showSellerProfileCard): the card's type, the seller's name, the follow
 * toggle, the trust signals, the description and footnote lines and the rating. The follow toggle
 * flips through [copy].
 */
data class SellerProfileWidget(
    override val id: String,
    override val featureId: String?,
    @JvmField val cardType: SellerProfileCardType,
    @JvmField val sellerName: String,
    @JvmField val followState: FollowSellerToggleState?,
    @JvmField val trustSignals: List<TrustSignalState>,
    @JvmField val description: String?,
    @JvmField val footnote: String?,
    @JvmField val ratingState: SellerRatingState?,
) : WidgetState
