package unnamed

import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoritesCommonDeleteUseCaseModel

/**
 * Resolves the dependencies of [FavoritesCommonDeleteUseCaseModel] from Koin, selected by [type].
 */
class FavoritesKoinLookup(val model: FavoritesCommonDeleteUseCaseModel, val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        // Any type other than 0 resolves the delete repository.
        0 -> model.getKoin().c.d.f(null, null, BulkDeleteFavoritesUseCase::class)
        else -> model.getKoin().c.d.f(null, null, FavoritesDeleteRepository::class)
    }
}
