/*
 * Resolves a dependency lazily from the Koin root scope of the model's Koin instance, with no
 * qualifier or parameters. caseIndex 0 yields FavoriteJobsCountUseCase, and any other value yields
 * FavoritesDataSource.
 */
package unnamed

import at.syrodor.favorites.screens.favoritefolderselection.parcelables.FavoriteJobsCountUseCaseModel

class KoinResolver2(
    val model: FavoriteJobsCountUseCaseModel,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val resolver = model.getKoin()
                return resolver.scopeRegistry.rootScope.resolve(null, null, FavoriteJobsCountUseCase::class)
            }

            else -> {
                val resolver2 = model.getKoin()
                return resolver2.scopeRegistry.rootScope.resolve(null, null, FavoritesDataSource::class)
            }
        }
    }
}
