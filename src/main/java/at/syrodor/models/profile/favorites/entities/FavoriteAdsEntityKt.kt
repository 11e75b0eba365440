/*
 * Maps a folder-item list DTO into a FavoriteAdsEntity, turning each folder item into a
 * FavoriteAdEntity. Each field comes from a named attribute value or a context-link URI. Missing
 * ids default to 0, a missing title to "", and a null item list yields an empty list.
 */
@file:JvmName("FavoriteAdsEntityKt")

package at.syrodor.models.profile.favorites.entities

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.profile.favorites.AdvertFolderItemListDto

fun fromAdvertFolderItemList(advertFolderItemListDto: AdvertFolderItemListDto) = FavoriteAdsEntity(
    advertFolderItemListDto.advertFolderItems?.map {

        val cl = it.contextLinkList
        // The default is null here rather than "", so description stays null when BODY_DYN is
        // absent.
        val bodyDyn = it.attributes?.getAttributeValueOrDefault("BODY_DYN", null)
        FavoriteAdEntity(
            folderItemId = it.folderItemId ?: 0,
            verticalId = it.verticalId ?: 0,
            title = it.description ?: "",
            description = bodyDyn,
            advertStatus = it.advertStatus,
            activeUntil = it.attributes?.getAttributeValue("ACTIVE_UNTIL"),
            createdDate = it.createdDate,
            published = it.attributes?.getAttributeValue("PUBLISHED")?.toLongOrNull() ?: -1,
            price = it.attributes?.getAttributeValue("PRICE")?.toFloatOrNull() ?: 0f,
            oldPrice = it.attributes?.getAttributeValue("OLD_PRICE_FOR_DISPLAY"),
            isOfferBadgeEnabled = it.attributes?.isOfferBadgeEnabled() ?: false,
            priceFormatted = it.attributes?.getAttributeValue("PRICE_FOR_DISPLAY") ?: "",
            adTypeId = it.adTypeId ?: 0,
            postCode = it.attributes?.getAttributeValueOrDefault("POSTCODE", ""),
            replaceExpiredAdUri = cl?.getUri("replaceExpiredAd"),
            adDetailLink = cl?.getUri("adDetailLink"),
            advertImageList = it.advertImageList,
            isBapC2cGiveAway = AdDetail.isGiveAway(it.adTypeId, it.attributes),
            teaserAttributes = it.teaserAttributes,
            isP2pEnabled = it.attributes?.getAttributeValueOrDefault("p2penabled", "false")?.toBoolean() ?: false,
            similarAdsUrlFetch = cl?.getUri("myFolderSimilarAdsRecommendationUrl"),
            similarAdsUrlBapOpen = cl?.getUri("similarAdsRecommendationUrl"),
            pulseMetaData = it.pulseMetaData,
            mortgageButtonLink = cl?.getUri("mortgageLink"),
            mortgageLinkButtonText = cl?.getContext("mortgageLink")?.description
        )
    }?.let { ArrayList(it) } ?: ArrayList(),
)
