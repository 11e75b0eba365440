/*
 * Builds a FavoriteSimilarAdsEntity from a search result. It keeps only list items that are
 * AdvertSummaryIadItem and maps each one to a FavoriteSimilarAdEntity. A null item list gives an
 * empty list.
 */
@file:JvmName("FavoriteSimilarAdsEntityKt")

package at.syrodor.models.profile.favorites.entities

import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.SearchResultEntity

fun fromSearchResult(searchResultEntity: SearchResultEntity): FavoriteSimilarAdsEntity =
    FavoriteSimilarAdsEntity(
        verticalId = searchResultEntity.verticalId,
        description = searchResultEntity.description,
        similarAdsLink = searchResultEntity.similarAdsLink,
        similarAds = searchResultEntity.listItems.orEmpty().filterIsInstance<AdvertSummaryIadItem>().map {
            FavoriteSimilarAdEntity(
                adId = it.adId,
                verticalId = searchResultEntity.verticalId,
                title = it.title,
                adTypeId = it.adTypeId,
                adDetailLink = it.adDetailLink,
                imageUrl = it.advertImageList?.highQualityImageUrl,
                priceFormatted = it.priceFormatted,
                teaserAttributes = it.teaserAttributes,
                p2pEnabled = it.p2pEnabled
            )
        }
    )
