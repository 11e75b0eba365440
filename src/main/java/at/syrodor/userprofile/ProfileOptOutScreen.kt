/*
 * A settings screen where the user switches five profile contact preferences on and off and saves
 * them through a use case model. afterInflate gets the model and either builds the layout from
 * restored user data or asks the model to load it. onResume launches a coroutine that reacts to
 * each model state: loaded data builds the layout, Loading shows an indicator, a successful save
 * sets a result bundle, and an error shows a message. Checkbox taps change the shared userData
 * object in place, and both the toolbar save item and the save button pass that same object to the
 * model.
 */
package at.syrodor.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group

import at.syrodor.CoroutineScreen
import at.syrodor.JobHolder
import at.syrodor.R
import at.syrodor.convenience.colorOf
import at.syrodor.convenience.dpToPx
import at.syrodor.convenience.drawableOf
import at.syrodor.convenience.getLocalizedString
import at.syrodor.convenience.gone
import at.syrodor.convenience.isNotNull
import at.syrodor.convenience.isNull
import at.syrodor.convenience.setAllOnClickListener
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.convenience.shapes.shape
import at.syrodor.convenience.visible
import at.syrodor.injection.ServiceDelegate
import at.syrodor.messaging.ScreenMessaging
import at.syrodor.network.networkusecases.user.UserData
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenflow_legacy.ScreenFlow
import at.syrodor.tracking.pulse.WHPulse
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.tracking.xiti.Tracker
import at.syrodor.useralert.screen.list.UserAlertListScreen
import at.syrodor.userprofile.um.profiledata.SaveProfileDataState
import at.syrodor.userprofile.um.profiledata.SaveProfileDataUseCaseModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileOptOutScreen(screenFlow: ScreenFlow) : Screen(screenFlow), CoroutineScreen, ScreenMessaging {
    override val job: Job by JobHolder()
    override val backEnabled: Boolean = true
    override val activity: AppCompatActivity = screenFlow.activity
    private val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    private val pulse: WHPulse by ServiceDelegate(WHPulse::class.java, "NONE", true, null)
    /**
     * Held through restoreState with a null default; afterInflate checks it to decide whether
     * initial data still has to be loaded.
     */
    private var userData: UserData? by restoreState<UserData?>(null)
    /**
     * Assigned in afterInflate, so setupLayout, onSaveState and onResume must run after it or they
     * throw on access.
     */
    private lateinit var saveProfileDataUM: SaveProfileDataUseCaseModel

    private fun setupLayout() {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(drawableOf(2131755157))
        toolbar.setNavigationOnClickListener {
            screenFlow.navigateBack()
        }
        toolbar.inflateMenu(2131558410)
        val findItem = toolbar.menu.findItem(R.id.menu_save)
        findItem.setIcon(drawableOf(2131755064))
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_save) {
                // Saving does nothing while userData is still null.
                userData?.let { saveProfileDataUM.saveProfileData(it) }
                true
            } else {
                false
            }
        }
        val saveButton = view.findViewById<TextView>(R.id.screenProfileOptOutSave)
        saveButton.background = ShapeFactory.createRipple {
            content(shape {
                cornerRadius(dpToPx(5.0f))
                fillColor(colorOf(2131100759))
            })
        }
        saveButton.setOnClickListener {
            userData?.let { saveProfileDataUM.saveProfileData(it) }
        }
        val group = view.findViewById<Group>(R.id.optOutReceiveNewsletter)
        group.setAllOnClickListener {
            // The newsletter and chat flags are nullable and null counts as off. A first tap on a
            // null flag checks the box and stores true, and a second tap stores false.
            val receiveNewsletter = userData?.receiveNewsletter ?: false
            view.findViewById<CheckBox>(R.id.optOutReceiveNewsletterCheckbox).isChecked = !receiveNewsletter
            userData?.receiveNewsletter = !receiveNewsletter
        }
        val group2 = view.findViewById<Group>(R.id.optOutReceiveEmailForChat)
        group2.setAllOnClickListener {
            val receiveEmailForChat = userData?.receiveEmailForChat ?: false
            view.findViewById<CheckBox>(R.id.optOutReceiveEmailForChatCheckbox).isChecked = !receiveEmailForChat
            userData?.receiveEmailForChat = !receiveEmailForChat
        }
        val group3 = view.findViewById<Group>(R.id.editOptOutPersonalUpdates)
        group3.setAllOnClickListener {
            // These three flags are not nullable, so let only skips the tap when userData is null.
            // In that case the checkbox keeps its current state.
            userData?.receivePersonalUpdates?.let { receivePersonalUpdates ->
                view.findViewById<CheckBox>(R.id.editOptOutPersonalUpdatesCheckbox).isChecked = !receivePersonalUpdates
                userData?.receivePersonalUpdates = !receivePersonalUpdates
            }
        }
        val group4 = view.findViewById<Group>(R.id.editOptOutTippsUpdates)
        group4.setAllOnClickListener {
            userData?.receiveTippsTricks?.let { receiveTippsTricks ->
                view.findViewById<CheckBox>(R.id.editOptOutTippsCheckbox).isChecked = !receiveTippsTricks
                userData?.receiveTippsTricks = !receiveTippsTricks
            }
        }
        val group5 = view.findViewById<Group>(R.id.editOptOutTrendsUpdates)
        group5.setAllOnClickListener {
            userData?.receiveTrendsProductNews?.let { receiveTrendsProductNews ->
                view.findViewById<CheckBox>(R.id.editOptOutTrendsCheckbox).isChecked = !receiveTrendsProductNews
                userData?.receiveTrendsProductNews = !receiveTrendsProductNews
            }
        }
        view.findViewById<TextView>(R.id.optOutUserprofilePersonalSearchAgents).setOnClickListener {
            screenFlow.navigateTo(UserAlertListScreen(screenFlow))
        }
        // Syncs the checkboxes with the current data once the listeners are set. Null newsletter
        // or chat flags show as unchecked.
        val data = userData
        if (data != null) {
            view.findViewById<CheckBox>(R.id.optOutReceiveNewsletterCheckbox).isChecked = data.receiveNewsletter ?: false
            view.findViewById<CheckBox>(R.id.optOutReceiveEmailForChatCheckbox).isChecked = data.receiveEmailForChat ?: false
            view.findViewById<CheckBox>(R.id.editOptOutPersonalUpdatesCheckbox).isChecked = data.receivePersonalUpdates
            view.findViewById<CheckBox>(R.id.editOptOutTippsCheckbox).isChecked = data.receiveTippsTricks
            view.findViewById<CheckBox>(R.id.editOptOutTrendsCheckbox).isChecked = data.receiveTrendsProductNews
        }
    }

    override fun trackView() {
        xiti.track(Tracker.CategoryTrackingEvent.profileOptOut(), null)
        pulse.trackProfileOptOut()
    }

    override fun onSaveState() {
        super.onSaveState()
        // Writes the model's own state into the screen's state bundle. The model reads the same
        // bundle when it is built in afterInflate.
        saveProfileDataUM.saveState(stateBundle)
    }

    override fun onPause(flag: Boolean) {
        job.cancel()
    }

    override fun onResume(flag: Boolean) {
        super.onResume(flag)
        // reacts to every state the use case model emits
        launch {
            // The loop suspends between states and ends only when the source stops or the
            // coroutine is cancelled.
            for (state in saveProfileDataUM.states()) {
                when (state) {
                    is SaveProfileDataState.InitialDataLoaded -> {
                        userData = state.userData
                        // setupLayout runs again each time this state arrives. It rebinds every
                        // listener and re-reads the checkboxes from the new userData.
                        setupLayout()
                        // The loading view stays on screen for 200 ms after the layout has been
                        // bound.
                        delay(200L)
                        view.findViewById<FrameLayout>(R.id.loadingView).gone()
                    }
                    is SaveProfileDataState.Loading -> {
                        // A Loading state picks one of two indicators: a progress dialog with a
                        // localized text, or the full-screen loading view.
                        if (state.showProgressDialog) {
                            showProgressDialog(getLocalizedString(2131821548))
                        } else {
                            view.findViewById<FrameLayout>(R.id.loadingView).visible()
                        }
                    }
                    is SaveProfileDataState.SavedProfileData -> {
                        // The saved data replaces the local copy, so any later toggles and saves
                        // work on what the model returned.
                        userData = state.userData
                        Toast.makeText(context, 2131821015, Toast.LENGTH_SHORT).show()
                        val flow = screenFlow
                        val bundle = Bundle()
                        // The saved data goes back under the key "USER_DATA" as this screen's
                        // result. It is reset on every successful save.
                        bundle.putSerializable("USER_DATA", userData)
                        flow.setResultBundle(bundle)
                        dismissProgressDialog()
                    }
                    is SaveProfileDataState.Error -> {
                        // Both indicators are cleared, because either one may be showing depending
                        // on the Loading state that came before.
                        view.findViewById<FrameLayout>(R.id.loadingView).gone()
                        dismissProgressDialog()
                        showErrorMessage(state.errorMessage)
                    }
                }
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(2131493216, parent, false)
    }

    override fun afterInflate(bundle: Bundle?) {
        // The factory lambda gets the stateBundle, which lets the model rebuild its state from
        // what onSaveState stored.
        saveProfileDataUM = obtainUseCaseModel(SaveProfileDataUseCaseModel::class.java) {
            SaveProfileDataUseCaseModel(stateBundle)
        }
        // Restored data skips the load. Otherwise the loading view is hidden first, and the
        // model's Loading state can show it again.
        if (isNotNull(userData)) {
            setupLayout()
        } else {
            view.findViewById<FrameLayout>(R.id.loadingView).gone()
            saveProfileDataUM.loadInitialData()
        }
    }

    override fun onScreenResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        super.onScreenResult(requestCode, resultCode, bundle)
        // The screen leaves only when this result code comes back and no profile data has been
        // loaded yet.
        if (resultCode == 2131296999 && isNull(userData)) {
            screenFlow.navigateBack()
        }
    }
}
