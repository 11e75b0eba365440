/*
 * When invoked, fills the screen's three use-case model fields through screen.getModel, each with
 * a factory that builds the model from the screen's stateBundle. The refresh listener from
 * SwipeRefreshSetup reads the favoritesModel assigned here.
 */
package at.syrodor.favoritesscreen

import at.syrodor.favoritesscreen.um.FavoritesDeleteUseCaseModel
import at.syrodor.favoritesscreen.um.FavoritesExpiredAdUseCaseModel
import at.syrodor.favoritesscreen.um.FavoritesUseCaseModel

class FavoritesModelSetup(private val screen: FavoritesScreen) : () -> Unit {
    override fun invoke() {
        screen.favoritesModel = screen.getModel(FavoritesUseCaseModel::class.java) { FavoritesUseCaseModel(screen.stateBundle) }
        screen.deleteModel = screen.getModel(FavoritesDeleteUseCaseModel::class.java) { FavoritesDeleteUseCaseModel(screen.stateBundle) }
        screen.expiredAdModel = screen.getModel(FavoritesExpiredAdUseCaseModel::class.java) { FavoritesExpiredAdUseCaseModel(screen.stateBundle) }
    }
}
