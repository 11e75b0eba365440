/*
 * Sets the favorite view to idle, shown as favorite only if the ad is saved in a folder; missing
 * data counts as unsaved.
 */
package at.syrodor.ad_detail

internal suspend fun AdvertDetailScreen.setFavoriteInFolderState() {
    val isSavedInFolder = adDetailWidgets?.folderAdDTO?.savedInFolder ?: false
    setFavoriteViewInIdleState(isFavorite = isSavedInFolder)
}
