package unnamed

import at.syrodor.models.profile.favorites.entities.FavoriteAdsEntity

/**
 * The answer of [FavoriteAdsFetchUseCase]: the favourite ads of the folder after the request.
 */
class FavoriteAdsResult(val updatedFolder: FavoriteAdsEntity)
