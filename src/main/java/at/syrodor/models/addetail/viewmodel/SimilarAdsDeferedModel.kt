/*
 * Groups a list of similar ads with two optional category strings.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.addetail.viewmodel.SimilarAd

data class SimilarAdsDeferedModel(val ads: List<SimilarAd>, val xitiCategory: String?, val xitiSubCategory: String?)
