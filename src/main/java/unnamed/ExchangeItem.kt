/*
 * Holds one exchange request for an ad, with its advert and lessor details, share state, note and
 * action URLs. It supplies a Keyed2 key built from three ids and a toString that labels itself
 * Exchange.
 */
package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileExchangesTabState.ShareState

data class ExchangeItem(
    val exchangeId: String,
    val adId: Long?,
    val adUuid: String?,
    val imageUrl: String?,
    val title: String,
    val livingArea: String?,
    val price: String?,
    val postCode: String?,
    val requestedOn: String?,
    val advertStatusBadge: String?,
    val isAdvertDeleted: Boolean,
    val isAdvertActive: Boolean,
    val hasConversation: Boolean,
    val lessorUuid: String?,
    val shareState: ShareState,
    val grantLessorAccessUrl: String?,
    val notes: String?,
    val upsertExchangeNoteUrl: String?,
) : Keyed2 {
    override val key: String
        get() = "$exchangeId-$adUuid-$lessorUuid"

    /**
     * Every constructor field appears here, in declaration order.
     */
    override fun toString(): String =
        "Exchange(exchangeId=$exchangeId, adId=$adId, adUuid=$adUuid, imageUrl=$imageUrl, title=$title, " +
            "livingArea=$livingArea, price=$price, postCode=$postCode, requestedOn=$requestedOn, " +
            "advertStatusBadge=$advertStatusBadge, isAdvertDeleted=$isAdvertDeleted, isAdvertActive=$isAdvertActive, " +
            "hasConversation=$hasConversation, lessorUuid=$lessorUuid, shareState=$shareState, " +
            "grantLessorAccessUrl=$grantLessorAccessUrl, notes=$notes, upsertExchangeNoteUrl=$upsertExchangeNoteUrl)"
}
