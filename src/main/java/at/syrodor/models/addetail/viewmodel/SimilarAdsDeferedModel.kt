package at.syrodor.models.addetail.viewmodel

/**
 * Not Serializable, though its SimilarAd entries are; the xiti fields may be null.
 */
data class SimilarAdsDeferedModel(val ads: List<SimilarAd>, val xitiCategory: String?, val xitiSubCategory: String?)
