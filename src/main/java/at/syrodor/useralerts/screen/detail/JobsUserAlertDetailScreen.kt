/*
 * Shows one user alert so its title and notification-channel switches can be edited, then saved or
 * deleted, and returns to the previous screen with a result Bundle. setupViews restores
 * screenModel, creates the delete and update use-case models and builds one
 * NotificationChannelView per channel. Switch changes only go into channelStateMap; saveAlert
 * compares that map and the title with the alert, copies any edits onto the alert and calls
 * updateUm.update. updateUiForState launches two coroutines that react to the delete and update
 * states by showing progress or errors, or by navigating back. deleteUm and updateUm are lateinit
 * and assigned in setupViews, so code that reads them must run after it.
 */
package at.syrodor.useralerts.screen.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.work.a0_2
import at.syrodor.R
import at.syrodor.models.profile.useralert.UserAlertOrigin
import at.syrodor.screenmodels.profile.useralert.JobsUserAlertDetailScreenModel
import at.syrodor.useralerts.um.useralertdetail.IntegrationModalShownTracker
import at.syrodor.useralerts.um.useralertdetail.UserAlertDeleteError
import at.syrodor.useralerts.um.useralertdetail.UserAlertDeleteUm
import at.syrodor.useralerts.um.useralertdetail.UserAlertDeleted
import at.syrodor.useralerts.um.useralertdetail.UserAlertDeleting
import at.syrodor.useralerts.um.useralertdetail.UserAlertUpdateError
import at.syrodor.useralerts.um.useralertdetail.UserAlertUpdated
import at.syrodor.useralerts.um.useralertdetail.UserAlertUpdating
import at.syrodor.whlog.LogCategory
import com.bumptech.glide.d_2
import connectivity.isOffline
import databinding.ScreenJobsUserAlertDetailBinding
import de.daltalix.lib.iomb.measurements.common.c_2
import dialogs.DialogButtonListener
import drawables.loadIcon
import io.reactivex.internal.observers.h_2
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import notificationchannel.NotificationChannelListener
import notificationchannel.NotificationChannelView
import screenflow.Screen
import screenflow.ScreenFlow
import screenstate.StateDelegate
import strings.getStringRes
import viewhelpers.applyBottomInset
import viewhelpers.applyTopInset
import viewhelpers.setOnClickAction
import visibility.setGone
import java.util.HashMap

class JobsUserAlertDetailScreen(screenFlow: ScreenFlow) : Screen(screenFlow), DialogButtonListener, NotificationChannelListener, Toolbar.OnMenuItemClickListener {
    private lateinit var binding: ScreenJobsUserAlertDetailBinding
    override val job: Job by c_2(17)
    private val backNavigable = true
    /**
     * Pending on/off state per channel id, kept apart from the alert until saveAlert copies it
     * over; null until setupViews fills it.
     */
    var channelStateMap: HashMap<String, Boolean>? by StateDelegate<HashMap<String, Boolean>?>(this, 1).apply { value = null }
    var screenModel: JobsUserAlertDetailScreenModel? by StateDelegate<JobsUserAlertDetailScreenModel?>(this, 1).apply { value = null }
    /**
     * Created on first use, guarded so concurrent first access builds a single instance.
     */
    private val jobsUserAlertDetailVm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JobsUserAlertDetailVm(this) }
    private lateinit var deleteUm: UserAlertDeleteUm
    private lateinit var updateUm: IntegrationModalShownTracker

    companion object {
        /**
         * Key under which setupViews looks up the screen model in savedInstanceState.
         */
        const val BUNDLE_JOBS_USER_ALERT_DETAIL_SCREEN_MODEL = "BUNDLE_JOBS_USER_ALERT_DETAIL_SCREEN_MODEL"
        /**
         * Result key carrying the deleted alert's id as a Long.
         */
        const val DELETED_USER_ALERT_ID_FROM_DETAIL_SCREEN = "DELETED_USER_ALERT_ID_FROM_DETAIL_SCREEN"
        const val IS_USER_ALERT_UPDATED_FROM_DETAIL_SCREEN = "IS_USER_ALERT_UPDATED_FROM_DETAIL_SCREEN"
        /**
         * JOBS_COMPANY_FOLLOWED and JOBS_COMPANY_NOT_FOLLOWED are the two values
         * getBuildResultBundle stores under "BUNDLE_JOBS_COMPANY_FOLLOW_STATUS".
         */
        const val JOBS_COMPANY_FOLLOWED = "JOBS_COMPANY_FOLLOWED"
        const val JOBS_COMPANY_NOT_FOLLOWED = "JOBS_COMPANY_NOT_FOLLOWED"
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        // Inflated without attaching to layout; the root is returned for the caller to place.
        binding = ScreenJobsUserAlertDetailBinding.inflate(inflater, layout, false)
        binding.toolBar.setNavigationIcon(loadIcon(R.raw.icon_x))
        binding.toolBar.inflateMenu(R.menu.screen_apply)
        binding.toolBar.setOnMenuItemClickListener(this)
        binding.toolBar.menu?.findItem(R.id.menu_apply)?.apply { icon = this@JobsUserAlertDetailScreen.loadIcon(R.raw.icon_check_toolbar) }
        return binding.root
    }

    override fun trackScreenView() {
        // Does nothing while screenModel is null.
        screenModel?.run { jobsUserAlertDetailVm.trackScreenView(origin, alert.verticalId) }
    }

    override fun updateUiForState(forced: Boolean) {
        launch {
            // Each delete state is handled in order inside its own coroutine, independent of the
            // update loop below.
            for (state in deleteUm.states) {
                when (state) {
                    is UserAlertDeleting -> { showProgress(getStringRes(R.string.delete_useralert)) }
                    is UserAlertDeleted -> {
                        state.response.alertId.let { alertId ->
                            getKeyboardController().hide()
                            hideProgress()
                            // Navigates back only if the response id matches the alert shown here;
                            // a response for another id just hides the progress and stays.
                            if (screenModel?.alert?.id == alertId) {
                                screenFlow.goBack(Bundle().apply { putLong(DELETED_USER_ALERT_ID_FROM_DETAIL_SCREEN, alertId) })
                            }
                        }
                    }
                    is UserAlertDeleteError -> {
                        hideProgress()
                        a0_2.g0(this@JobsUserAlertDetailScreen, state.errorMessage)
                    }
                }
            }
        }
        launch {
            for (state in updateUm.states) {
                when (state) {
                    is UserAlertUpdating -> { if (d_2.C(screenModel)) showProgress(getStringRes(R.string.save_useralert)) else showProgress(null) }
                    is UserAlertUpdated -> {
                        getKeyboardController().hide()
                        hideProgress()
                        // When d_2.C(screenModel) holds, a toast is shown and the follow-status
                        // result is returned; otherwise the result only flags that the alert was
                        // updated.
                        if (d_2.C(screenModel)) {
                            Toast.makeText(activity, getStringRes(R.string.useralert_detail_saved_info), Toast.LENGTH_SHORT).show()
                            screenFlow.goBack(getBuildResultBundle(true))
                        } else {
                            screenFlow.goBack(Bundle().apply { putBoolean(IS_USER_ALERT_UPDATED_FROM_DETAIL_SCREEN, true) })
                        }
                    }
                    is UserAlertUpdateError -> {
                        hideProgress()
                        a0_2.g0(this@JobsUserAlertDetailScreen, state.errorMessage)
                    }
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A model found in savedInstanceState replaces the current one; with no saved state or no
        // entry, the existing screenModel is kept.
        screenModel = savedInstanceState?.let { d_2.s(it, BUNDLE_JOBS_USER_ALERT_DETAIL_SCREEN_MODEL, JobsUserAlertDetailScreenModel::class.java) } ?: screenModel
        // The company-search-agent title wins over the d_2.C check; the detail title is the
        // fallback, also when screenModel is null.
        binding.toolBar.title = getStringRes(if (screenModel?.isCompanySearchAgent == true) R.string.screen_useralert_title_company else if (d_2.C(screenModel)) R.string.screen_useralert_title_activate else R.string.screen_useralert_title_detail)
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        deleteUm = createUseCaseModel(UserAlertDeleteUm::class.java) { UserAlertDeleteUm(this) }
        updateUm = createUseCaseModel(IntegrationModalShownTracker::class.java) { IntegrationModalShownTracker(this) }

        // Without a model the title field stays editable.
        binding.useralertTitle.isEnabled = screenModel?.alert?.isTitleEditable ?: true
        screenModel?.let { binding.useralertTitle.setText(it.alert.description) }
        // Puts the cursor after the description, e.g. position 7 for "Android", or 0 when there is
        // none.
        binding.useralertTitle.setSelection(screenModel?.alert?.description?.length ?: 0)
        if (d_2.C(screenModel)) binding.useralertDetailDelete.setGone()
        // An existing map is reused, so pending toggles survive setupViews running again instead
        // of being reset to the alert's stored values.
        if (channelStateMap == null) {
            channelStateMap = HashMap()
            screenModel?.alert?.userAlertChannelList?.forEach { channelStateMap?.put(it.id, it.isActivated) }
        }
        var first = true
        screenModel?.alert?.userAlertChannelList?.forEach { entity ->
            NotificationChannelView(activity).also { notificationChannelView ->
                notificationChannelView.bind(entity, channelStateMap?.get(entity.id) ?: false)
                notificationChannelView.setListener(this)
                // every channel but the first is preceded by a separator
                if (!first) activity.layoutInflater.inflate(R.layout.widget_user_alert_notification_channel_separator, binding.useralertNotificationChannelList, false).let { separator -> binding.useralertNotificationChannelList.addView(separator) }
                binding.useralertNotificationChannelList.addView(notificationChannelView)
            }
            first = false
        }
        binding.useralertDetailSave.setOnClickListener { saveAlert() }
        binding.useralertDetailDelete.setOnClickAction(this) { showConfirmDialog(R.id.dialog_useralert_delete) }
        binding.toolBar.applyTopInset()
        binding.scrollView.applyBottomInset()
    }

    override fun onDialogButtonClicked(buttonId: Int, dialogId: Int, bundle: Bundle?) {
        when (dialogId) {
            // Only the yes button of the delete dialog acts; every other button or dialog is
            // ignored.
            R.id.dialog_useralert_delete -> if (buttonId == R.id.dialog_button_yes) {
                Logger.log(LogCategory.USER_ACTION, this, "clicked yes in dialog_useralert_delete")
                screenModel?.alert?.let { deleteUm.delete(it) }
            }
        }
    }

    /**
     * The forced flag is ignored; job is cancelled either way.
     */
    override fun cancelJobs(forced: Boolean) = job.cancel()

    override fun onBackPressed(): Boolean {
        getKeyboardController().hide()
        screenModel?.run {
            // When d_2.C holds, leaving via back calls deleteSilently on the alert before
            // navigating.
            if (d_2.C(this)) deleteUm.deleteSilently(alert)
        }
        // Back always reports the company as not followed, or null when the origin is not
        // ADVERT_JOB; returning true marks the press as handled.
        screenFlow.goBack(getBuildResultBundle(false))
        return true
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Any menu item counts as handled, though only the apply item saves.
        if (item?.itemId == R.id.menu_apply) saveAlert()
        return true
    }

    override fun canNavigateBack() = backNavigable

    fun saveAlert() {
        Logger.log(LogCategory.USER_ACTION, this, "clicked save alert")
        // Offline check comes first, so nothing is tracked or saved without a connection.
        if (isOffline(activity)) {
            a0_2.g0(this, h_2.w(activity))
            return
        }
        // Tracking happens before the change check, so it also fires when nothing ends up being
        // updated.
        screenModel?.let { jobsUserAlertDetailVm.trackSave(it.tmsValues, it.alert, it.origin, channelStateMap, d_2.C(it)) }
        var hasChanged = false
        // return@forEach only ends the current lambda call, so the loop still visits the remaining
        // channels; once set, hasChanged stays true.
        screenModel?.alert?.userAlertChannelList?.takeIf { it.isNotEmpty() }?.forEach { entity ->
            if (channelStateMap?.get(entity.id) != entity.isActivated) {
                hasChanged = true
                return@forEach
            }
        }
        // The elvis binds before !=, so a missing description compares as "". E.g. title "Java"
        // against description "Kotlin" triggers an update; an empty title with unchanged channels
        // does not.
        if (hasChanged || (binding.useralertTitle.text.toString().isNotEmpty() && binding.useralertTitle.text.toString() != screenModel?.alert?.description ?: "")) {
            screenModel?.alert?.let {
                // An empty title leaves the description as it was.
                binding.useralertTitle.text.toString().takeIf { title -> title.isNotEmpty() }?.let { title -> it.description = title }
                // Channels missing from the map keep their current isActivated value.
                screenModel?.alert?.userAlertChannelList?.forEach { entity -> channelStateMap?.get(entity.id)?.let { entity.isActivated = it } }
                // The outcome comes back through updateUm.states and is handled in
                // updateUiForState.
                updateUm.update(it)
            }
        } else {
            // Without changes the screen closes at once as if saved, with the toast only when
            // d_2.C holds.
            if (d_2.C(screenModel)) Toast.makeText(activity, getStringRes(R.string.useralert_detail_saved_info), Toast.LENGTH_SHORT).show()
            screenFlow.goBack(getBuildResultBundle(true))
        }
    }

    /**
     * Only alerts from ADVERT_JOB get a follow-status Bundle; every other origin yields null.
     */
    fun getBuildResultBundle(isCompanyFollowed: Boolean): Bundle? =
        if (screenModel?.origin == UserAlertOrigin.ADVERT_JOB) Bundle().apply { putString("BUNDLE_JOBS_COMPANY_FOLLOW_STATUS", if (isCompanyFollowed) JOBS_COMPANY_FOLLOWED else JOBS_COMPANY_NOT_FOLLOWED) } else null

    override fun onChannelStateChanged(channelId: String?, activate: Boolean) {
        // A null channelId or a null map stores nothing; the change reaches the alert only when
        // saveAlert runs.
        channelId?.let {
            channelStateMap?.put(it, activate)
            Logger.log(LogCategory.USER_ACTION, this, "changed notification channel $it to $activate")
        }
    }
}
