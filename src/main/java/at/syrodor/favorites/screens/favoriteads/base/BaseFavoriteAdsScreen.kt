/*
 * Base screen for a list of favourite ads, with a toolbar, a filter view, a loading state, an
 * empty state and a bulk-edit footer. Subclasses load data, remove ads, fill the empty state and
 * act on bulk selections through the abstract members. createView builds the binding and
 * onInitArguments wires the adapter and listeners, so both must run before anything touches
 * binding. The edit menu item flips isBulkEditEnabled, updateEditModeUi swaps the views, and
 * select-all, the footer buttons and back handling act on the shared bulkSelectedIds list. Folder
 * data passed to showFolders is kept in folders and later turned into a FolderList for the folder
 * selection screen.
 */
package at.syrodor.favorites.screens.favoriteads.base

import at.syrodor.whlog.WhLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.favorites.R
import at.syrodor.favorites.screens.favoriteads.base.filterview.FavoritesFilterView
import at.syrodor.favorites.screens.favoriteads.common.listitems.FavoriteAdCommonListItem
import at.syrodor.favorites.screens.favoriteads.jobs.FavoriteAdJobsListItem
import at.syrodor.models.formatAmount
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.whlog.LogCategory

import kotlinx.coroutines.Job

import org.koin.core.component.inject

import unnamed.BaseScreen
import unnamed.DimensionUtils
import unnamed.getParcelableCompat
import unnamed.JobDelegate
import unnamed.CachedPropertyDelegate
import unnamed.FavoriteAdsBulkChange
import unnamed.FavoriteFolderItemArgs
import unnamed.FavoriteFolderItemModel
import unnamed.FavoritesTrackingHolder
import unnamed.FolderList
import unnamed.FolderSelectionNavigator
import unnamed.JobCoroutineScope
import unnamed.BaseFavoriteAdsLayoutBinding
import unnamed.ListItemBinder
import unnamed.ListItemClickListener
import unnamed.PianoTrackingProperties5
import unnamed.ScreenNavigator
import unnamed.SwipeToDeleteListener
import androidx.viewbinding.ViewBindings
import unnamed.WhListItemClickListener
import unnamed.applyInsets
import unnamed.WindowInsetsUtils

/**
 * The screen implements its own toolbar, swipe, click and binder callbacks, so it can pass itself
 * wherever the list and toolbar need a listener.
 */
abstract class BaseFavoriteAdsScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow),
    Toolbar.OnMenuItemClickListener,
    SwipeToDeleteListener,
    WhListItemClickListener,
    ListItemClickListener,
    ListItemBinder,
    JobCoroutineScope {

    /**
     * Assigned only in createView; every view getter and UI method reads it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseFavoriteAdsLayoutBinding
    /**
     * Coroutine job behind JobCoroutineScope; onPauseScreen cancels it each time the screen
     * pauses.
     */
    override val job: Job by JobDelegate()
    /**
     * The screen is passed in all three argument positions. The footer labels read the selection
     * count from this adapter's getSelectedItems, not from bulkSelectedIds.
     */
    val adapter = FavoriteAdsBulkChange(this, this, this)
    /**
     * These properties go through CachedPropertyDelegate with the screen as owner, so their
     * values belong to the screen state rather than to one view instance; null and false are the
     * starting values.
     */
    var folders: AdvertFoldersEntity? by CachedPropertyDelegate<AdvertFoldersEntity?>(this).apply { value = null }
    var isBulkEditEnabled: Boolean by CachedPropertyDelegate<Boolean>(this).apply { value = false }
    /**
     * The list is mutated in place by add and clear, so every reader sees the same instance.
     * Selecting all appends only ids that are not already present, so ids added earlier are not
     * duplicated.
     */
    var bulkSelectedIds: ArrayList<Long> by CachedPropertyDelegate<ArrayList<Long>>(this).apply { value = ArrayList() }
    /**
     * Resolved lazily through Koin; in this class it is used only to track the click in
     * openFolderSelection.
     */
    private val trackingHolder: FavoritesTrackingHolder by inject()
    val folderSelectionNavigator: FolderSelectionNavigator by inject()

    // The layout's views that the folder screens fill themselves.
    val filterView: FavoritesFilterView get() = binding.filterView
    /**
     * These getters read through binding, so they are usable only after createView has run.
     */
    val toolbar: Toolbar get() = binding.toolbar
    val loadingView: FavoritesLoadingView get() = binding.loadingView
    val emptyImage: ImageView get() = binding.imageView
    val emptyTitle: TextView get() = binding.priceView
    val emptyText: TextView get() = binding.descriptionView
    val emptyButton: FormsButton get() = binding.actionButton

    /**
     * Receives the parsed swipe id from onSwiped and the possibly null folderItemId from the
     * delete dialog in notifyStatus.
     */
    abstract fun removeFavoriteAd(favoriteAdId: Long?)

    abstract fun showEmptyState()

    /**
     * Called by the add footer button with the live bulkSelectedIds list itself, which
     * updateEditModeUi later clears in place.
     */
    abstract fun onSelectionConfirmed(ids: ArrayList<Long>)

    abstract fun onEmptySearchClicked()

    /**
     * Read once per folder when building folder models; null marks no folder as selected.
     */
    abstract val selectedFolderId: Long?

    abstract fun refresh()

    /**
     * Called by the menu toggle after the flag is flipped and the UI updated; shouldAddToBackStack
     * leaves bulk edit without calling it.
     */
    abstract fun onBulkEditModeChanged()

    /**
     * Called by the remove footer button with the live bulkSelectedIds list.
     */
    abstract fun onBulkSelectedIdsChanged(ids: ArrayList<Long>)

    /**
     * Consulted only when entering bulk edit, to decide whether the header and subtitle views are
     * shown.
     */
    abstract fun isBulkHeaderVisible(): Boolean

    /**
     * Cancels the job whatever removeHandlers is; final so subclasses cannot skip the
     * cancellation.
     */
    final override fun onPauseScreen(removeHandlers: Boolean) {
        job.cancel()
    }

    /**
     * Inflates without attaching to flContainer, then looks up each child one by one so a missing
     * id fails right away with its resource name.
     */
    final override fun createView(inflater: LayoutInflater, flContainer: FrameLayout): View {
        val rootView = inflater.inflate(R.layout.base_favorite_ads_layout, flContainer, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> View.bind(id: Int): T {
            // The cast is unchecked because T is erased, so a view of the wrong type fails with
            // ClassCastException where the result is assigned to a concrete type.
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById<View>(this, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }

        val filterView: FavoritesFilterView = rootView.bind(R.id.filterView)
        val loadingView: FavoritesLoadingView = rootView.bind(R.id.loadingView)
        val footerLayout: LinearLayout = rootView.bind(R.id.ll_footer_layout)
        val footerDivider = rootView.bind<View>(R.id.footerDivider)
        val countView: TextView = rootView.bind(R.id.tv_footer_title)
        val subtitleView: TextView = rootView.bind(R.id.tv_footer_label)
        val scrollView: ScrollView = rootView.bind(R.id.s_empty_message)
        val emptyButton: FormsButton = rootView.bind(R.id.btn_empty)
        val emptyImageView: ImageView = rootView.bind(R.id.iv_empty)
        val emptyTitleView: TextView = rootView.bind(R.id.tv_empty_title)
        val emptyMessageView: TextView = rootView.bind(R.id.tv_empty_message)
        val listView: RecyclerView = rootView.bind(R.id.rv_favorites)
        val selectAllBox: CheckBox = rootView.bind(R.id.cb_select_all)
        val contentLayout: LinearLayout = rootView.bind(R.id.ll_content_footer)
        val countLabel: TextView = rootView.bind(R.id.tv_footer_count)
        val refreshLayout: SwipeRefreshLayout = rootView.bind(R.id.refreshLayout)
        val toolbar: Toolbar = rootView.bind(R.id.toolbar)

        // The cast requires the layout root to be a RelativeLayout; any other root throws
        // ClassCastException here.
        binding = BaseFavoriteAdsLayoutBinding(
            rootView as RelativeLayout,
            filterView,
            loadingView,
            footerLayout,
            footerDivider,
            countView,
            subtitleView,
            scrollView,
            emptyButton,
            emptyImageView,
            emptyTitleView,
            emptyMessageView,
            listView,
            selectAllBox,
            contentLayout,
            countLabel,
            refreshLayout,
            toolbar
        )

        WindowInsetsUtils.applyStatusBarPadding(binding.toolbar)
        binding.filterView.applyInsets()
        binding.footerLayout.applyInsets()
        binding.refreshLayout.applyInsets()
        binding.scrollView.applyInsets()
        binding.contentLayout.applyInsets()
        binding.loadingView.applyInsets()

        val screenToolbar = binding.toolbar
        screenToolbar.title = DimensionUtils.getString(this, R.string.menu_favourites)
        screenToolbar.setNavigationIcon(DimensionUtils.getDrawable(R.raw.ic_close, this))
        screenToolbar.setNavigationOnClickListener { screenFlow.onBackClicked(null) }
        screenToolbar.inflateMenu(R.menu.menu_edit)
        screenToolbar.setOnMenuItemClickListener(this)
        // The edit item stays hidden until updateResultCount reports at least one result.
        screenToolbar.menu.findItem(R.id.menu_edit).isVisible = false

        return binding.rootView
    }

    /**
     * Returns true for every item, so clicks on other menu ids are consumed without any action.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit) {
            WhLogger.log(LogCategory.USER_ACTION, this, "menu_edit clicked")
            // The flag must flip before updateEditModeUi, which reads it to choose the branch, and
            // the subclass hook runs last so it sees the updated views.
            isBulkEditEnabled = !isBulkEditEnabled
            updateEditModeUi()
            onBulkEditModeChanged()
        }
        return true
    }

    /**
     * Chooses the layout from isBulkEditEnabled. Entering shows the footer and a back arrow and
     * hides the edit item. Leaving restores the filter, close icon and refresh, unchecks
     * select-all, resets the count label and clears both the id list and the adapter selection.
     */
    fun updateEditModeUi() {
        if (isBulkEditEnabled) {
            binding.filterView.visibility = View.GONE
            binding.refreshLayout.isEnabled = false
            binding.contentLayout.visibility = View.VISIBLE
            if (isBulkHeaderVisible()) {
                binding.headerView.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.VISIBLE
            }

            binding.toolbar.apply {
                setNavigationIcon(DimensionUtils.getDrawable(R.raw.ic_arrow_back, this@BaseFavoriteAdsScreen))
                menu.findItem(R.id.menu_edit).isVisible = false
            }
            binding.footerLayout.visibility = View.VISIBLE
            updateBulkButtonLabels()
        } else {
            binding.filterView.visibility = View.VISIBLE
            binding.refreshLayout.isEnabled = true

            binding.contentLayout.visibility = View.GONE
            binding.headerView.visibility = View.GONE
            binding.subtitleView.visibility = View.GONE
            binding.titleView.isEnabled = false

            binding.toolbar.apply {
                setNavigationIcon(DimensionUtils.getDrawable(R.raw.ic_close, this@BaseFavoriteAdsScreen))
                // After leaving bulk edit, the edit item comes back only if the adapter still
                // holds items.
                menu.findItem(R.id.menu_edit).isVisible = adapter.getItems().isNotEmpty()
            }
            binding.footerLayout.visibility = View.GONE
            binding.selectAllBox.isChecked = false

            binding.countView.text = DimensionUtils.getString(this, R.string.favorites_bulk_action_select_all)
            // Cleared in place, so the list instance earlier handed to onSelectionConfirmed or
            // onBulkSelectedIdsChanged is emptied too.
            bulkSelectedIds.clear()

            adapter.clearSelection()
        }
        // Both branches end with a full rebind so every row redraws its selection state.
        adapter.notifyDataSetChanged()
    }

    /**
     * Both footer buttons are enabled only while the adapter reports at least one selected item.
     */
    fun updateBulkButtonLabels() {
        binding.titleView.isEnabled = adapter.getSelectedItems().isNotEmpty()
        binding.subtitleView.isEnabled = adapter.getSelectedItems().isNotEmpty()

        fun updateButton(view: TextView, baseResId: Int) {
            var text = DimensionUtils.getString(this, baseResId)
            val count = adapter.getSelectedItems().size

            if (adapter.getSelectedItems().isEmpty()) {
                view.text = text
            } else {
                // With a base label L and 3 selected items the text becomes "L (3)"; with none
                // selected it stays L.
                val countText = StringBuilder()
                countText.append(text)
                countText.append(" (")
                countText.append(count)
                countText.append(")")

                view.text = countText.toString()
            }
        }

        updateButton(binding.titleView, R.string.favorites_bulk_action_footer_add)
        updateButton(binding.subtitleView, R.string.favorites_bulk_action_footer_remove)
    }

    /**
     * Reads the checkbox after its state has already changed, either by the user's click or by the
     * footer listener flipping it, then marks every common and jobs item with that state.
     */
    fun toggleSelectAll() {
        val selectAll = binding.selectAllBox.isChecked

        adapter.getItems().forEach { item ->
            if (item is FavoriteAdCommonListItem) {
                item.isSelectedForBulkChange = selectAll
                // The contains check keeps the ids unique when select-all runs again; common items
                // contribute folderItemId.
                if (selectAll && !bulkSelectedIds.contains(item.favoriteAd.folderItemId)) {
                    bulkSelectedIds.add(item.favoriteAd.folderItemId)
                }
            }
            // Jobs items contribute favoriteAd.id rather than a folder item id.
            if (item is FavoriteAdJobsListItem) {
                item.isSelectedForBulkChange = selectAll
                if (selectAll && !bulkSelectedIds.contains(item.favoriteAd.id)) {
                    bulkSelectedIds.add(item.favoriteAd.id)
                }
            }
        }

        // Deselecting clears the whole id list, including ids that are not among the current
        // items.
        if (!selectAll) {
            bulkSelectedIds.clear()
            binding.countView.text = DimensionUtils.getString(this, R.string.favorites_bulk_action_select_all)
        } else {
            binding.countView.text = DimensionUtils.getString(
                this,
                R.string.favorites_bulk_action_select_all_button_active_label
            )
        }

        updateBulkButtonLabels()
        adapter.notifyDataSetChanged()
    }

    /**
     * Called when results arrive: it undoes showLoadingState, fades the list from alpha 0 to 1
     * over 500 ms and stops the refresh spinner, then shows either the list or the empty state.
     */
    fun updateResultCount(count: Int) {
        // The list fades in again: the loading state hid it.
        binding.listView.visibility = View.VISIBLE
        binding.listView.alpha = 0f
        binding.listView.animate().alpha(1f).setDuration(500L)
        binding.filterView.visibility = View.VISIBLE
        binding.refreshLayout.isRefreshing = false
        if (count > 0) {
            binding.scrollView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE

            binding.toolbar.apply {
                // The edit item is offered only outside bulk edit.
                menu.findItem(R.id.menu_edit).isVisible = !isBulkEditEnabled
                // The subtitle joins formatAmount(count), a space, and the num_favs plural chosen
                // by count.
                subtitle = formatAmount(count) + " " +
                        DimensionUtils.getQuantityString(this, R.plurals.num_favs, count)
            }
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            binding.toolbar.apply {
                subtitle = null
                menu.findItem(R.id.menu_edit).isVisible = false
            }
            // Runs after the scroll view is made visible, so the subclass fills an empty state
            // that is already on screen.
            showEmptyState()
        }
    }

    /**
     * Empties the adapter and hides the list, the empty view and the filter; the list becomes
     * visible again only through updateResultCount.
     */
    fun showLoadingState() {
        adapter.clearItems()
        binding.listView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.filterView.visibility = View.GONE
        binding.toolbar.apply {
            subtitle = null
            menu.findItem(R.id.menu_edit).isVisible = false
        }
    }

    /**
     * Tracks the click, then pushes folder selection onto the stack without removing this screen
     * and without the all-ads option.
     */
    open fun openFolderSelection() {
        val trackingProps = PianoTrackingProperties5.favoritesListCloseBtnClickProps
        trackingHolder.tracker.trackClick(trackingProps)
        openFolderSelectionScreen(
            showAllAds = false,
            popCurrentScreen = false
        )
    }

    /**
     * Maps the stored folder entity to item models and navigates; an entity or folder list that is
     * null yields an empty folder list but still navigates.
     */
    fun openFolderSelectionScreen(showAllAds: Boolean, popCurrentScreen: Boolean) {
        val foldersList = folders
        val folderList = foldersList?.advertFoldersList
        val folders = if (foldersList == null || folderList == null) {
            emptyList()
        } else {
            folderList.map { folder ->
                val folderLinks = folder.contextLinkList
                // Read inside the loop, so each folder is compared with the current selection; a
                // null selection leaves every item unselected.
                val currentFolderId = selectedFolderId
                FavoriteFolderItemModel(
                    name = folder.name,
                    folderId = folder.id,
                    favAdsCount = folder.advertCount,
                    deleteFolderLink = folderLinks?.getUri("selfLinkDelete"),
                    isDefaultFolder = folder.defaultFolder,
                    // -99 is the id of the folder that holds all ads
                    isJobsFolder = folder.id == -99L,
                    isSelectedFolder = currentFolderId != null && folder.id == currentFolderId
                )
            }
        }

        // this. is needed because the local folders list declared above shadows the property.
        val folderLinks = this.folders?.contextLinkList
        val addFolderUrl = folderLinks?.getUri("addFolder")
        val bulkDeleteUrl = this.folders?.contextLinkList?.getUri("bulkDeleteFolders")

        // popCurrentScreen decides whether this screen is replaced or stays beneath the folder
        // screen.
        val navigationType = if (popCurrentScreen) {
            BackStackStrategy.REMOVE_CURRENT_AND_PUT
        } else {
            BackStackStrategy.PUT
        }

        folderSelectionNavigator.navigateToFolderSelectionScreen(
            this,
            FolderList(
                folders,
                addFolderUrl,
                bulkDeleteUrl,
                showAllAds
            ),
            navigationType
        )
    }

    /**
     * Back press in bulk edit leaves the mode and returns true so the press is handled here;
     * otherwise it returns false.
     */
    final override fun shouldAddToBackStack(): Boolean {
        if (isBulkEditEnabled) {
            isBulkEditEnabled = !isBulkEditEnabled
            updateEditModeUi()
            return true
        }
        return false
    }

    /**
     * Only BUTTON_INCL_RIGHT with a DELETE action removes an ad; null data, a missing extra or
     * another action does nothing.
     */
    override fun notifyStatus(statusCode: Int, data: Bundle?) {
        if (statusCode == R.id.BUTTON_INCL_RIGHT) {
            val favoriteFolderItemArgs = data?.getParcelableCompat(
                "EXTRA_SELECTED",
                FavoriteFolderItemArgs::class.java
            )
            if (favoriteFolderItemArgs?.action == FavoritesAction.DELETE) {
                WhLogger.log(LogCategory.USER_ACTION, this, "dialog delete clicked")
                removeFavoriteAd(favoriteFolderItemArgs.folderItemId)
            }
        }
    }

    /**
     * Clears leftover child views before the layout manager and adapter are attached, and removes
     * the item animator so full rebinds after selection changes are not animated.
     */
    override fun onInitArguments(args: Bundle?) {
        binding.listView.removeAllViews()
        binding.listView.layoutManager = NpaLinearLayoutManager()
        binding.listView.itemAnimator = null
        binding.listView.adapter = adapter
        binding.refreshLayout.apply {
            setColorSchemeResources(
                R.color.wh_dark_blue,
                R.color.wh_magenta,
                R.color.wh_yellow,
                R.color.wh_orange
            )
            setProgressBackgroundColorSchemeColor(
                DimensionUtils.getColorAttr(R.attr.basic_white, this@BaseFavoriteAdsScreen)
            )
            // The spinner is set on before the subclass refresh; updateResultCount turns it off.
            setOnRefreshListener {
                isRefreshing = true
                refresh()
            }
        }
        binding.titleView.setOnClickListener { onSelectionConfirmed(bulkSelectedIds) }
        binding.subtitleView.setOnClickListener { onBulkSelectedIdsChanged(bulkSelectedIds) }
        // Tapping the footer flips the checkbox first so toggleSelectAll reads the new state, the
        // same as a direct click on the checkbox.
        binding.footerLayout.setOnClickListener {
            binding.selectAllBox.isChecked = !binding.selectAllBox.isChecked
            toggleSelectAll()
        }
        binding.selectAllBox.setOnClickListener { toggleSelectAll() }

        binding.rootView.findViewById<View>(R.id.emptySearchLabel)
            .setOnClickListener { onEmptySearchClicked() }
    }

    /**
     * The swipe id must be a decimal number; toLong throws NumberFormatException otherwise.
     */
    final override fun onSwiped(adId: String) {
        removeFavoriteAd(adId.toLong())
    }

    /**
     * Stores the entity for openFolderSelectionScreen and sets the toolbar title. The badge shows
     * the folder count, for example "4" for four folders, and is hidden when the list is null.
     */
    fun showFolders(folders: AdvertFoldersEntity, title: String) {
        this.folders = folders
        binding.toolbar.title = title

        val filterView: FavoritesFilterView = binding.filterView
        val numFolders: Int? = folders.advertFoldersList?.size
        val textView = filterView.findViewById<TextView>(R.id.num_folders_textview)
        if (numFolders != null) {
            textView.visibility = View.VISIBLE
            textView.text = numFolders.toString()
        } else {
            textView.visibility = View.GONE
        }
    }
}
