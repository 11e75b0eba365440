package at.syrodor.favorites.screens.favoriteads.common

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.common.ui.text.span.formatWithSpans
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.dialogs.SimpleChooserDialog
import at.syrodor.favorites.R
import at.syrodor.favorites.screens.favoriteads.base.FavoritesAction
import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen
import at.syrodor.favorites.screens.favoriteads.common.collectDeleteResults
import at.syrodor.favorites.screens.favoriteads.common.collectFolderResults
import at.syrodor.favorites.screens.favoriteads.common.collectUpdateResults
import at.syrodor.favorites.screens.favoriteads.common.onResume6
import at.syrodor.favorites.screens.favoriteads.common.listitems.FavoriteAdCommonListItem
import at.syrodor.favorites.screens.favoriteads.common.parcelables.CommonFavoritesUseCaseModel
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoriteFoldersResult
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoritesCommonDeleteUseCaseModel
import at.syrodor.favorites.screens.favoriteads.common.parcelables.FavoritesExpiredAdUseCaseModel
import at.syrodor.favorites.um.MoveAdvertFolderAdsUseCaseModel
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntity
import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdEntity
import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdsEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.multistackscreenflow.BackStackStrategy
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import unnamed.AdvertScreenModel
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.FavoriteFolderItemArgs
import unnamed.ListHolder
import unnamed.ResourceUtils
import unnamed.LoadingCommonUmState
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.SimilarAdsListViewWidgetClickListener

/**
 * The favourite ads of one folder (the folder selection opens it with the folder's id; without one
 * the last viewed or the default folder is shown), with bulk delete, the replacement of expired ads
 * and the similar ads of each favourite.
 */
class CommonFavoriteAdsScreen(screenFlow: ScreenNavigator) : BaseFavoriteAdsScreen(screenFlow),
    SimilarAdsListViewWidgetClickListener {

    lateinit var commonFavoritesUm: CommonFavoritesUseCaseModel
    lateinit var commonDeleteUm: FavoritesCommonDeleteUseCaseModel
    lateinit var expiredAdsUm: FavoritesExpiredAdUseCaseModel
    lateinit var moveAdvertFolderAdsUseCaseModel: MoveAdvertFolderAdsUseCaseModel

    /** The screen's trackers; the list items send their similar ads impressions through its Pulse tracker. */
    val trackingContext: FavoriteAdsCommonTagger by inject()

    val settingsDataStore: DataStore<Preferences> by inject(named("settings"))

    /** The folder whose ads are shown, as last loaded. */
    var advertFolder: AdvertFolderEntity? by CachedPropertyDelegate<AdvertFolderEntity?>(this, 1).apply { value = null }

    override var selectedFolderId: Long? by CachedPropertyDelegate<Long?>(this, 1).apply { value = -1L }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        commonFavoritesUm = getUseCaseModel(CommonFavoritesUseCaseModel::class.java) { CommonFavoritesUseCaseModel(initArgs) }
        commonDeleteUm = getUseCaseModel(FavoritesCommonDeleteUseCaseModel::class.java) { FavoritesCommonDeleteUseCaseModel(initArgs) }
        expiredAdsUm = getUseCaseModel(FavoritesExpiredAdUseCaseModel::class.java) { FavoritesExpiredAdUseCaseModel(initArgs) }
        moveAdvertFolderAdsUseCaseModel = getUseCaseModel(MoveAdvertFolderAdsUseCaseModel::class.java) {
            MoveAdvertFolderAdsUseCaseModel(initArgs)
        }
        filterView.screen = this

        // The folder selection, opened for a bulk move, hands back the chosen folder: the selected
        // ads move there through the folder's bulk move link.
        val targetFolderId = bundle?.getLong(BUNDLE_BULK_MOVE_SELECTED_FOLDER, -1L) ?: -1L
        val moveLink = advertFolder?.contextLinkList?.getUri(MOVE_MULTIPLE_URI)
        if (targetFolderId >= 0 && moveLink != null && bulkSelectedIds.isNotEmpty()) {
            moveAdvertFolderAdsUseCaseModel.moveAds(targetFolderId, moveLink, ArrayList(bulkSelectedIds))
        }

        // A folder chosen in the folder selection is loaded; otherwise the restored folder is shown
        // again, and on the first start the model falls back to the last viewed or default folder.
        val folderId = bundle?.getLong(BUNDLE_FOLDER_ID, -1L) ?: -1L
        val folder = advertFolder
        if (folderId >= 0 || folder == null) {
            selectedFolderId = folderId
            showLoadingState()
            commonFavoritesUm.selectFolder(folderId)
        } else if (bundle?.getBoolean(BUNDLE_REFRESH_FAVORITES) == true) {
            // The folder selection made or deleted folders: they load again, with this folder (or
            // the default one, when this one was deleted).
            showLoadingState()
            refresh()
        } else {
            folders?.let { showFolders(it, folder.name.orEmpty()) }
            showAdvertFolder(folder)
        }
    }

    override fun onResumeScreen(isFirstResume: Boolean) {
        super.onResumeScreen(isFirstResume)
        launch { collectFolderResults() }
        launch { collectDeleteResults() }
        launch { collectUpdateResults() }
        launch { onResume6() }
    }

    fun onCommonFavoritesState(state: FavoriteFoldersResult) {
        when (state) {
            is FavoriteFoldersResult.FoldersLoaded -> {
                selectedFolderId = state.selectedFolder.id
                showFolders(state.folders, state.selectedFolder.name.orEmpty())
                showAdvertFolder(state.selectedFolder)
            }
            is FavoriteFoldersResult.FoldersOffline -> showLoadingState()
            is LoadingCommonUmState -> showLoadingState()
        }
    }

    /** Rebuilds the list from the folder; ads already selected for a bulk change stay selected. */
    private fun showAdvertFolder(folder: AdvertFolderEntity) {
        advertFolder = folder
        val favoriteAds = folder.favoriteAds?.favoriteAdsList.orEmpty()
        updateResultCount(favoriteAds.size)
        adapter.setItems(favoriteAds.map {
            FavoriteAdCommonListItem(it, this, this, settingsDataStore, bulkSelectedIds.contains(it.folderItemId))
        })
    }

    /** After a bulk delete the list is rebuilt from the folder, which no longer holds the deleted ads. */
    fun onFavoriteAdsDeleted() {
        advertFolder?.let { showAdvertFolder(it) }
    }

    override fun removeFavoriteAd(favoriteAdId: Long?) {
        if (favoriteAdId == null) return
        advertFolder?.contextLinkList?.getUri(DELETE_MULTIPLE_URI)?.let {
            commonDeleteUm.deleteBulkAds(it, arrayListOf(favoriteAdId))
        }
    }

    override fun onBulkSelectedIdsChanged(ids: ArrayList<Long>) {
        advertFolder?.contextLinkList?.getUri(DELETE_MULTIPLE_URI)?.let { commonDeleteUm.deleteBulkAds(it, ids) }
    }

    override fun refresh() {
        commonFavoritesUm.selectFolder(selectedFolderId ?: -1L)
    }

    override fun showEmptyState() {
        // The favourites' empty text, with its inserted part in bold blue, as the favourites list shows it.
        val color = ColorStateList(arrayOf(IntArray(0)), intArrayOf(DimensionUtils.getColor(R.color.wh_cyanblue, this)))
        val insertedSpanStyle = TextAppearanceSpan(null, Typeface.BOLD, emptyText.textSize.toInt(), color, null)
        emptyText.text = formatWithSpans(
            context, R.string.favorites_empty_list_description, R.string.favorites_empty_list_description_insert, insertedSpanStyle
        )
    }

    /** The footer's move action: the folder selection opens for a bulk move (no jobs folder, no new folder). */
    override fun onSelectionConfirmed(ids: ArrayList<Long>) {
        openFolderSelectionScreen(showAllAds = true, popCurrentScreen = false)
    }

    override fun onEmptySearchClicked() {}

    override fun onBulkEditModeChanged() {}

    override fun isBulkHeaderVisible(): Boolean = true

    override fun setItemProperties(item: WhListItem<*>) {
        if (item is FavoriteAdCommonListItem) {
            item.isBulkChangeMode = isBulkEditEnabled
        }
    }

    override fun onItemClick(item: WhListItem<*>, itemViewId: Int) {
        // In bulk edit mode a tap toggles the selection; otherwise the delete chooser opens, whose
        // answer the base screen's notifyStatus hands to removeFavoriteAd.
        if (item !is FavoriteAdCommonListItem) return
        if (isBulkEditEnabled) {
            onItemClicked(item, itemViewId)
            return
        }
        val items = arrayListOf(
            FavoriteFolderItemArgs(
                item.favoriteAd.folderItemId,
                ResourceUtils.getString(this, R.string.wh_fav_delete_ad),
                FavoritesAction.DELETE
            )
        )
        SimpleChooserDialog().apply {
            putChooserArguments(ListHolder().apply {
                dialogId = R.id.wh_fav_item_click_id
                this.items = items
            })
        }.show(hostCallbacks.supportFragmentManager, "SimpleChooserDialog")
    }

    override fun onItemClicked(item: WhListItem<*>, itemViewId: Int) {
        if (item !is FavoriteAdCommonListItem) return
        if (isBulkEditEnabled) {
            // The selection flag and bulkSelectedIds are kept in step, as in the jobs folder.
            item.isSelectedForBulkChange = !item.isSelectedForBulkChange
            val id = item.favoriteAd.folderItemId
            if (item.isSelectedForBulkChange) bulkSelectedIds.add(id) else bulkSelectedIds.removeAll { it == id }
            updateBulkButtonLabels()
            adapter.refreshItem(item)
        } else if (itemViewId == REPLACE_EXPIRED_AD_VIEW_ID && item.favoriteAd.replaceExpiredAdUri != null) {
            // The row's replace action (the view that the list item fills for an expired ad with a
            // replacement link).
            expiredAdsUm.replaceExpiredAd(item.favoriteAd.replaceExpiredAdUri, item.favoriteAd.folderItemId.toString())
        } else {
            BaseAdvertDetailScreen.startAdvertScreen(
                screenFlow,
                AdvertScreenModel(
                    adDetailLink = item.favoriteAd.adDetailLink,
                    adDetailTitle = item.favoriteAd.title,
                )
            )
        }
    }

    override fun onSimilarAdClicked(similarAd: FavoriteSimilarAdEntity, position: Int, pulseMetaData: PulseMetaData?) {
        BaseAdvertDetailScreen.startAdvertScreen(
            screenFlow,
            AdvertScreenModel(adDetailLink = similarAd.adDetailLink, adDetailId = similarAd.adId, adDetailTitle = similarAd.title)
        )
    }

    override fun onSimilarSearchLinkClicked(url: String, similarAdsEntity: FavoriteSimilarAdsEntity, pulseMetaData: PulseMetaData?) {
        (folderSelectionNavigator as SearchNavigator).openSearchListWithStrategy(
            screenFlow,
            SearchListData(
                baseUrl = url,
                listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                defaultTitle = similarAdsEntity.description.orEmpty(),
                saveResultToBds = false,
                verticalId = similarAdsEntity.verticalId
            ),
            BackStackStrategy.PUT
        )
    }

    companion object {
        /** The folder to show, as the folder selection hands it on. */
        const val BUNDLE_FOLDER_ID = "BUNDLE_FOLDER_ID"

        private const val DELETE_MULTIPLE_URI = "bulkDeleteUserFolderAdvert"

        private const val MOVE_MULTIPLE_URI = "bulkMoveUserFolderAdvert"

        /** Set by the folder selection when it made or deleted folders. */
        private const val BUNDLE_REFRESH_FAVORITES = "BUNDLE_REFRESH_FAVORITES"

        /** The folder that the folder selection hands back for a bulk move. */
        private const val BUNDLE_BULK_MOVE_SELECTED_FOLDER = "BUNDLE_BULK_MOVE_SELECTED_FOLDER"

        private const val REPLACE_EXPIRED_AD_VIEW_ID = 2131362920
    }
}
