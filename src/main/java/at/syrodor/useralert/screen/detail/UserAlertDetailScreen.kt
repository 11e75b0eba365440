/*
 * Shows one user alert for editing: its title field and one switch view per notification channel,
 * plus save and delete actions. The model arrives in the argument bundle or in saved state, and
 * afterInflate builds the toolbar, obtains the delete and update use-case models and fills the
 * form from it. Each channel toggle is written into channelStateMap. On save, that map and the
 * title field are compared with the alert to decide between an update call and simply closing.
 * Coroutines launched in onAttached read the delete and update states and close the flow with a
 * result bundle, and onDetached cancels them.
 */
package at.syrodor.useralert.screen.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import at.syrodor.R
import at.syrodor.dialog.DialogButton
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.useralert.model.UserAlert
import at.syrodor.useralert.screen.detail.um.UserAlertSimpleDeleteState
import at.syrodor.useralert.screen.detail.um.UserAlertSimpleDeleteUseCaseModel
import at.syrodor.useralert.screen.detail.um.UserAlertUpdateState
import at.syrodor.useralert.screen.detail.um.UserAlertUpdateUseCaseModel
import at.syrodor.useralert.widget.UserAlertNotificationChannel
import at.syrodor.whlog.LogCategory
import at.syrodor.widget.ClearableEditText
import at.syrodor.widget.FormsButton

import app.core.CoroutineScopeOwner
import app.core.JobHolder
import app.core.logging.AppLogger
import app.core.messagedialog.DialogUtils
import app.core.messagedialog.MessageDialog
import app.core.messaging.ScreenMessaging
import app.core.screenflow.Screen
import app.core.screenflow.ScreenFlow
import app.core.useralert.detail.tracking.UserAlertDetailTracker
import app.core.useralert.detail.tracking.isNewAlert
import app.core.util.ConnectivityChecker
import app.core.util.DrawableUtils
import app.core.util.StringResources
import app.core.util.ViewVisibility

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The screen itself serves as the toolbar menu listener and as the listener of every channel view
 * it creates.
 */
class UserAlertDetailScreen(screenFlow: ScreenFlow) : Screen(screenFlow),
        ScreenMessaging,
        CoroutineScopeOwner,
        UserAlertNotificationChannel.ChannelCallback,
        Toolbar.OnMenuItemClickListener {

    companion object {
        /**
         * Opens the screen in its own activity instead of pushing it onto an existing flow.
         */
        fun startFromActivity(sourceActivity: AppCompatActivity, model: UserAlertDetailScreenModel) {
            UserAlertDetailActivity.start(sourceActivity, model)
        }

        fun startFromFlow(screenFlow: ScreenFlow, model: UserAlertDetailScreenModel) {
            val screen: Screen = UserAlertDetailScreen(screenFlow)
            // The key must match the one read in afterInflate, or the screen starts without a
            // model.
            screen.applyArguments(Bundle().apply {
                putParcelable("USER_ALERT_DETAIL_SCREEN_MODEL", model)
            })
            screenFlow.push(screen)
        }
    }

    override fun isBackAllowed(): Boolean {
        return backAllowed;
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden before any other step, so it does not stay open over the previous
        // screen.
        hideSoftInput()

        // a new alert is deleted again when the screen is left this way
        screenModel?.let { screenModel ->
            if (isNewAlert(screenModel)) {
                deleteUm.deleteInBackground(screenModel.alert)
            }
        }

        return false
    }

    override fun onScreenVisible() {
        screenModel?.let {
            // Reports the origin and vertical id on every visibility, not only on the first.
            alertNavigator.onScreenShown(it.origin, it.alert.verticalId)
        }
    }

    /**
     * Both use-case models are lateinit and assigned in afterInflate, so any earlier use in back,
     * save or attach handling would throw.
     */
    private lateinit var deleteUm: UserAlertSimpleDeleteUseCaseModel
    private lateinit var updateUm: UserAlertUpdateUseCaseModel

    override val hostActivity: AppCompatActivity = activity

    /**
     * Both values are kept in saved state. A restored channelStateMap is non-null, so
     * setupNotificationChannels keeps the user's toggles instead of reseeding them from the alert.
     */
    private var screenModel: UserAlertDetailScreenModel? by savedState(null)
    private var channelStateMap: HashMap<String, Boolean>? by savedState(null)

    override val job: Job by JobHolder()
    private var backAllowed = true
    private val alertNavigator = UserAlertDetailTracker()

    /**
     * Returns true for every item, so clicks other than save are consumed as well.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.actionSave) {
            saveAlert()
        }
        return true
    }

    override fun afterInflate(bundle: Bundle?) {
        // The bundle value wins. When the bundle or key is missing, as on restore, the saved-state
        // model is kept.
        screenModel = bundle?.getParcelable("USER_ALERT_DETAIL_SCREEN_MODEL") ?: screenModel
        setupToolbar()
        deleteUm = obtainUseCaseModel(UserAlertSimpleDeleteUseCaseModel::class.java) {
            UserAlertSimpleDeleteUseCaseModel(stateBundle)
        }
        updateUm = obtainUseCaseModel(UserAlertUpdateUseCaseModel::class.java) {
            UserAlertUpdateUseCaseModel(stateBundle)
        }
        // Must run after screenModel is set, because the title, delete visibility and channels are
        // all read from it.
        populateForm()

        view.findViewById<FormsButton>(R.id.useralert_detail_save).setOnClickListener {
            saveAlert()
        }

        view.findViewById<TextView>(R.id.useralert_detail_delete).run {
            StringResources.onClick(this, this@UserAlertDetailScreen) {
                showDeleteDialog()
            }
        }
    }

    private fun setupToolbar() {
        // set the toolbar title
        view.findViewById<Toolbar>(R.id.toolBar).title = when {
            screenModel?.isSellerSearchAgent == true -> {
                // A null isPrivateSeller takes the same branch as false.
                when (screenModel?.isPrivateSeller) {
                    true -> StringResources.getString(2131821638)
                    else -> StringResources.getString(2131821637)
                }
            }
            screenModel?.isCompanySearchAgent == true -> StringResources.getString(2131821634)
            isNewAlert(screenModel) -> StringResources.getString(2131821633)
            else -> StringResources.getString(2131821635)
        }
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            screenFlow.navigateBack()
        }
    }

    private fun populateForm() {
        // add preset title set in agent
        view.findViewById<ClearableEditText>(R.id.useralert_title).run {
            // Without a model, the title stays editable.
            isEnabled = screenModel?.alert?.isTitleEditable ?: true
            screenModel?.let { setText(it.alert.description) }
            // Puts the cursor after the preset text; with no description the position is 0.
            setSelection(screenModel?.alert?.description?.length ?: 0)
        }

        // A new alert offers no delete action here; it is removed through back navigation instead.
        if (isNewAlert(screenModel)) {
            view.findViewById<TextView>(R.id.useralert_detail_delete).run(ViewVisibility::hide)
        }

        setupNotificationChannels()
    }

    private fun setupNotificationChannels() {
        // Inflates the spacer without attaching it (false), then adds it explicitly to the channel
        // list.
        fun addChannelView() {
            (activity.layoutInflater.inflate(2131493352, view.findViewById<LinearLayout>(R.id.useralert_notification_channel_list), false)).run {
                view.findViewById<LinearLayout>(R.id.useralert_notification_channel_list).addView(this)
            }
        }

        // Seeded only when null. Example: channels a=true and b=false give {a:true, b:false}, and
        // later toggles overwrite these entries.
        if (channelStateMap == null) {
            channelStateMap = HashMap()
            screenModel?.alert?.userAlertChannelList?.userAlertChannel?.forEach {
                channelStateMap?.set(it.id, it.activated)
            }
        }

        var isFirstChannelView = true
        screenModel?.alert?.userAlertChannelList?.userAlertChannel?.forEach {
            UserAlertNotificationChannel(activity).run {
                // A channel with no map entry is shown as off.
                bind(it, channelStateMap?.let { channelStateMap -> channelStateMap[it.id] }
                        ?: false)
                setListener(this@UserAlertDetailScreen)

                // a spacer goes between two channel views
                if (!isFirstChannelView)
                    addChannelView()

                isFirstChannelView = false

                // Views are added in the alert's channel order, so a spacer comes before every
                // channel except the first.
                view.findViewById<LinearLayout>(R.id.useralert_notification_channel_list).addView(this)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View = inflater.inflate(2131493254, parent, false).also { layoutView ->
        setupToolbarMenu(layoutView)
    }

    private fun setupToolbarMenu(layoutView: View) {
        layoutView.findViewById<Toolbar>(R.id.toolBar)?.run {
            // Icon and menu are set on the freshly inflated layout, before the view is returned.
            navigationIcon = DrawableUtils.getDrawable(2131755157)
            inflateMenu(2131558407)
            setOnMenuItemClickListener(this@UserAlertDetailScreen)
            menu?.findItem(R.id.actionSave)?.run {
                icon = DrawableUtils.getDrawable(2131755064)
            }
        }
    }

    override fun onDialogAction(buttonId: Int, dialogId: Int, bundle: Bundle?) {
        super.onDialogAction(buttonId, dialogId, bundle)
        // Only the positive button of the delete dialog deletes. Cancel and other dialogs fall
        // through after the super call.
        if (dialogId == R.id.dialog_useralert_delete && buttonId == R.id.dialog_button_positive) {
            AppLogger.LogWriter.info(LogCategory.USER_ACTION, this, "clicked yes in dialog_useralert_delete")
            deleteAlert(screenModel?.alert)
        }
    }

    private fun saveAlert() {
        AppLogger.LogWriter.info(LogCategory.USER_ACTION, this, "clicked save alert")

        // When offline, nothing is tracked or sent, and the screen stays open.
        if (ConnectivityChecker.isOffline()) {
            showErrorMessage(createConnectionErrorMessage())
        } else {
            screenModel?.let {
                alertNavigator.onSave(it, channelStateMap)
            }

            // The alert inside screenModel is changed in place before update. The screen closes
            // later, when the Updated state arrives.
            if (shouldMakeUpdateCall()) {
                screenModel?.alert?.run {
                    // set title from textfield in result
                    view.findViewById<ClearableEditText>(R.id.useralert_title).text.toString().takeIf { it.isNotEmpty() }?.let { description = it }

                    applyChannelStates()

                    updateUm.update(this)
                }
            } else {
                // Without changes, no request is made. A new alert still shows the toast before
                // the screen closes.
                if (isNewAlert(screenModel)) {
                    showToastMessage()
                }

                screenFlow.close()
            }
        }
    }

    private fun deleteAlert(alert: UserAlert?) {
        alert?.run(deleteUm::delete)
    }

    /**
     * Example: stored a=true with map a=false means a change. A channel missing from the map
     * compares true or false against null, so it also counts as changed.
     */
    private fun shouldMakeUpdateCall(): Boolean {
        // check if any of the channel states changed
        fun haveChannelStatesChanged(): Boolean =
                screenModel?.alert?.userAlertChannelList?.userAlertChannel?.any {
                    it.activated != channelStateMap?.get(it.id)
                } ?: false

        // changed title?
        fun isTitleChanged(): Boolean {
            val query = view.findViewById<ClearableEditText>(R.id.useralert_title).text.toString()
            // Clearing the field does not count as a title change, which matches saveAlert keeping
            // the old description when the field is empty.
            return query.isNotEmpty() && query != screenModel?.alert?.description.orEmpty()
        }

        return haveChannelStatesChanged() || isTitleChanged()
    }

    private fun showDeleteDialog() {
        MessageDialog.Builder().run {
            setDialogId(R.id.dialog_useralert_delete)
            setTitle(2131821763)
            setMessage(2131821762)
            setNegativeButton(DialogUtils.cancelButton())
            setPositiveButton(DialogButton().apply {
                buttonId = R.id.dialog_button_positive
                textId = 2131821761
            });
            // The dialog is configured from this builder and then shown under the tag
            // "MessageDialog".
            MessageDialog().apply { setup(this@run) }.apply { show((activity.supportFragmentManager), "MessageDialog") }
        }
    }

    private fun showToastMessage() {
        StringResources.getString(2131821766).run {
            Toast.makeText(activity, this, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only channels with a map entry are overwritten; others keep their stored flag.
     */
    private fun applyChannelStates() {
        screenModel?.alert?.run {
            userAlertChannelList?.userAlertChannel?.forEach { channel ->
                channelStateMap?.run {
                    this[channel.id]?.let {
                        channel.activated = it
                    }
                }
            }
        }
    }

    override fun onDetached(isFinishing: Boolean) {
        // Cancelling the job ends both state loops. onAttached launches new ones on each attach.
        job.cancel()
    }

    override fun onAttached(isRestored: Boolean) {
        setUiAccordingToDeleteState()
        setUiAccordingToUpdateState()
    }

    private fun setUiAccordingToDeleteState() {
        fun onAlertDeleted(alertId: Int) {
            hideSoftInput()
            dismissProgress()
            screenModel?.alert?.let { alert ->
                if (alert.id == alertId) {
                    screenFlow.close(Bundle().apply {
                        putInt("DELETED_USER_ALERT_ID_FROM_DETAIL_SCREEN", alertId)
                    })
                }
            }
        }

        launch {
            for (state in deleteUm.states) {
                when (state) {
                    is UserAlertSimpleDeleteState.Deleting -> showProgressMessage(StringResources.getString(2131820958))
                    is UserAlertSimpleDeleteState.Deleted -> onAlertDeleted(state.userAlertDeleteResult.alertId)
                    is UserAlertSimpleDeleteState.Error -> showError(state.errorMessage)
                }
            }
        }
    }

    private fun setUiAccordingToUpdateState() {
        fun onAlertUpdated() {
            hideSoftInput()
            dismissProgress()
            // A new alert closes without a result bundle, while an existing one reports the update
            // flag to the previous screen.
            if (isNewAlert(screenModel)) {
                showToastMessage()
                screenFlow.close()
            } else {
                screenFlow.close(Bundle().apply {
                    putBoolean("IS_USER_ALERT_UPDATED_FROM_DETAIL_SCREEN", true)
                })
            }
        }

        launch {
            for (state in updateUm.states) {
                when (state) {
                    is UserAlertUpdateState.Updating -> {
                        // A new alert shows progress with a message, and an existing one shows
                        // plain progress.
                        if (isNewAlert(screenModel)) {
                            showProgressMessage(StringResources.getString(2131821627))
                        } else {
                            showProgress()
                        }
                    }
                    is UserAlertUpdateState.Updated -> onAlertUpdated()
                    is UserAlertUpdateState.Error -> showError(state.errorMessage)
                }
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        // Progress is dismissed first, so the error is not left behind a running progress display.
        dismissProgress()
        showErrorMessage(errorMessage)
    }

// region callback methods

    override fun onChannelStateChanged(channelId: String?, activated: Boolean) {
        // A null channel id is ignored. If the map is null, the change is logged but not recorded,
        // so it has no effect on save.
        channelId?.let {
            channelStateMap?.run {
                this[it] = activated
            }
            AppLogger.LogWriter.info(LogCategory.USER_ACTION, this, "changed notification channel $it to $activated")
        }
    }

// endregion

}
