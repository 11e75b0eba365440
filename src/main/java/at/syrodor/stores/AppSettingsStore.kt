package at.syrodor.stores

/**
 * The app's small settings: swipe-to-delete hint counters, the version whose flexible update
 * prompt was shown, the floating button, the empty-favourites info and the search history
 * tooltip.
 */
interface AppSettingsStore {
    suspend fun setSwipeToDeleteUserAlertAnimation(value: Int)

    suspend fun setSwipeToDeleteSearchHistoryAnimation(value: Int)

    suspend fun setSwipeToDeleteFavoritesAnimation(value: Int)

    suspend fun getSwipeToDeleteUserAlertAnimation(): Int

    suspend fun getSwipeToDeleteSearchHistoryAnimation(): Int

    suspend fun getSwipeToDeleteFavoritesAnimation(): Int

    suspend fun setFlexibleDialogShownVersion(value: Int)

    suspend fun getFlexibleDialogShownVersion(): Int

    suspend fun setFloatingButtonState(visible: Boolean)

    suspend fun getFloatingButtonState(): Boolean

    suspend fun setFavoritesEmptyInfoDismissed(version: String)

    suspend fun getFavoritesEmptyDismissedState(version: String): Boolean

    suspend fun getSearchHistoryTooltipShown(): Boolean

    suspend fun dismissSearchHistoryTooltip()
}
