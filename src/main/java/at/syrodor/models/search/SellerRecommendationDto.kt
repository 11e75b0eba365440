/*
 * Wraps a mutable list of recommended sellers, each a SellerDto.
 */
package at.syrodor.models.search

data class SellerRecommendationDto(
    private var sellers: MutableList<SellerDto>,
)
