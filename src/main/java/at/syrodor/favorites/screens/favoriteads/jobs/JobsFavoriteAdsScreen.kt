/*
 * Shows one jobs favorites folder: JobsFavoritesUseCaseModel loads it and
 * FavoritesJobsDeleteUseCaseModel deletes ads from it. onInitArguments creates both use-case
 * models and replays the cached screen state. onResumeScreen starts one coroutine per model, each
 * reading that model's state channel. Load states go through handleUiState, which caches the state
 * and renders it. Delete results filter the cached jobsFolder and show it again. jobsFolder is
 * shared state: every delete needs its bulkDeleteUrl, so deletes do nothing until a folder with
 * that URL has been shown.
 */
package at.syrodor.favorites.screens.favoriteads.jobs

import at.syrodor.whlog.WhLogger
import android.os.Bundle
import android.text.Html
import android.view.MenuItem

import androidx.core.view.isVisible

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.dialogs.SimpleChooserDialog
import at.syrodor.favorites.R
import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen
import at.syrodor.favorites.screens.favoriteads.base.FavoritesAction
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoritesJobsDeleteState
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoritesJobsDeleteUseCaseModel
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoriteFoldersState
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoriteFoldersState.OfflineState
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoriteFoldersState.FoldersState
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.JobsFavoritesUseCaseModel
import at.syrodor.models.profile.favorites.jobs.entities.JobsAdvertFolderEntity
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.whlog.LogCategory

import kotlinx.coroutines.launch

import org.koin.core.component.get

import at.syrodor.ad_detail.BaseAdvertDetailScreen
import unnamed.AdvertScreenModel
import unnamed.ListHolder
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.FavoriteAdsBulkChange
import unnamed.FavoriteFolderItemArgs
import unnamed.IdleUmState
import unnamed.LoadingUmState
import unnamed.PianoTrackingProperties5
import unnamed.SearchDataHolder
import unnamed.SearchNavigator
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.CachedPropertyDelegate

class JobsFavoriteAdsScreen(screenFlow: ScreenNavigator) : BaseFavoriteAdsScreen(screenFlow) {
    /**
     * Both use-case models are assigned in onInitArguments; any earlier read of them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobsFavoritesUm: JobsFavoritesUseCaseModel
    lateinit var jobsDeleteUm: FavoritesJobsDeleteUseCaseModel
    /**
     * Both screen-state properties go through CachedPropertyDelegate so they are restored with the
     * screen; the state starts as IdleUmState, which makes the first handleUiState call trigger a
     * load.
     */
    private var uiStateJobs: FavoriteFoldersState by CachedPropertyDelegate<FavoriteFoldersState>(this, 1).apply { value = IdleUmState }
    /**
     * Each dependency is resolved from Koin on its first access, not when the screen is built, and
     * the lock makes that resolution happen once.
     */
    private val contentLazy: Lazy<AdDetailConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdDetailConfig>() }
    private val headerLazy: Lazy<SearchDataHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SearchDataHolder>() }
    private val trackingLazy: Lazy<PianoTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PianoTracker>() }
    /**
     * Holds the last folder passed to showJobsFolder, or null before any folder is shown; it
     * supplies the bulkDeleteUrl for deletes and the list that delete results are filtered from.
     */
    private var jobsFolder: JobsAdvertFolderEntity? by CachedPropertyDelegate<JobsAdvertFolderEntity?>(this, 1).apply { value = null }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        jobsDeleteUm = getUseCaseModel(FavoritesJobsDeleteUseCaseModel::class.java) {
            FavoritesJobsDeleteUseCaseModel(initArgs)
        }
        jobsFavoritesUm = getUseCaseModel(JobsFavoritesUseCaseModel::class.java) {
            JobsFavoritesUseCaseModel(initArgs)
        }

        filterView.screen = this
        filterView.viewPostingResultLayout().isVisible = true
        filterView.viewSpinner().isVisible = false
        filterView.spinnerDivider().setGuidelinePercent(1f)
        toolbar.setTitle(ResourceUtils.getString(this, R.string.wh_fav_ad_jobs))

        // A refresh flag in the arguments resets the cached state to IdleUmState, so the
        // handleUiState call below fetches again instead of replaying cached folders.
        if (bundle != null && bundle.getBoolean("BUNDLE_REFRESH_FAVORITES")) {
            uiStateJobs = IdleUmState
        }
        handleUiState(uiStateJobs)
        // The edit-mode UI is restored only when the folders have already been loaded.
        if (uiStateJobs is FoldersState) updateEditModeUi()
    }

    override fun onResumeScreen(isFirstResume: Boolean) {
        super.onResumeScreen(isFirstResume)
        launch {
            // The loop suspends until each state arrives and ends only when the channel is closed.
            for (state in jobsDeleteUm.stateChannel) {
                when (state) {
                    FavoritesJobsDeleteState.Deleting -> showProgress(null)
                    is FavoritesJobsDeleteState.Deleted -> {
                        hideProgress()
                        // Keeps the ads whose id is not in deletedIds: ids [1, 2, 3] with
                        // deletedIds [2] leave [1, 3]. A null deletedIds removes nothing, and a
                        // null folder gives an empty list.
                        val newFavoriteAds = jobsFolder?.favoriteAds?.filterNot { el -> state.deletedIds?.contains(el.id) == true } ?: emptyList()
                        jobsFolder = jobsFolder?.copy(favoriteAds = newFavoriteAds)
                        state.deletedIds?.let { ids ->
                            FavoriteAdsBulkChange.showToast(ids.size, hostCallbacks)
                        }
                        // A finished delete always leaves bulk edit mode, whether one ad or a bulk
                        // selection was removed.
                        isBulkEditEnabled = false
                        updateEditModeUi()
                        // Shows the filtered folder again, which also updates the result count.
                        jobsFolder?.let(::showJobsFolder)
                    }
                    is FavoritesJobsDeleteState.Offline -> hideProgress()
                }
            }
        }

        launch {
            for (state in jobsFavoritesUm.stateChannel) {
                handleUiState(state)
            }
        }
    }

    override fun bindViews() {
        trackingLazy.value.trackPageDisplay(PianoTrackingProperties5.favoritesJobsPianoProps)
    }

    override val selectedFolderId: Long? = -99L

    /**
     * The state is stored before it is rendered so that a screen restore replays it. IdleUmState
     * starts a fetch, and its results come back through the stateChannel loop in onResumeScreen.
     * OfflineState shows the same loading view as LoadingUmState.
     */
    private fun handleUiState(state: FavoriteFoldersState) {
        uiStateJobs = state
        loadingView.setUmState(state)
        when (state) {
            LoadingUmState -> showLoadingState()
            is FoldersState -> {
                showFolders(state.folders, ResourceUtils.getString(this, R.string.wh_fav_ad_jobs))
                showJobsFolder(state.jobsFolder)
            }
            is OfflineState -> showLoadingState()
            IdleUmState -> jobsFavoritesUm.fetchFavorites()
        }
    }

    override fun onSelectionConfirmed(favoriteAdIds: ArrayList<Long>) {}

    override fun onItemClick(item: WhListItem<*>, itemViewId: Int) {
        // Only jobs favorites react to clicks; in bulk mode a click toggles the selection instead
        // of opening a dialog.
        if (item !is FavoriteAdJobsListItem) return
        if (isBulkEditEnabled) {
            onItemClicked(item, itemViewId)
            return
        }
        // The chooser offers a single delete action keyed by the ad id, and the dialog id ties its
        // result to this list.
        val items = arrayListOf(
            FavoriteFolderItemArgs(
                item.favoriteAd.id,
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
        if (item is FavoriteAdJobsListItem) {
            if (isBulkEditEnabled) {
                // A click toggles the selection: a selected ad is deselected and its id is removed
                // from bulkSelectedIds, and an unselected ad is added.
                item.isSelectedForBulkChange = !item.isSelectedForBulkChange
                val id = item.favoriteAd.id
                if (item.isSelectedForBulkChange) bulkSelectedIds.add(id)
                else bulkSelectedIds.removeAll { it == id }
                updateBulkButtonLabels()
                adapter.refreshItem(item)
            } else if (itemViewId == R.id.wh_fav_delete_icon) {
                removeFavoriteAd(item.favoriteAd.id)
            } else if (item.favoriteAd.isActive) {
                trackingLazy.value.trackClick(PianoTrackingProperties5.adDetailJobsClickPianoProps)
                BaseAdvertDetailScreen.startAdvertScreen(
                    screenFlow,
                    AdvertScreenModel(
                        adDetailLink = item.favoriteAd.adDetailLink,
                        adDetailId = item.favoriteAd.adDetailId.toString(),
                        adDetailTitle = item.favoriteAd.title,
                    )
                )
            }
        }
    }

    /**
     * A single ad is deleted through the bulk endpoint as a one-element list; nothing happens
     * without a folder or its bulkDeleteUrl.
     */
    override fun removeFavoriteAd(adId: Long?) {
        if (adId == null) return
        jobsFolder?.bulkDeleteUrl?.let { jobsDeleteUm.deleteBulkAds(it, arrayListOf(adId)) }
    }

    override fun refresh() {
        jobsFavoritesUm.fetchFavorites()
    }

    override fun onBulkSelectedIdsChanged(ids: ArrayList<Long>) {
        // The whole id list is sent as one bulk delete request.
        jobsFolder?.bulkDeleteUrl?.let { jobsDeleteUm.deleteBulkAds(it, ids) }
    }

    override fun onBulkEditModeChanged() {
        trackingLazy.value.trackClick(PianoTrackingProperties5.editJobsClickPianoProps)
    }

    override fun isBulkHeaderVisible(): Boolean = false

    override fun setItemProperties(item: WhListItem<*>) {
        if (item is FavoriteAdJobsListItem) {
            item.isBulkChangeMode = isBulkEditEnabled
        }
    }

    override fun onEmptySearchClicked() {}

    /**
     * Caching the folder here is what makes deletes possible afterwards. The filter view setup
     * from onInitArguments is repeated for each folder that is shown.
     */
    private fun showJobsFolder(folder: JobsAdvertFolderEntity) {
        jobsFolder = folder
        filterView.viewPostingResultLayout().isVisible = true
        filterView.viewSpinner().isVisible = false
        filterView.spinnerDivider().setGuidelinePercent(1f)
        val favoriteAds = folder.favoriteAds
        updateResultCount(favoriteAds.size)
        // An empty folder only updates the count and does not replace the adapter's items.
        if (favoriteAds.isNotEmpty()) {
            // New items are marked as selected when their id is already in bulkSelectedIds, so the
            // selection survives a re-render.
            adapter.setItems(favoriteAds.map { FavoriteAdJobsListItem(it, this, bulkSelectedIds.contains(it.id)) })
        }
    }

    override fun showEmptyState() {
        emptyImage.setImageResource(R.drawable.wh_favorite_ads_empty)
        emptyTitle.setText(R.string.wh_fav_ad_empty_title)
        emptyText.text = Html.fromHtml(ResourceUtils.getString(this, R.string.wh_fav_ad_empty_text), Html.FROM_HTML_MODE_COMPACT)
        emptyButton.isVisible = true
        emptyButton.setText(R.string.wh_fav_ad_empty_button)
        emptyButton.setOnClickListener { openJobsSearch() }
    }

    /**
     * Opens the jobs search from the empty state. Without a jobs search URL in the search config
     * nothing happens, not even the state reset or the click tracking.
     */
    private fun openJobsSearch() {
        val jobsSearchUrl = headerLazy.value.searchConfig?.jobsSearchUrl ?: return
        // With the cached state reset, the next onInitArguments replays IdleUmState and fetches
        // the favorites again.
        uiStateJobs = IdleUmState
        trackingLazy.value.trackClick(PianoTrackingProperties5.searchClickPianoProps)
        // The jobs vertical (1) supplies the list's subtitle; without it the subtitle is empty.
        val subtitle = (contentLazy.value as? AdDetailConfigData)?.verticalResult?.getVertical(1)?.description ?: ""
        val searchListData = SearchListData(
            baseUrl = jobsSearchUrl,
            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
            defaultTitle = subtitle,
            saveResultToBds = false,
            verticalId = 1
        )
        (folderSelectionNavigator as SearchNavigator).openJobsSearchList(screenFlow, searchListData, null, null)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit) {
            WhLogger.log(LogCategory.USER_ACTION, this, "menu_edit clicked")
            // Each click on the edit item switches bulk mode on or off, then refreshes the UI and
            // tracks the change.
            isBulkEditEnabled = !isBulkEditEnabled
            updateEditModeUi()
            onBulkEditModeChanged()
        }
        // Returns true for every menu item, including ones other than menu_edit.
        return true
    }

    companion object
}
