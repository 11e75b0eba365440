@file:JvmName("FavoriteAdsEntityKt")

package at.syrodor.models.profile.favorites.entities

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.profile.favorites.AdvertFolderItemListDto

/**
 * A null item list becomes an empty entity rather than null, and every item maps to exactly one
 * entry in the same order.
 */
fun fromAdvertFolderItemList(advertFolderItemListDto: AdvertFolderItemListDto) = FavoriteAdsEntity(
    advertFolderItemListDto.advertFolderItems?.map {

        val cl = it.contextLinkList
        // BODY_DYN stays null when absent, unlike description, which falls back to an empty
        // string.
        val bodyDyn = it.attributes?.getAttributeValueOrDefault("BODY_DYN", null)
        // Missing numeric fields default to 0, except published, which uses -1 so an absent or
        // unparsable value can be told apart from zero.
        FavoriteAdEntity(
            folderItemId = it.folderItemId ?: 0,
            verticalId = it.verticalId ?: 0,
            description = it.description ?: "",
            bodyDyn = bodyDyn,
            advertStatus = it.advertStatus,
            activeUntil = it.attributes?.getAttributeValue("ACTIVE_UNTIL"),
            createdDate = it.createdDate,
            published = it.attributes?.getAttributeValue("PUBLISHED")?.toLongOrNull() ?: -1,
            price = it.attributes?.getAttributeValue("PRICE")?.toFloatOrNull() ?: 0f,
            oldPriceForDisplay = it.attributes?.getAttributeValue("OLD_PRICE_FOR_DISPLAY"),
            offerBadgeEnabled = it.attributes?.isOfferBadgeEnabled() ?: false,
            priceForDisplay = it.attributes?.getAttributeValue("PRICE_FOR_DISPLAY") ?: "",
            adTypeId = it.adTypeId ?: 0,
            postcode = it.attributes?.getAttributeValueOrDefault("POSTCODE", ""),
            replaceExpiredAdLink = cl?.getUri("replaceExpiredAd"),
            adDetailLink = cl?.getUri("adDetailLink"),
            advertImageList = it.advertImageList,
            isGiveAway = AdDetail.isGiveAway(it.adTypeId, it.attributes),
            teaserAttributes = it.teaserAttributes,
            p2pEnabled = it.attributes?.getAttributeValueOrDefault("p2penabled", "false")?.toBoolean() ?: false,
            myFolderSimilarAdsRecommendationUrl = cl?.getUri("myFolderSimilarAdsRecommendationUrl"),
            similarAdsRecommendationUrl = cl?.getUri("similarAdsRecommendationUrl"),
            pulseMetaData = it.pulseMetaData,
            financingLinkEntity = cl?.getUri("mortgageLink"),
            financingLinkDescription = cl?.getContext("mortgageLink")?.description
        )
    }?.let { ArrayList(it) } ?: ArrayList(),
)
