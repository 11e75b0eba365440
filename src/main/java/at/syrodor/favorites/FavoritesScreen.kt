/*
 * Shows the saved adverts of one favorites folder in a list and lets the user switch folders,
 * delete ads (singly or in a bulk mode) and renew expired ads. Three use case models do the
 * requests. The screen sends them commands and reacts to the states they emit over channels, which
 * are read in coroutines on the screen's job between resume and pause. A Loaded favorites state
 * stores the folder list and the chosen folder, then rebuilds the adapter items and the toolbar
 * folder menu. After every change to the bulk-mode flag, onBulkDeleteToggle must run to bring the
 * toolbar, refresh container, bulk bar and selection in line with it.
 */
package at.syrodor.favorites

import at.syrodor.whlog.WhLogger
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.ListItemAdapter
import unnamed.FavoriteAdsBulkChange
import unnamed.WhListItemClickListener
import unnamed.DimensionUtils
import unnamed.hide
import unnamed.setVisible
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import app.common.ui.text.span.formatWithSpans
import unnamed.ListItemBinder
import unnamed.ListItemClickListener
import at.syrodor.dialogs.SimpleChooserDialog
import unnamed.ListHolder
import unnamed.SwipeToDeleteListener
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.stores.AppSettingsStore
import unnamed.ScreenNavigator
import unnamed.CachedPropertyDelegate
import app.core.tracking.page.PageTracker
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.xiti.XitiTracker
import unnamed.showErrorMessage
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.favorites.list.FavoriteDeletedAdsInfoItem
import at.syrodor.favorites.list.FavoriteListItem
import at.syrodor.favorites.um.FavoritesDeleteState
import at.syrodor.favorites.um.FavoritesDeleteUseCaseModel
import at.syrodor.favorites.um.FavoritesExpiredAdState
import at.syrodor.favorites.um.FavoritesExpiredAdUseCaseModel
import at.syrodor.favorites.um.FavoritesState
import at.syrodor.favorites.um.FavoritesUseCaseModel
import at.syrodor.models.formatAmount
import at.syrodor.models.profile.favorites.AdvertFolder
import at.syrodor.models.profile.favorites.AdvertFolderItem
import at.syrodor.models.profile.favorites.FolderList
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.tracking.xiti.XitiConstants
import unnamed.BaseScreen
import unnamed.AdvertScreenModel
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Implements the list, click, swipe and menu callbacks itself, so adapter rows, the toolbar and
 * dialogs all report back into this one object.
 */
class FavoritesScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), Toolbar.OnMenuItemClickListener, ListItemBinder, ListItemClickListener, SwipeToDeleteListener, WhListItemClickListener, JobCoroutineScope {

    /**
     * The job that every launch here runs on. onPauseScreen cancels it, which also ends a pending
     * startWiggleAnimation coroutine.
     */
    override val job: Job by JobDelegate()

    /**
     * The screen is passed three times because it serves as binder and as click listeners for the
     * adapter.
     */
    private var adapter: ListItemAdapter = ListItemAdapter(this, this, this)
    private val layoutManager: NpaLinearLayoutManager = NpaLinearLayoutManager(activity)
    /**
     * The folder currently shown, set only by setFolder from a Loaded state. Its context links
     * supply the delete URIs, so while it is null every delete request is dropped.
     */
    private var folder: AdvertFolder? = null
    /**
     * Assigned in onInitArguments. Reading any of these three before that throws
     * UninitializedPropertyAccessException, so onInitArguments must run before onResumeScreen's
     * collectors and before any click.
     */
    private lateinit var favoritesUm: FavoritesUseCaseModel
    private lateinit var deleteUm: FavoritesDeleteUseCaseModel
    private lateinit var expiredAdsUm: FavoritesExpiredAdUseCaseModel

    private var folderList: FolderList? by CachedPropertyDelegate<FolderList?>(this).apply { value = null }
    /**
     * -1 means no folder has been chosen yet. The first Loaded state replaces it with the
     * response's defaultFolderIndex, and a folder menu click sets it to that folder's position.
     */
    private var selectedFolderIndex: Int by CachedPropertyDelegate<Int>(this).apply { value = -1 }
    private var isBulkDeleteEnabled: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }
    /**
     * folderItemIds ticked in bulk mode. They are sent as the bulk delete request and used to
     * restore the ticks when the rows are rebuilt. They are cleared whenever bulk mode is switched
     * off.
     */
    private var bulkSelectedIds: ArrayList<Long> by CachedPropertyDelegate<ArrayList<Long>>(this).apply { value = ArrayList() }

    private var doWiggle: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = true }
    /**
     * The last FavoritesState applied. onInitArguments replays it so a recreated view shows the
     * same content.
     */
    private var uiState: FavoritesState by CachedPropertyDelegate<FavoritesState>(this).apply { value = FavoritesState.Initial }

    private val analyticsTracker: PageTracker by inject()
    private val xitiTracker: XitiTracker by inject()
    private val screenTracker: PulseTracker by inject()
    /**
     * Holds how many times the swipe-to-delete hint has run; startWiggleAnimation stops once it
     * reaches 3.
     */
    private val swipeHintCounter: AppSettingsStore by inject()
    /**
     * Passed into each FavoriteListItem it builds.
     */
    private val settingsDataStore: DataStore<Preferences> by inject(named("settings"))

    /**
     * Inflates without attaching (attachToRoot false). The toolbar menu is created here, so the
     * menu items exist before onInitArguments replays a state that shows or hides them.
     */
    override fun createView(inflater: LayoutInflater, container: FrameLayout): View? {
        val view = inflater.inflate(R.layout.screen_favorites, container, false)
        setupToolbar(view)
        return view
    }

    override fun trackScreenView() {
        xitiTracker.trackPage(XitiConstants.favoriteAdsPage)
        analyticsTracker.trackPage("user_show_folders")
        screenTracker.sendPageViewed(GenericPageType.MY_SAVED_ADS, null)
    }

    /**
     * Gets the three use case models, each built from initArgs by its lambda. It then wires the
     * list, pull-to-refresh, the bulk delete button and the error retry button, and finally
     * replays uiState onto the fresh views.
     */
    override fun onInitArguments(arguments: Bundle?) {
        favoritesUm = getUseCaseModel(FavoritesUseCaseModel::class.java) { FavoritesUseCaseModel(initArgs) }
        deleteUm = getUseCaseModel(FavoritesDeleteUseCaseModel::class.java) { FavoritesDeleteUseCaseModel(initArgs) }
        expiredAdsUm = getUseCaseModel(FavoritesExpiredAdUseCaseModel::class.java) { FavoritesExpiredAdUseCaseModel(initArgs) }

        view.findViewById<RecyclerView>(R.id.screenFavoritesList).apply {
            // Drops any child views left on the RecyclerView before the layout manager and adapter
            // are attached.
            removeAllViews()
            setLayoutManager(this@FavoritesScreen.layoutManager)
            // With no animator, selection toggles, hint refreshes and replaced ads redraw in place
            // without change animations.
            itemAnimator = null
            adapter = this@FavoritesScreen.adapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.screenFavoritesSwipeContainer).apply {
            setColorSchemeResources(
                    R.color.refresh_c1,
                    R.color.refresh_c2,
                    R.color.refresh_c3,
                    R.color.refresh_c4
            )

            setOnRefreshListener {
                // The pull spinner is hidden at once; progress for the refetch comes from the
                // favorites states instead.
                isRefreshing = false
                favoritesUm.fetchFavorites(selectedFolderIndex)
            }
        }

        view.findViewById<TextView>(R.id.screenFavoritesBulkDeleteButton).setOnClickListener {
            // Bulk delete needs the folder's DELETE_MULTIPLE_URI context link. Without a loaded
            // folder or that link the click does nothing.
            folder?.contextLinkList?.getContext(DELETE_MULTIPLE_URI)?.uri?.run {
                deleteUm.deleteBulkAds(this, bulkSelectedIds)
            }
        }

        view.findViewById<TextView>(R.id.btnErrorViewRetry).setOnClickListener {
            favoritesUm.fetchFavorites(selectedFolderIndex)
        }

        setUiAccordingToState(uiState)

        // A Loaded screen may come back with isBulkDeleteEnabled still true, so the bulk-mode UI
        // is reapplied to the new views.
        if (uiState is FavoritesState.Loaded) {
            onBulkDeleteToggle()
        }
    }

    override fun onResumeScreen(fromActivity: Boolean) {
        // Restores the scroll position saved in saveViewState; the state holds none on a first
        // visit, which leaves the list at the top.
        layoutManager.onRestoreInstanceState(initArgs.getParcelable(LAYOUT_MANAGER_STATE_KEY))

        // Each use case model streams states into its own coroutine on this screen's job; onPauseScreen
        // cancels that job, so the loops are restarted on every resume.
        launch {
            for (state in favoritesUm.stateChannel) {
                setUiAccordingToState(state)
            }
        }

        launch {
            for (state in deleteUm.stateChannel) {
                setUiAccordingToDeleteState(state)
            }
        }

        launch {
            for (state in expiredAdsUm.stateChannel) {
                when (state) {
                    is FavoritesExpiredAdState.Replacing -> {
                        showProgress()
                    }
                    is FavoritesExpiredAdState.Replaced -> {
                        replaceAdItem(state.updatedFolderAd)
                    }
                    is FavoritesExpiredAdState.Error -> {
                        hideProgress()
                        this@FavoritesScreen.showErrorMessage(state.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Every FavoriteListItem gets the current bulk-mode flag. The safe cast yields null for other
     * item types, which are left untouched.
     */
    override fun setItemProperties(item: WhListItem<*>) {
        (item as? FavoriteListItem?)?.apply {
            isBulkChangeMode = isBulkDeleteEnabled
        }
    }

    /**
     * In bulk mode any click on a favorite flips its tick, whatever the actionId. Outside bulk
     * mode the actionId picks delete (swiped background), renew (expired ad button) or, for active
     * or sold ads, opening the detail screen. Any other click does nothing.
     */
    override fun onItemClicked(item: WhListItem<*>, actionId: Int) {
        if (item is FavoriteListItem) {
            if (isBulkDeleteEnabled) {
                item.isSelectedForBulkChange = !item.isSelectedForBulkChange
                updateBulkSelectedIds(item)
                updateBulkDeleteButton()
                // The tick, the id list and the button label are all updated before the single row
                // is redrawn.
                adapter.refreshItem(item)
            } else {
                when {
                    actionId == R.id.backgroundView -> {
                        deleteFolderItem(item.summary.folderItemId)
                    }
                    actionId == R.id.favorites_renew_expired_ad_btn -> {
                        expiredAdsUm.replaceExpiredAd(item.summary.replaceExpiredAdURI, item.summary.folderItemId.toString())
                    }
                    // A null advertStatus compares unequal to true, so ads with no status never
                    // open.
                    item.summary.advertStatus?.isActiveOrSold() == true -> {
                        WhLogger.info(LogCategory.USER_ACTION, this, "open detail <%s>", item.summary.adDetailLink)
                        BaseAdvertDetailScreen.startAdvertScreen(
                                screenFlow, AdvertScreenModel(
                                item.summary.adDetailLink,
                                adDetailImageLink = item.summary.firstPicture?.largePictureUrl,
                                adDetailTitle = item.summary.title,
                                adDetailPrice = item.summary.priceFormatted,
                                verticalId = item.summary.verticalId
                        )
                        )
                    }
                }
            }
        } else if (item is FavoriteDeletedAdsInfoItem) {
            // setFavoritesListAdapter always puts the deleted-ads info item first, so closing it
            // removes position 0.
            if (actionId == R.id.widgetFavoriteDeletedAdsCloseIcon && adapter.itemCount > 0) {
                adapter.removeItemAt(0)
            }
        }
    }

    /**
     * The swiped id is parsed with toLong; a non-numeric id throws NumberFormatException.
     */
    override fun onSwiped(id: String) = deleteFolderItem(id.toLong())

    /**
     * In bulk mode this behaves like a tap. Otherwise it opens a chooser with one delete action
     * carrying the item's folderItemId. The pick comes back through notifyStatus under the
     * dialog_favorites_delete id.
     */
    override fun onItemClick(item: WhListItem<*>, actionId: Int) {
        if (item is FavoriteListItem) {
            if (isBulkDeleteEnabled) {
                onItemClicked(item, actionId)
            } else {
                val actions = arrayListOf<FavoritesDeleteAction>().apply {
                    add(FavoritesDeleteAction(item.summary.folderItemId, getString(R.string.favorites_delete)))
                }
                val deleteChooser = ListHolder().apply {
                    dialogId = R.id.dialog_favorites_delete
                    items = actions
                }
                SimpleChooserDialog().apply {
                    putChooserArguments(deleteChooser)
                }.show(activity.supportFragmentManager, "SimpleChooserDialog")
            }
        }
    }

    /**
     * Always returns true. Edit flips bulk mode. Any other id is matched against folder ids, which
     * buildFolderMenu used as submenu item ids. A match leaves bulk mode, stores the folder's
     * position, refetches and retitles the toolbar.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit) {
            WhLogger.info(LogCategory.USER_ACTION, this, "menu_edit clicked")
            isBulkDeleteEnabled = !isBulkDeleteEnabled
            onBulkDeleteToggle()
        } else {
            folderList?.advertFolders?.forEachIndexed { index, advertFolder ->
                if (item.itemId == advertFolder.id.toInt()) {
                    WhLogger.info(LogCategory.USER_ACTION, this, "folder clicked")
                    isBulkDeleteEnabled = false
                    onBulkDeleteToggle()
                    selectedFolderIndex = index
                    favoritesUm.fetchFavorites(selectedFolderIndex)
                    view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).title = advertFolder.name
                    view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).menu.findItem(R.id.menu_edit).isVisible = true
                }
            }
        }
        return true
    }

    /**
     * In bulk mode this switches bulk mode off and reports true; outside bulk mode it reports
     * false and changes nothing.
     */
    override fun shouldAddToBackStack(): Boolean {
        if (isBulkDeleteEnabled) {
            isBulkDeleteEnabled = !isBulkDeleteEnabled
            onBulkDeleteToggle()
            return true
        }
        return false
    }

    /**
     * Reads the chosen FavoritesDeleteAction from "EXTRA_SELECTED". Missing data or a missing
     * action gives a null id, which deleteFolderItem ignores.
     */
    override fun notifyStatus(requestId: Int, data: Bundle?) {
        val extras = data
        if (requestId == R.id.dialog_favorites_delete) {
            WhLogger.info(LogCategory.USER_ACTION, this, "dialog delete clicked")
            val selectedAction = extras?.getParcelable<FavoritesDeleteAction>("EXTRA_SELECTED")
            deleteFolderItem(selectedAction?.folderItemId)
        }
    }

    /**
     * Stops the state collectors started in onResumeScreen so no view updates arrive while the screen is
     * paused.
     */
    override fun onPauseScreen(isFinishing: Boolean) {
        job.cancel()
    }

    /**
     * The saved scroll position goes into initArgs under LAYOUT_MANAGER_STATE_KEY, where
     * onResumeScreen reads it back.
     */
    override fun saveViewState() {
        super.saveViewState()
        initArgs.putParcelable(LAYOUT_MANAGER_STATE_KEY, layoutManager.onSaveInstanceState())
    }

    /**
     * Stores the state before acting on it, so a later onInitArguments replays exactly what was
     * last shown.
     */
    private fun setUiAccordingToState(state: FavoritesState) {
        uiState = state
        view.findViewById<FavoritesLoadingView>(R.id.favoritesLoadingView).setUmState(state)

        // Initial triggers the first fetch; since setUiAccordingToState also runs from
        // onInitArguments, a screen restored in Initial refetches.
        when (state) {
            is FavoritesState.Initial -> {
                favoritesUm.fetchFavorites(selectedFolderIndex)
            }
            is FavoritesState.Loading -> {
                resetListViews()
            }
            is FavoritesState.Loaded -> {
                folderList = state.folderListResponse

                // Example: with -1 and defaultFolderIndex 2 the index becomes 2; an index of 1
                // chosen earlier stays 1.
                selectedFolderIndex = if (selectedFolderIndex >= 0) selectedFolderIndex else state.folderListResponse.defaultFolderIndex
                setFolder(state.selectedFolderResponse)

                // Falls back to the default title when no folder is set.
                view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).title = folder?.name ?: getString(R.string.search_favorites_defaultTitle)
            }
            is FavoritesState.Error -> {
                resetListViews()
            }
        }
    }

    /**
     * Deleting shows progress, while Deleted and Error hide it. Only Deleted changes data, and it
     * does so locally without a refetch.
     */
    private fun setUiAccordingToDeleteState(deleteState: FavoritesDeleteState) {
        if (deleteState is FavoritesDeleteState.Deleting) {
            showProgress()
        } else if (deleteState is FavoritesDeleteState.Deleted) {
            hideProgress()

            deleteState.bulkDeleteResult.apply {
                // Bulk mode is switched off here, so the onBulkDeleteToggle call below takes its
                // off branch and clears the selection.
                isBulkDeleteEnabled = false

                val toDeleteCount = toDelete.size
                // A null failedAdIds counts as no failures.
                val failedCount = bulkChangeResponse.failedAdIds?.size ?: 0

                // Example: 5 requested with 2 failed shows a dialog starting "2". With 0 failed, a
                // toast reports 5.
                if (failedCount > 0) {
                    val msg = "$failedCount ${DimensionUtils.getQuantityString(view, R.plurals.bulk_change_delete_failed, failedCount)}"
                    FavoriteAdsBulkChange.showMessageDialog(activity.supportFragmentManager, msg)
                } else {
                    FavoriteAdsBulkChange.showToast(toDeleteCount - failedCount, activity)
                }
                // now remove the folder items
                val successIds = toDelete.toMutableList().also { it.removeAll(bulkChangeResponse.failedAdIds ?: listOf()) }
                folder?.advertFolderItemList?.run {
                    advertFolderItems?.removeAll { successIds.contains(it.folderItemId) }
                }

                onBulkDeleteToggle()
                // Rebuilds the rows from the trimmed folder, which also updates the subtitle count
                // and the empty view.
                setFavoritesListAdapter()
            }
        } else if (deleteState is FavoritesDeleteState.Error) {
            hideProgress()
        }
    }

    /**
     * Both menu items start hidden. A loaded folder, the list layout and the bulk toggle show them
     * later.
     */
    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.screenFavoritesToolbar)?.apply {
            title = getString(R.string.search_favorites_defaultTitle)
            navigationIcon = DimensionUtils.getDrawable(R.raw.icon_back, this@FavoritesScreen)
            setNavigationOnClickListener { screenFlow.onBackClicked(null) }

            inflateMenu(R.menu.screen_favorites)
            setOnMenuItemClickListener(this@FavoritesScreen)
            menu.findItem(R.id.menu_overflow).apply {
                icon = DimensionUtils.getDrawable(R.raw.icon_overflow, this@FavoritesScreen)
                isVisible = false
            }
            menu.findItem(R.id.menu_edit).apply {
                icon = DimensionUtils.getDrawable(R.raw.icon_edit, this@FavoritesScreen)
                isVisible = false
            }
        }
    }

    /**
     * Calls the folder's init() first, then stores it in the field. The store must come before
     * setFavoritesListAdapter and buildFolderMenu, because both read the field.
     */
    private fun setFolder(folder: AdvertFolder) {
        folder.run {
            init()
            this@FavoritesScreen.folder = this
            setFavoritesListAdapter()
            buildFolderMenu()
        }
    }

    /**
     * Rebuilds all rows. The optional deleted-ads info item comes first, followed by one
     * FavoriteListItem per folder item. Each row's selected flag comes from bulkSelectedIds, so
     * ticks survive a rebuild. Every folder item must be an AdvertSummaryIadItem, or the cast
     * throws ClassCastException.
     */
    private fun setFavoritesListAdapter() {
        val folderItems: ArrayList<AdvertSummaryListItem>? = folder?.advertFolderItemList?.listItems
        setupListViewLayout(folderItems)

        val items = arrayListOf<WhListItem<*>>()

        // Building the info item also sends the request that removes the deleted adverts.
        getDeleteInfoItem(folder)?.run {
            items.add(this)
        }

        if (!folderItems.isNullOrEmpty()) {
            items.addAll(folderItems.map {
                FavoriteListItem(it as AdvertSummaryIadItem, this, settingsDataStore, bulkSelectedIds.contains(it.folderItemId))
            })
        }
        adapter.setItems(items)
        startWiggleAnimation()
    }

    // Returns an info item with the deleted ads count and asks to remove the deleted adverts from the folder
    private fun getDeleteInfoItem(folder: AdvertFolder?): FavoriteDeletedAdsInfoItem? =
            folder?.run {
                // The info item appears only when the count is above zero and the folder has a
                // non-empty removal link.
                val removeDeletedAdvertUri = folder.contextLinkList?.getContext(REMOVE_DELETED_ADVERTS)?.uri
                val deleted = deletedAdvertCount ?: 0

                if (deleted > 0 && !removeDeletedAdvertUri.isNullOrEmpty()) {
                    // setupListViewLayout has already hidden the container for an empty folder, so
                    // it is shown again here to make the info item visible.
                    view.findViewById<SwipeRefreshLayout>(R.id.screenFavoritesSwipeContainer).setVisible()
                    deleteUm.removeDeletedAdvert(removeDeletedAdvertUri)
                    FavoriteDeletedAdsInfoItem(deleted)
                } else {
                    null
                }
            }

    /**
     * Swaps the folder's own entry with the renewed ad by folderItemId, so a later rebuild of the
     * rows shows the new data. Without a match nothing changes.
     */
    private fun replaceFolderItem(replacingItem: AdvertFolderItem) {
        folder?.advertFolderItemList?.advertFolderItems?.run {
            firstOrNull { it.folderItemId == replacingItem.folderItemId }?.let { folderItem ->
                indexOf(folderItem).run {
                    if (this != -1) {
                        set(this, replacingItem)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the overflow submenu from scratch with one entry per folder, using
     * folder.id.toInt() as the item id. It is hidden while bulk mode is on or when there are no
     * folders.
     */
    private fun buildFolderMenu() {
        view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).menu.findItem(R.id.menu_overflow).apply {
            subMenu.clear()

            val advertFolders = folderList?.advertFolders
            if (advertFolders.isNullOrEmpty()) {
                isVisible = false
            } else {
                isVisible = !isBulkDeleteEnabled
                advertFolders.forEach { folder ->
                    subMenu.add(Menu.NONE, folder.id.toInt(), Menu.NONE, folder.name)
                }
            }
        }
    }

    /**
     * An empty or null list hides the container, shows the empty text and clears the subtitle and
     * edit item. Otherwise the empty view is hidden, the container is shown, edit is offered
     * outside bulk mode and the subtitle shows the count.
     */
    private fun setupListViewLayout(items: ArrayList<AdvertSummaryListItem>?) {
        view.findViewById<RecyclerView>(R.id.screenFavoritesList).setVisible()
        view.findViewById<SwipeRefreshLayout>(R.id.screenFavoritesSwipeContainer).apply {
            isRefreshing = false

            if (items.isNullOrEmpty()) {
                hide()
                view.findViewById<TextView>(R.id.screen_favorites_empty_text).run {
                    val typefaceStyle = Typeface.BOLD
                    // A single empty state set matches every view state, so the insert is always
                    // drawn in this colour.
                    val color = ColorStateList(arrayOf(IntArray(0)), intArrayOf(DimensionUtils.getColor(R.color.wh_cyanblue, this@FavoritesScreen)))
                    // The inserted words are bold and keep the TextView's own pixel size,
                    // truncated to Int.
                    val insertedSpanStyle = TextAppearanceSpan(null, typefaceStyle, textSize.toInt(), color, null)
                    text = formatWithSpans(context, R.string.favorites_empty_list_description, R.string.favorites_empty_list_description_insert, insertedSpanStyle)
                }
                view.findViewById<ScrollView>(R.id.screen_favorites_empty).setVisible()
                view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).run {
                    subtitle = null
                    menu.findItem(R.id.menu_edit).isVisible = false
                }
            } else {
                view.findViewById<ScrollView>(R.id.screen_favorites_empty).hide()
                setVisible()
                view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).run {
                    menu.findItem(R.id.menu_edit).isVisible = !isBulkDeleteEnabled
                    // Example: 12 items give formatAmount(12), followed by the plural form for 12.
                    val amountText = formatAmount(items.size)
                    val adsFoundText = DimensionUtils.getQuantityString(this@run, R.plurals.search_result_ads_found, items.size)
                    subtitle = "$amountText $adsFoundText"
                }
            }
        }
    }

    /**
     * Progress is always hidden. A null ad then ends here. Otherwise the row with the same
     * folderItemId is replaced by an unselected row and only that position is notified. If no row
     * matches, nothing changes.
     */
    private fun replaceAdItem(replacingFolderAd: AdvertFolderItem?) {
        hideProgress()

        if (replacingFolderAd == null) {
            return
        }

        val replacingItem = replacingFolderAd.generateListItem(replacingFolderAd.verticalId, replacingFolderAd.index, replacingFolderAd.folderItemId, false) as AdvertSummaryIadItem

        adapter.items.filterIsInstance<FavoriteListItem>().firstOrNull { it.summary.folderItemId == replacingFolderAd.folderItemId }?.let {
            val replacingIndex = adapter.items.indexOf(it)
            replacingIndex.run {
                if (this != -1) {
                    adapter.items[this.toInt()] = FavoriteListItem(replacingItem, this@FavoritesScreen, settingsDataStore, false)
                    adapter.notifyItemChanged(replacingIndex.toInt())
                    // The folder data is also updated, so the next full rebuild keeps the renewed
                    // ad.
                    replaceFolderItem(replacingFolderAd)
                }
            }
        }
    }

    /**
     * Used for Loading and Error. It hides the subtitle, both menu items, the list and the empty
     * view, and empties the adapter.
     */
    private fun resetListViews() {
        view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).run {
            subtitle = null
            menu.findItem(R.id.menu_overflow).isVisible = false
            menu.findItem(R.id.menu_edit).isVisible = false
        }
        view.findViewById<RecyclerView>(R.id.screenFavoritesList).hide()
        view.findViewById<ScrollView>(R.id.screen_favorites_empty).hide()
        adapter.clearItems()
    }

    /**
     * Runs as a coroutine on the screen's job, and any exception is logged, not thrown. When
     * allowed, it posts a redraw of the first favorite 300 ms later, raises the stored counter by
     * one and clears doWiggle.
     */
    private fun startWiggleAnimation() = launch {
        try {
            // Example: a counter of 0, 1 or 2 lets the hint run; once it reaches 3 it never runs
            // again.
            if (doWiggle && swipeHintCounter.getSwipeToDeleteFavoritesAnimation() < 3) {
                view.findViewById<RecyclerView>(R.id.screenFavoritesList).apply {
                    postDelayed({
                        (this@FavoritesScreen.adapter.items.filterIsInstance<FavoriteListItem>()).firstOrNull()?.run {
                            doWiggle = true
                            this@FavoritesScreen.adapter.refreshItem(this)
                        }
                    }, 300)
                }
                swipeHintCounter.setSwipeToDeleteFavoritesAnimation(swipeHintCounter.getSwipeToDeleteFavoritesAnimation() + 1)
                doWiggle = false
            }
        } catch (e: Exception) {
            WhLogger.error(LogCategory.APP, null, e, "Cannot execute wiggle animation for the swipe to delete effect.")
        }
    }

    /**
     * Reads isBulkDeleteEnabled and applies it. On: close icon, menus hidden, pull-to-refresh off,
     * bulk bar shown. Off: back icon, menus restored, bulk bar hidden, all ticks and selected ids
     * cleared, button disabled. Either way all rows are redrawn.
     */
    private fun onBulkDeleteToggle() {
        if (isBulkDeleteEnabled) {
            view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).apply {
                navigationIcon = DimensionUtils.getDrawable(R.raw.icon_x, this@FavoritesScreen)
                menu.findItem(R.id.menu_edit).isVisible = false
                menu.findItem(R.id.menu_overflow).isVisible = false
            }
            view.findViewById<SwipeRefreshLayout>(R.id.screenFavoritesSwipeContainer).apply {
                isEnabled = false
            }
            view.findViewById<LinearLayout>(R.id.screenFavoritesBulkChangeOptions).apply {
                setVisible()
            }
            updateBulkDeleteButton()
        } else {
            view.findViewById<Toolbar>(R.id.screenFavoritesToolbar).apply {
                navigationIcon = DimensionUtils.getDrawable(R.raw.icon_back, this@FavoritesScreen)
                // Edit is offered only when the list has rows.
                menu.findItem(R.id.menu_edit).isVisible = adapter.items.isNotEmpty()
                menu.findItem(R.id.menu_overflow).isVisible = true
            }
            view.findViewById<SwipeRefreshLayout>(R.id.screenFavoritesSwipeContainer).apply {
                isEnabled = true
            }
            view.findViewById<LinearLayout>(R.id.screenFavoritesBulkChangeOptions).apply {
                hide()
            }
            bulkSelectedIds.clear()
            adapter.resetSelection()
            view.findViewById<TextView>(R.id.screenFavoritesBulkDeleteButton).apply {
                isEnabled = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Counts the adapter's selectedItems, not bulkSelectedIds. Example: 3 selected labels the
     * button with the title followed by "(3)" and enables it; with none selected it shows the
     * plain title and is disabled.
     */
    private fun updateBulkDeleteButton() {
        view.apply {
            val deleteButton = findViewById<TextView>(R.id.screenFavoritesBulkDeleteButton)

            deleteButton.isEnabled = adapter.selectedItems.isNotEmpty()

            val title = getString(R.string.bulk_change_delete)
            val selectionCount = adapter.selectedItems.size
            val updatedTitle = if (adapter.selectedItems.isNotEmpty()) "$title ($selectionCount)" else title

            this@FavoritesScreen.view.findViewById<TextView>(R.id.screenFavoritesBulkDeleteButton).text = updatedTitle
        }
    }

    /**
     * Needs both an id and the folder's DELETE_SINGLE_URI link; if either is missing, the call is
     * a no-op.
     */
    private fun deleteFolderItem(adId: Long?) {
        val uri = folder?.contextLinkList?.getContext(DELETE_SINGLE_URI)?.uri
        if (adId != null && uri != null) {
            deleteUm.deleteAd(uri, adId)
        }
    }

    /**
     * Selecting adds the id and deselecting removes every copy of it.
     */
    private fun updateBulkSelectedIds(item: FavoriteListItem) {
        if (item.isSelectedForBulkChange) {
            bulkSelectedIds.add(item.summary.folderItemId)
        } else {
            bulkSelectedIds.removeAll { it == item.summary.folderItemId }
        }
    }

    /**
     * The first key is the initArgs key for the scroll state. The others are context link names
     * looked up in the folder's contextLinkList.
     */
    companion object {
        private const val LAYOUT_MANAGER_STATE_KEY = "LAYOUT_MANAGER_STATE"
        private const val DELETE_SINGLE_URI = "bulkDeleteUserFolderAdvert"
        private const val DELETE_MULTIPLE_URI = "bulkDeleteUserFolderAdvert"
        private const val REMOVE_DELETED_ADVERTS = "removeDeletedAdverts"
    }
}
