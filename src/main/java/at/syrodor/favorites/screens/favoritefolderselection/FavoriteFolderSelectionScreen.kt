/*
 * Shows the user's favorite folders as a list. From it the user can open a folder, create one, or
 * delete several at once; when opened for a bulk move, the user instead picks a target folder,
 * whose id goes back to the previous screen. onInitArguments reads the parcelled FolderList, fills
 * the adapter and sets up three use-case models. onResumeScreen then collects each model's state
 * channel and applies the results to the adapter, screenModel.folderItems and the toolbar.
 * isBulkDeleteEnabled and bulkSelectedItems are shared by click handling, setItemProperties and
 * updateToolbar, and updateToolbar redraws the toolbar, button and rows whenever the mode or
 * folder count changes.
 */
package at.syrodor.favorites.screens.favoritefolderselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.dialogs.TextInputDialog
import at.syrodor.favorites.screens.favoritefolderselection.parcelables.FavoriteJobsCountState
import at.syrodor.favorites.screens.favoritefolderselection.parcelables.FavoriteJobsCountUseCaseModel
import at.syrodor.favorites.um.AddAdvertFolderUseCaseModel
import at.syrodor.favorites.um.BulkDeleteAdvertFoldersUseCaseModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.get

import unnamed.ScreenNavigator
import unnamed.BaseScreen
import unnamed.BulkDeleteError
import unnamed.BulkDeleteLoading
import unnamed.BulkDeleteResult
import at.syrodor.dialogs.DialogButton
import unnamed.DialogButtons
import unnamed.FavoriteFolderItemModel
import unnamed.FolderList
import unnamed.SearchNavigator
import unnamed.FavoritesTarget
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.tracking.xiti.XitiTracker
import unnamed.WhListItemClickListener
import unnamed.ListItemAdapter
import unnamed.ListItemBinder
import unnamed.JobDelegate
import unnamed.JobCoroutineScope
import unnamed.AddAdvertFolderState.AdvertFolderResult
import unnamed.AddAdvertFolderState.ErrorState
import unnamed.AddAdvertFolderState.LoadingState
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import unnamed.ScreenFavoriteFolderSelectionBinding
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.TextInputArgs
import unnamed.WindowInsetsUtils
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import unnamed.getParcelableCompat
import unnamed.setVisible
import unnamed.showErrorMessage

class FavoriteFolderSelectionScreen(screenFlow: ScreenNavigator) :
    BaseScreen(screenFlow),
    WhListItemClickListener,
    ListItemBinder,
    JobCoroutineScope {
    /**
     * Assigned in onInitArguments, so these three models must not be used before arguments have
     * been initialised.
     */
    lateinit var favoriteJobsCountUseCaseModel: FavoriteJobsCountUseCaseModel
    lateinit var addAdvertFolderUseCaseModel: AddAdvertFolderUseCaseModel
    lateinit var bulkDeleteAdvertFoldersUseCaseModel: BulkDeleteAdvertFoldersUseCaseModel
    /**
     * Set inside createView; onInitArguments and updateToolbar both read it, so createView must
     * run before either of them.
     */
    lateinit var binding: ScreenFavoriteFolderSelectionBinding

    override fun shouldShowToolbar(): Boolean = true

    override val job: Job by JobDelegate()
    var screenModel: FolderList by CachedPropertyDelegate(this, 0)
    /**
     * Snapshot of the starting folder list. shouldAddToBackStack compares it with
     * screenModel.folderItems, so creating one folder makes the lists differ and the refresh flag
     * true.
     */
    var initialFolderItems: List<FavoriteFolderItemModel> by CachedPropertyDelegate(this, 0)
    /**
     * Starts false. The bulk-delete menu entry sets it to true, and a back press or a bulk-delete
     * result sets it back to false.
     */
    var isBulkDeleteEnabled: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Folders ticked in bulk-delete mode. It starts empty and is cleared whenever updateToolbar
     * runs outside that mode.
     */
    var bulkSelectedItems: MutableList<FavoriteFolderItemModel> by CachedPropertyDelegate<MutableList<FavoriteFolderItemModel>>(this, 1).apply { value = ArrayList() }
    val adapter = ListItemAdapter(this, null, this)

    private val favoritesTracking = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<XitiTracker>() }
    private val favoritesNavigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SearchNavigator>() }

    override fun onInitArguments(args: Bundle?) {
        args?.getParcelableCompat("BUNDLE_FAVORITE_LIST_SELECTION_MODEL", FolderList::class.java)?.let { model ->
            screenModel = model
            // buildList copies the elements into a new list, so this snapshot is a separate list
            // object from the one screenModel holds.
            initialFolderItems = buildList { addAll(screenModel.folderItems) }
        }
        favoriteJobsCountUseCaseModel = getUseCaseModel(FavoriteJobsCountUseCaseModel::class.java) { FavoriteJobsCountUseCaseModel(initArgs) }
        addAdvertFolderUseCaseModel = getUseCaseModel(AddAdvertFolderUseCaseModel::class.java) { AddAdvertFolderUseCaseModel(initArgs) }
        bulkDeleteAdvertFoldersUseCaseModel = getUseCaseModel(BulkDeleteAdvertFoldersUseCaseModel::class.java) { BulkDeleteAdvertFoldersUseCaseModel(initArgs) }

        // binding comes from createView, which has to have run before this point.
        binding.list.adapter = adapter
        binding.list.layoutManager = NpaLinearLayoutManager()

        // In bulk-move mode every jobs folder is left out of the list. Each remaining folder is
        // marked selected if it is already in bulkSelectedItems.
        adapter.setItems(
            screenModel.folderItems
                .filterNot { screenModel.isBulkMoveFolderSelection && it.isJobsFolder }
                .map { childmodel -> FavoriteFolderListItem(childmodel, bulkSelectedItems.contains(childmodel)) },
        )

        // Only starts the request; the count arrives later on the state channel collected in
        // onResumeScreen.
        favoriteJobsCountUseCaseModel.fetchFavoriteJobsCount()

        // Bulk-move picking drops the whole menu and hides the new-folder button. The list
        // re-requests insets so it takes the bottom inset itself once the button container is
        // gone.
        if (screenModel.isBulkMoveFolderSelection) {
            binding.toolbar.menu.clear()
            binding.toolbar.navigationIcon = DimensionUtils.getDrawable(2131886194, this@FavoriteFolderSelectionScreen)
            binding.buttonContainer.visibility = View.GONE
            binding.list.requestApplyInsets()
        } else {
            binding.button.setOnClickListener { showNewFolderDialog() }
            updateToolbar()
        }
    }

    override fun onResumeScreen(isScreenReset: Boolean) {
        super.onResumeScreen(isScreenReset)
        // Each resume launches three collectors, one per use-case model. onPauseScreen cancels
        // job, and the next resume launches them again.
        launch {
            for (state in favoriteJobsCountUseCaseModel.stateChannel) {
                when (state) {
                    is FavoriteJobsCountState.CountResult -> {
                        // Only the jobs folder row gets the count. If no such row is shown, for
                        // example because bulk-move mode filtered it out, the result is dropped.
                        adapter.items.filterIsInstance<FavoriteFolderListItem>()
                            .find { folder -> folder.model.isJobsFolder }
                            ?.let { item ->
                                item.model.favAdsCount = state.count
                                adapter.refreshItem(item)
                            }
                    }
                    // A failed count leaves the jobs folder's count as it is.
                    else -> {}
                }
            }
        }
        launch {
            for (state in addAdvertFolderUseCaseModel.stateChannel) {
                when (state) {
                    is LoadingState -> {
                        showProgress(getString(2131953318))
                    }
                    is AdvertFolderResult -> {
                        hideProgress()
                        val responseData = state.data
                        // The new folder starts with all three boolean flags false. Its delete
                        // link is the response's selfLinkDelete entry, which is null when the
                        // response has no link list.
                        val newItem = FavoriteFolderItemModel(
                            responseData.name,
                            responseData.id,
                            responseData.advertCount,
                            responseData.contextLinkList?.getUri("selfLinkDelete"),
                            false,
                            false,
                            false,
                        )
                        // The list is replaced with a new one that differs from
                        // initialFolderItems. updateToolbar then re-checks the bulk-delete entry:
                        // going from 2 to 3 folders makes it visible.
                        screenModel.folderItems = screenModel.folderItems.toMutableList().apply { add(newItem) }
                        updateToolbar()
                        adapter.addItem(FavoriteFolderListItem(newItem, false))
                        Toast.makeText(activity, 2131953313, Toast.LENGTH_LONG).show()
                    }
                    is ErrorState -> {
                        hideProgress()
                        showErrorMessage(state.error)
                    }
                }
            }
        }
        launch {
            for (state in bulkDeleteAdvertFoldersUseCaseModel.stateChannel) {
                when (state) {
                    is BulkDeleteLoading -> showProgress(DimensionUtils.getQuantityString(this@FavoriteFolderSelectionScreen, 2131820554, state.count))
                    is BulkDeleteResult -> {
                        // The mode is switched off before the updateToolbar call at the end, so
                        // that call takes the normal branch and clears bulkSelectedItems.
                        isBulkDeleteEnabled = false

                        // Each deleted folder is matched by equality. It is removed from the
                        // adapter if a row shows it, and removed from screenModel.folderItems as
                        // well.
                        state.items.forEach { folderToBeDeleted ->
                            adapter.items.filterIsInstance<FavoriteFolderListItem>()
                                .find { item -> item.model == folderToBeDeleted }
                                ?.let { item -> adapter.removeItem(item) }
                            screenModel.folderItems = screenModel.folderItems.toMutableList().apply { remove(folderToBeDeleted) }
                        }

                        hideProgress()
                        // A positive count shows a message dialog built with that count. Otherwise
                        // a toast reports how many folders state.items held: 3 removed folders
                        // give a toast built with 3.
                        if (state.count > 0) {
                            val options = MessageDialogBuilder()
                            options.titleId = 2131952655
                            options.message = DimensionUtils.getQuantityString(this@FavoriteFolderSelectionScreen, 2131820553, state.count, state.count.toString())
                            options.positiveButton = DialogButtons.OK
                            createMessageDialog(options).show(activity.supportFragmentManager, "DELETE_FAVORITE_FOLDERS_ERROR_DIALOG_TAG")
                        } else {
                            Toast.makeText(
                                activity,
                                DimensionUtils.getQuantityString(this@FavoriteFolderSelectionScreen, 2131820550, state.items.size, state.items.size.toString()),
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                        updateToolbar()
                    }
                    is BulkDeleteError -> {
                        hideProgress()
                        showErrorMessage(state.error)
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View =
        ScreenFavoriteFolderSelectionBinding.inflate(LayoutInflater.from(activity), layout, false).apply {
            binding = this
            toolbar.navigationIcon = DimensionUtils.getDrawable(2131886104, this@FavoriteFolderSelectionScreen)
            toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
            toolbar.inflateMenu(2131689482)
            // The menu entries open the new-folder dialog, enter bulk-delete mode, or delete the
            // selection. A copy of bulkSelectedItems is sent, so clearing the selection later
            // leaves the request unchanged.
            toolbar.setOnMenuItemClickListener {
                when (it?.itemId) {
                    2131363347 -> {
                        showNewFolderDialog()
                        true
                    }
                    2131363351 -> {
                        isBulkDeleteEnabled = true
                        updateToolbar()
                        true
                    }
                    2131363349 -> {
                        bulkDeleteAdvertFoldersUseCaseModel.deleteFolders(screenModel.bulkDeleteFoldersUrl, ArrayList(bulkSelectedItems))
                        true
                    }
                    else -> false
                }
            }
            WindowInsetsUtils.applyStatusBarPadding(binding.toolbar)
            WindowInsetsUtils.applyInsets(binding.list) { _, insets ->
                // the button container takes the bottom inset while it is shown
                binding.list.updatePadding(bottom = if (binding.buttonContainer.isVisible) 0 else insets.bottom)
            }
            // The button container takes the bottom padding itself, which is why the list drops
            // its own bottom padding while the container is visible.
            WindowInsetsUtils.applyBottomPadding(binding.buttonContainer)
        }.root

    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        when (item) {
            is FavoriteFolderListItem -> {
                if (screenModel.isBulkMoveFolderSelection) {
                    // Clicking the folder that is already the selected one, or a folder with no
                    // id, does nothing.
                    if (!item.model.isSelectedFolder && item.model.folderId != null) {
                        val bundle = Bundle()
                        // The chosen folder id is returned to the previous screen through popToScreen.
                        bundle.putLong("BUNDLE_BULK_MOVE_SELECTED_FOLDER", item.model.folderId)
                        screenFlow.popToScreen(null, bundle)
                    }
                } else {
                    // In bulk-delete mode a click toggles the folder in the selection. Only that
                    // row is redrawn, and the title shows the new count.
                    if (isBulkDeleteEnabled) {
                        if (bulkSelectedItems.contains(item.model)) {
                            bulkSelectedItems.remove(item.model)
                        } else {
                            bulkSelectedItems.add(item.model)
                        }
                        binding.toolbar.title = getString(2131952106, bulkSelectedItems.size.toString())
                        adapter.refreshItem(item)
                    } else {
                        (screenFlow as MultiStackScreenFlowActivity).backStackManager.popAllAndCreateRootIfNecessary()
                        handleListItem(item)
                    }
                }
            }
        }
    }

    private fun handleListItem(item: FavoriteFolderListItem) {
        // The jobs-folder check wins over folderId, and an item with neither leads nowhere.
        when {
            item.model.isJobsFolder -> {
                favoritesNavigator.value.openJobsFavorites(screenFlow)
            }

            item.model.folderId != null -> {
                favoritesNavigator.value.onFavoritesFolderClicked(
                    screenFlow,
                    FavoritesTarget.Folder(item.model.folderId, item.model.name),
                )
            }
        }
    }

    /**
     * Copies the screen's current mode and selection onto a folder row, so redraws from
     * refreshItem or notifyDataSetChanged match the screen state.
     */
    override fun setItemProperties(item: WhListItem<*>) {
        when (item) {
            is FavoriteFolderListItem -> {
                item.isBulkDeleteEnabled = isBulkDeleteEnabled
                item.isSelectedForBulkChange = item.model in bulkSelectedItems
            }
        }
    }

    override fun onPauseScreen(isScreenReset: Boolean) {
        // Cancels job; onResumeScreen launches its collectors afresh on the next resume.
        job.cancel()
    }

    override fun shouldAddToBackStack(): Boolean {
        // The first back press only leaves bulk-delete mode. A later one pops the screen, and
        // BUNDLE_REFRESH_FAVORITES is true only when the folder list differs from the starting
        // snapshot.
        if (isBulkDeleteEnabled) {
            isBulkDeleteEnabled = !isBulkDeleteEnabled
            updateToolbar()
            return true
        }
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_REFRESH_FAVORITES", initialFolderItems != screenModel.folderItems)
        screenFlow.popToScreen(null, bundle)
        return true
    }

    override fun notifyResult(resultCode: Int, requestCode: Int, arguments: Bundle?) {
        // This requestCode matches the dialogId set in showNewFolderDialog. A missing input string
        // creates nothing.
        if (requestCode == 2131363517 && resultCode == 2131362702 && arguments != null) {
            val input = arguments.getString("EXTRA_INPUT")
            if (input != null) {
                addAdvertFolderUseCaseModel.createFolder(screenModel.addFolderUrl, input)
            }
        }
        // This second code pair deletes the current selection, sending the same kind of copied
        // list as the delete menu entry.
        if (requestCode == 2131362676 && resultCode == 2131362706) {
            bulkDeleteAdvertFoldersUseCaseModel.deleteFolders(screenModel.bulkDeleteFoldersUrl, ArrayList(bulkSelectedItems))
        }
    }

    override fun trackScreenView() {
        favoritesTracking.value.trackPage(XitiConstants.favoriteFolderSelectionPage)
    }

    fun updateToolbar() {
        // Rebinds all rows so setItemProperties picks up the mode. Insets are re-requested because
        // the list's bottom padding depends on whether the button container is visible.
        adapter.notifyDataSetChanged()
        binding.buttonContainer.setVisible(!isBulkDeleteEnabled, View.GONE)
        binding.list.requestApplyInsets()
        binding.toolbar.apply {
            if (isBulkDeleteEnabled) {
                title = getString(2131952106, bulkSelectedItems.size.toString())
                navigationIcon = DimensionUtils.getDrawable(2131886194, this@FavoriteFolderSelectionScreen)
                menu.findItem(2131363347).isVisible = false
                menu.findItem(2131363351).isVisible = false
                menu.findItem(2131363349).isVisible = true
            } else {
                title = getString(2131952479)
                navigationIcon = DimensionUtils.getDrawable(2131886104, this@FavoriteFolderSelectionScreen)
                menu.findItem(2131363347).isVisible = true
                // Bulk delete is offered only when there are more than two folders: 3 folders show
                // the entry, 2 hide it.
                menu.findItem(2131363351).isVisible = screenModel.folderItems.size > 2
                menu.findItem(2131363349).isVisible = false
                // Leaving bulk-delete mode always discards the selection.
                bulkSelectedItems.clear()
            }
        }
    }

    fun showNewFolderDialog() {
        val options = TextInputArgs()
        // This dialogId comes back as requestCode in notifyResult, where the entered name is used
        // to create the folder.
        options.dialogId = 2131363517
        options.titleRes = 2131953312
        options.inputHintId = 2131953317
        options.messageId = 2131953316
        options.errorEmptyTextId = 2131953315
        options.negativeButton = DialogButtons.CANCEL
        options.positiveButton = DialogButton(textId = 2131953314)
        val dialog = TextInputDialog()
        dialog.putTextInputArguments(options)
        dialog.show(activity.supportFragmentManager, "NEW_FAVORITE_FOLDER_DIALOG_TAG")
    }

    companion object
}
