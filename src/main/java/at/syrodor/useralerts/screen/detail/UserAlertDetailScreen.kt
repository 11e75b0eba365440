/*
 * Edits or creates one user alert. It takes the alert model from saved state and loads the alert
 * options through a use-case model. From those options it builds a description field, frequency
 * chips and one notification switch per channel. onInitArguments creates the four use-case models
 * and starts the options fetch; onResumeScreen then launches one coroutine per model that drains
 * its state channel, and onPauseScreen cancels the job. The chosen frequency key and the channel
 * switch states stay in screen fields until saveAlert writes them onto the alert and calls create
 * or update. Delete and notification-prompt answers arrive through notifyResult.
 */
package at.syrodor.useralerts.screen.detail

import at.syrodor.whlog.WhLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.customviews.widgets.ClearableEditText
import at.syrodor.models.profile.useralert.dtos.UserAlertOptions
import at.syrodor.network_usecasemodels.useralert.UserAlertOptionsUseCaseModel
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.segment.event.constants.SegmentAction
import at.syrodor.useralerts.um.useralertdetail.UserAlertCreateUseCaseModel
import at.syrodor.useralerts.um.useralertdetail.UserAlertSimpleDeleteUseCaseModel
import at.syrodor.useralerts.um.useralertdetail.UserAlertUpdateUseCaseModel
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.dialogs.DialogButton
import at.syrodor.useralert.widget.UserAlertNotificationChannel
import at.syrodor.useralerts.um.useralertdetail.UserAlertSimpleDeleteState
import at.syrodor.useralerts.um.useralertdetail.UserAlertUpdateState
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.ComposeOwner
import unnamed.ResourceUtils
import unnamed.DetailUmLoading
import unnamed.UserAlertDetailBinding
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getParcelableCompat
import unnamed.setVisible
import unnamed.showErrorMessage
import unnamed.ErrorState
import unnamed.GeneralUtils
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import unnamed.CachedPropertyDelegate
import unnamed.KeyboardHider
import unnamed.ScreenNavigator
import unnamed.UserAlertCreated
import unnamed.UserAlertCreating
import unnamed.UserAlertDetailPianoEvents
import unnamed.UserAlertOptionsError
import unnamed.UserAlertOptionsLoaded
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils5
import unnamed.ErrorMessageProvider
import unnamed.addFlowChildren
import unnamed.UserAlertSegmentTracker
import connectivity.ConnectivityUtils

class UserAlertDetailScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope, Toolbar.OnMenuItemClickListener {

	companion object {}

	/**
	 * The four use-case models are assigned only in onInitArguments, so reading any of them
	 * earlier, such as from onResumeScreen's loops, throws UninitializedPropertyAccessException.
	 */
	lateinit var deleteUm: UserAlertSimpleDeleteUseCaseModel

	lateinit var updateUm: UserAlertUpdateUseCaseModel

	lateinit var createUm: UserAlertCreateUseCaseModel

	lateinit var userAlertOptionsUcm: UserAlertOptionsUseCaseModel
	/**
	 * Assigned in createView; onInitArguments and every handler read it, so they depend on
	 * createView having run first.
	 */
	lateinit var binding: UserAlertDetailBinding
	/**
	 * Null until an options Loaded state arrives; with null options, saveAlert resolves the
	 * selected frequency to "".
	 */
	var userAlertOptions: UserAlertOptions? = null
	/**
	 * onPauseScreen cancels this job, which ends the state-channel loops started in
	 * onResumeScreen.
	 */
	override val job: Job by JobDelegate()
	val isRetained = true
	/**
	 * Maps a channel id to the switch state that saveAlert writes back. It stays null until
	 * renderNotificationChannels creates it, and while it is null the puts in onChannelToggled and
	 * notifyResult do nothing.
	 */
	var channelStateMap: HashMap<String, Boolean>? by CachedPropertyDelegate<HashMap<String, Boolean>?>(this, 1).apply { value = null }
	var screenModel: ComposeOwner? by CachedPropertyDelegate<ComposeOwner?>(this, 1).apply { value = null }
	val viewModelLazy = inject<UserAlertSegmentTracker>()
	val viewModel: UserAlertSegmentTracker
		get() = viewModelLazy.value
	/**
	 * Starts empty and is replaced in setupUserAlertOptions by one inflated chip per frequency
	 * option, each tagged with its option key.
	 */
	var frequencyButtons: List<TextView>? = ArrayList<TextView>()
	/**
	 * Holds the key of the selected chip. saveAlert looks it up among the options, so a key that
	 * is not listed saves "" as every channel's frequency.
	 */
	private var frequencyButtonClickedId: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
	val tooltipHelper = UserAlertDetailTooltipManager(
		hostCallbacks,
		get<PicRecFurnitureTooltipsStore>(),
		this
	)
	val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(hostCallbacks)
	/**
	 * False when the screen model or its alert is missing, so such a screen follows the
	 * existing-alert paths.
	 */
	val isNewAlert: Boolean
		get() = screenModel?.alert?.isNew ?: false

	override fun onInitArguments(savedInstanceState: Bundle?) {
		// A model from a saved bundle replaces the current one. With a null bundle, as in the
		// retry handler, the existing screenModel is kept.
		screenModel = savedInstanceState?.let {
			it.getParcelableCompat("BUNDLE_USER_ALERT_DETAIL_SCREEN_MODEL", ComposeOwner::class.java)
		} ?: screenModel
		// The first matching branch wins. A seller search agent gets one of two seller titles even
		// when it is new; the new-alert title applies only after both agent checks fail.
		binding.toolbar.setTitle(
			when {
				screenModel?.alert?.isSellerSearchAgent == true -> {
					if (screenModel?.alert?.isSeller == true) {
						getString(2131953584)

					} else {
						getString(2131953585)
					}
				}

				screenModel?.alert?.isJobsCompanyFollowAgent == true -> getString(2131953581)
				isNewAlert -> getString(2131953580)
				else -> getString(2131953582)
			})

		// The navigation arrow saves instead of closing. It can therefore show the network error
		// or the push dialog, or send an update.
		binding.toolbar.setNavigationOnClickListener {
			saveAlert()
		}

		deleteUm = getUseCaseModel(UserAlertSimpleDeleteUseCaseModel::class.java) { UserAlertSimpleDeleteUseCaseModel(initArgs) }
		updateUm = getUseCaseModel(UserAlertUpdateUseCaseModel::class.java) { UserAlertUpdateUseCaseModel(initArgs) }
		createUm = getUseCaseModel(UserAlertCreateUseCaseModel::class.java) { UserAlertCreateUseCaseModel(initArgs) }
		userAlertOptionsUcm = getUseCaseModel(UserAlertOptionsUseCaseModel::class.java) { UserAlertOptionsUseCaseModel(initArgs) }
		// The link may be null when screenModel is null; the fetch is started anyway.
		userAlertOptionsUcm.fetchUserAlertOptions(screenModel?.userAlertOptionsLink)
		// Retry reruns the whole setup with a null bundle: the model is kept, the title is reset,
		// the models are requested again and the options are fetched again.
		binding.loadingView.setOnButtonErrorViewRetryClick {
			onInitArguments(null)
		}
	}

	override fun onResumeScreen(isRestore: Boolean) {
		launch {
			// Each for loop suspends until the next state and ends only when the channel closes or
			// the coroutine is cancelled.
			for (state in deleteUm.stateChannel) {
				when (state) {
					is UserAlertSimpleDeleteState.Deleting -> showProgress(getString(2131952111))
					is UserAlertSimpleDeleteState.Deleted -> {
						val alertId = state.userAlertDeleteResult.alertId
						KeyboardHider(host).hideKeyboard()
						hideProgress()
						// Only a deletion of this screen's own alert pops back and passes its id.
						// For any other id, the keyboard and progress are hidden and the screen
						// stays.
						if (screenModel?.alert?.id == alertId) {
							val args = Bundle().apply { putLong("DELETED_USER_ALERT_ID_FROM_DETAIL_SCREEN", alertId) }
							ScreenNavigator.popToScreenWithDefaults(host, args, 2)
						}
					}

					is UserAlertSimpleDeleteState.Error -> {
						hideProgress()
						showErrorMessage(state.errorMessage)
					}
				}
			}
		}

		launch {
			for (state in updateUm.stateChannel) {
				when (state) {
					is UserAlertUpdateState.Updating -> {
						// Only new alerts get a progress message; existing ones get progress with
						// null text.
						if (isNewAlert) {
							showProgress(getString(2131953567))
						} else {
							showProgress(null)
						}
					}

					is UserAlertUpdateState.Updated -> {
						// The updated alert is the screen model's, which saveAlert wrote and sent.
						val entity = screenModel?.alert
						viewModel.trackUserAlertAction(entity, SegmentAction.UPDATED)
						finishWithSuccess()
					}

					is UserAlertUpdateState.Error -> {
						hideProgress()
						showErrorMessage(state.errorMessage)
					}
				}
			}
		}

		launch {
			for (state in createUm.stateChannel) {
				when (state) {
					is UserAlertCreating -> {
						if (isNewAlert) {
							showProgress(getString(2131953567))
						} else {
							showProgress(null)
						}
					}

					is UserAlertCreated -> {
						// Create tracks the entity carried in the state, while update tracks the
						// screen model's alert.
						val entity = state.userAlertEntity
						viewModel.trackUserAlertAction(entity, SegmentAction.CREATED)
						finishWithSuccess()
					}

					is ErrorState -> {
						hideProgress()
						showErrorMessage(state.error)
					}
				}
			}
		}

		launch {
			for (state in userAlertOptionsUcm.stateChannel) {
				// The loading view receives every state before the branch runs. The options
				// container is visible only after Loaded.
				binding.loadingView.setUmState(state)
				when (state) {
					is DetailUmLoading -> binding.optionsContainer.visibility = View.GONE
					is UserAlertOptionsLoaded -> {
						binding.optionsContainer.visibility = View.VISIBLE
						userAlertOptions = state.options
						// Every Loaded state rebuilds the chips, the description and the channel
						// rows from these options.
						setupUserAlertOptions(state.options)
					}

					is UserAlertOptionsError -> binding.optionsContainer.visibility = View.GONE
				}
			}
		}
	}

	override fun notifyResult(requestType: Int, result: Int, args: Bundle?) {
		when {
			// The first branch, logged as the delete dialog's yes, deletes the screen's alert when
			// there is one. It does nothing when the alert is null.
			result == 2131362773 && requestType == 2131362709 -> {
				WhLogger.log(LogCategory.USER_ACTION, this, "clicked yes in dialog_useralert_delete")
				screenModel?.alert?.let { deleteUm.simpleDelete(it) }
			}

			// For the dialog built in saveAlert, result carries its dialog id and requestType
			// carries the pressed button's id. The positive button opens this app's notification
			// settings through the standard action and package extra.
			result == 2131362734 && requestType == 2131362709 -> {
				val intent = Intent()
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
				intent.putExtra("android.provider.extra.APP_PACKAGE", hostCallbacks.packageName)
				hostCallbacks.startActivity(intent)
			}

			// The negative button switches push off and redraws the rows. The next save then skips
			// the dialog, because push is no longer true.
			result == 2131362734 && requestType == 2131362701 -> {
				channelStateMap?.put("push", false)
				renderNotificationChannels()
			}
		}
	}

	/**
	 * A toggled channel row records its state; saveAlert compares and writes these states.
	 */
	fun onChannelToggled(id: String?, isActive: Boolean) {
		if (id != null) {
			channelStateMap?.put(id, isActive)
		}
	}

	/**
	 * Returns true for every item, so clicks on items other than save also count as handled.
	 */
	override fun onMenuItemClick(item: MenuItem?): Boolean {
		if (item?.itemId == 2131363348) {
			saveAlert()
		}
		return true
	}

	override fun bindViews() {
		viewModel.userAlertContext.trackPageDisplay(UserAlertDetailPianoEvents.pageViewEvents)
	}

	override fun onPauseScreen(rotate: Boolean) {
		job.cancel()
	}

	override fun createView(inflater: LayoutInflater, mainContainer: FrameLayout): View {
		val view = inflater.inflate(2131558910, mainContainer, false)
		// Every view of the layout is required, as in a generated view binding
		fun missingView(id: Int) = NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
		val optionsContainer = ViewBindings.findChildViewById<View>(view, 2131362609) as LinearLayout? ?: throw missingView(2131362609)
		val scrollView = ViewBindings.findChildViewById<View>(view, 2131363903) as ScrollView? ?: throw missingView(2131363903)
		val toolbar = ViewBindings.findChildViewById<View>(view, 2131364517) as Toolbar? ?: throw missingView(2131364517)
		val loadingView = ViewBindings.findChildViewById<View>(view, 2131364608) as UserAlertDetailLoadingView? ?: throw missingView(2131364608)
		val helpLink = ViewBindings.findChildViewById<View>(view, 2131364637) as TextView? ?: throw missingView(2131364637)
		val saveButton = ViewBindings.findChildViewById<View>(view, 2131364638) as FormsButton? ?: throw missingView(2131364638)
		val settings = ViewBindings.findChildViewById<View>(view, 2131364639) as ConstraintLayout? ?: throw missingView(2131364639)
		val frequencyLabel = ViewBindings.findChildViewById<View>(view, 2131364640) as TextView? ?: throw missingView(2131364640)
		val frequencyHeader = ViewBindings.findChildViewById<View>(view, 2131364641) as TextView? ?: throw missingView(2131364641)
		val notificationContainer = ViewBindings.findChildViewById<View>(view, 2131364654) as LinearLayout? ?: throw missingView(2131364654)
		val notificationHeader = ViewBindings.findChildViewById<View>(view, 2131364655) as TextView? ?: throw missingView(2131364655)
		val descriptionInput = ViewBindings.findChildViewById<View>(view, 2131364662) as ClearableEditText? ?: throw missingView(2131364662)
		// The root is cast to RelativeLayout, so a layout with a different root type fails here
		// with ClassCastException.
		binding = UserAlertDetailBinding(
			view as RelativeLayout,
			optionsContainer,
			scrollView,
			toolbar,
			loadingView,
			helpLink,
			saveButton,
			settings,
			frequencyLabel,
			frequencyHeader,
			notificationContainer,
			notificationHeader,
			descriptionInput
		)
		toolbar.navigationIcon = ResourceUtils.createIconDrawable(this, 2131886194)
		toolbar.inflateMenu(2131689475)
		toolbar.setOnMenuItemClickListener(this)
		toolbar.menu?.findItem(2131363348)
			?.setIcon(ResourceUtils.createIconDrawable(this, 2131886113))
		// The toolbar pads for the top inset, and both the scroll view and the loading view pad
		// for the bottom inset.
		binding.toolbar.applyTopInsets()
		binding.scrollView.applyBottomInsets()
		binding.loadingView.applyBottomInsets()

		return binding.root
	}

	/**
	 * Besides answering true, this hides the keyboard and pops back with the same call that an
	 * unchanged save uses.
	 */
	override fun shouldAddToBackStack(): Boolean {
		KeyboardHider(host).hideKeyboard()
		ScreenNavigator.popToScreenWithDefaults(host, null, 3)
		return true
	}

	fun finishWithSuccess() {
		KeyboardHider(host).hideKeyboard()
		hideProgress()
		// A new alert shows a toast before popping. An alert with verticalId 1 passes a followed
		// status with mode 2, and any other new alert pops with no bundle and mode 3. Existing
		// alerts pass an updated flag with mode 2.
		if (screenModel?.alert?.isNew == true) {
			Toast.makeText(hostCallbacks, getString(2131953962), Toast.LENGTH_SHORT).show()
			if (screenModel?.alert?.verticalId == 1) {
				ScreenNavigator.popToScreenWithDefaults(host, Bundle().apply {
					putString("BUNDLE_JOBS_COMPANY_FOLLOW_STATUS", "JOBS_COMPANY_FOLLOWED")
				}, 2)
			} else {
				ScreenNavigator.popToScreenWithDefaults(host, null, 3)
			}
			return
		}
		ScreenNavigator.popToScreenWithDefaults(host, Bundle().apply {
			putBoolean("IS_USER_ALERT_UPDATED_FROM_DETAIL_SCREEN", true)
		}, 2)
	}

	fun selectFrequencyButton(frequencyButton: TextView) {
		// A tag that is not a String leaves the id null, which saveAlert then saves as frequency
		// "".
		this.frequencyButtonClickedId = frequencyButton.tag as? String
		frequencyButton.setTextColor(hostCallbacks.getColor(2131100884))
		frequencyButton.background = ShapeFactory.buildGradientDrawable {
			cornerRadius = ViewUtils5.dpToPixels(hostCallbacks, 16F)
			strokeWidth = ViewUtils5.dpToPxInt(hostCallbacks, 1)
			color = ViewUtils5.resolveColorAttr(hostCallbacks, 2130968902)
			strokeColor = ViewUtils5.resolveColorAttr(hostCallbacks, 2130968902)
		}
		// Every other chip is restyled, either muted when frequency options are disabled or in the
		// normal style otherwise. For chips INSTANT and DAILY, selecting DAILY stores "DAILY" and
		// restyles INSTANT.
		frequencyButtons?.filterNot { it.tag == frequencyButton.tag }?.forEach { button ->
			if (userAlertOptions?.disableFrequencyOptions == true) {
				button.setTextColor(hostCallbacks.getColor(2131100822))
				button.background = ShapeFactory.buildGradientDrawable {
					cornerRadius = ViewUtils5.dpToPixels(hostCallbacks, 16F)
					strokeWidth = ViewUtils5.dpToPxInt(hostCallbacks, 1)
					color = hostCallbacks.getColor(2131100821)
					strokeColor = hostCallbacks.getColor(2131100820)
				}
			} else {
				button.setTextColor(hostCallbacks.getColor(2131099694))
				button.background = ShapeFactory.buildGradientDrawable {
					cornerRadius = ViewUtils5.dpToPixels(hostCallbacks, 16F)
					strokeWidth = ViewUtils5.dpToPxInt(hostCallbacks, 1)
					color = hostCallbacks.getColor(2131099694)
					strokeColor = hostCallbacks.getColor(2131100882)
				}
			}
		}

		val selectedFrequency = userAlertOptions?.searchAgentFrequencyOptions?.firstOrNull { it.key == frequencyButton.tag }
		val hint = selectedFrequency?.hint
		// The hint shows only for a non-empty hint on a visible chip, so hidden chips never show
		// one.
		if (!hint.isNullOrEmpty() && frequencyButton.isShown) {
			binding.frequencyLabel.visibility = View.VISIBLE
			binding.frequencyLabel.text = hint
		} else {
			binding.frequencyLabel.visibility = View.GONE
		}

		// A channel is enabled only when the chosen option lists its id. With channelFrequencies
		// ["push"], push is enabled and every other channel is disabled; with no matching option,
		// all channels are disabled. The render then forces the disabled channels to false.
		screenModel?.alert?.userAlertChannelList?.forEach { userAlertChannel ->
			userAlertChannel.isEnabled = selectedFrequency?.channelFrequencies?.contains(userAlertChannel.id) ?: false
		}
		renderNotificationChannels()
	}

	fun saveAlert() {
		WhLogger.log(LogCategory.USER_ACTION, this, "clicked save alert")
		// Order matters: network check, push-permission dialog, tracking, unchanged check, then
		// write and send. Each of the early returns leaves the alert untouched.
		if (!ConnectivityUtils.isNetworkAvailable(hostCallbacks)) {
			showErrorMessage(ErrorMessageProvider.getNetworkError(hostCallbacks))
			return
		}

		// The dialog appears only when the push switch is on but notifications are off at system
		// level. Nothing is saved until a button answers it.
		if (channelStateMap?.get("push") == true && !notificationManager.areNotificationsEnabled()) {
			val dialogBuilder = MessageDialogBuilder()
			dialogBuilder.dialogId = 2131362734
			dialogBuilder.titleId = 2131953969
			dialogBuilder.message = getString(2131953967)
			dialogBuilder.positiveButton = DialogButton().apply {
				buttonId = 2131362709
				textId = 2131953968
			}
			dialogBuilder.negativeButton = DialogButton().apply {
				buttonId = 2131362701
				textId = 2131953966
			}
			createMessageDialog(dialogBuilder).show(hostCallbacks.supportFragmentManager, "MessageDialog")
			return
		}

		// The click is tracked before the unchanged check. The alert counts as unchanged when all
		// of these hold: every channel already has the selected frequency key, each isActivated
		// equals its map state, and the description field is empty or equals the stored
		// description. A null channel list counts as unchanged.
		viewModel.userAlertContext.trackClick(UserAlertDetailPianoEvents.saveClickEvents)

		// No changes
		if ((screenModel?.alert?.userAlertChannelList?.all { userAlertChannel ->
				userAlertChannel.notificationFrequency == (userAlertOptions?.searchAgentFrequencyOptions?.firstOrNull { it.key == frequencyButtonClickedId }?.key ?: "")
			} ?: true) &&
			(screenModel?.alert?.userAlertChannelList?.all { userAlertChannel ->
				userAlertChannel.isActivated == channelStateMap?.get(userAlertChannel.id)
			} ?: true) &&
			binding.descriptionInput.text.toString().run { isEmpty() || this == (screenModel?.alert?.description ?: "") } &&
			isNewAlert.not()) {
			if (isNewAlert) {
				Toast.makeText(hostCallbacks, getString(2131953962), Toast.LENGTH_SHORT).show()
			}
			ScreenNavigator.popToScreenWithDefaults(host, null, 3)
			return
		}

		// Every channel receives the same frequency key. An empty field keeps the old description,
		// and only channels present in the map get a new isActivated. With a null alert, nothing
		// is sent.
		screenModel?.alert?.let { userAlert ->
			userAlert.userAlertChannelList?.forEach { userAlertChannel ->
				userAlertChannel.notificationFrequency = userAlertOptions?.searchAgentFrequencyOptions?.firstOrNull { it.key == frequencyButtonClickedId }?.key ?: ""
			}
			binding.descriptionInput.text.toString().takeIf { it.isNotEmpty() }?.let { userAlert.description = it }
			screenModel?.alert?.userAlertChannelList?.forEach { userAlertChannel ->
				channelStateMap?.get(userAlertChannel.id)?.let { isEnabled -> userAlertChannel.isActivated = isEnabled }
			}
			if (isNewAlert) {
				createUm.createAlert(userAlert)
			} else {
				updateUm.updateAlert(userAlert)
			}
		}
	}

	fun renderNotificationChannels() {
		// Each call rebuilds every row, so the switch views never outlive a render.
		binding.notificationContainer.removeAllViews()
		binding.notificationContainer.background = ShapeFactory.buildGradientDrawable {
			strokeWidth = ViewUtils5.dpToPxInt(hostCallbacks, 1)
			color = ViewUtils5.resolveColorAttr(hostCallbacks, 2130968723)
		}
		// The map is saved as screen state, so after a restore it may already hold the user's
		// toggle states.
		if (channelStateMap == null) {
			channelStateMap = HashMap()
		}
		// Stored states fill only missing entries, so toggles made here stay. A disabled channel is always
		// forced to false, so saving cannot activate a channel the frequency does not offer.
		screenModel?.alert?.userAlertChannelList?.forEach { userAlertChannel ->
			channelStateMap?.apply {
				if (userAlertChannel.isEnabled) {
					putIfAbsent(userAlertChannel.id, userAlertChannel.isActivated)
				} else {
					put(userAlertChannel.id, false)
				}
			}
		}
		// The index comes from the full channel list, including disabled channels. A separator is
		// added before each enabled row whose index is above 0.
		screenModel?.alert?.userAlertChannelList?.withIndex()?.forEach { (index, userAlertChannel) ->
			if (userAlertChannel.isEnabled) {
				// The row inflates its layout and finds its label, switch and root by their tags.
				val view = UserAlertNotificationChannel(hostCallbacks)

				// A channel missing from the map shows as off.
				val isChecked = channelStateMap?.get(userAlertChannel.id) ?: false
				view.text?.text = userAlertChannel.description
				view.switch?.isChecked = isChecked
				// Toggling only updates the map; the rows are not redrawn.
				view.switch?.setOnCheckedChangeListener { _, checked -> onChannelToggled(userAlertChannel.id, checked) }
				view.root?.tag = userAlertChannel
				binding.notificationContainer.apply {
					if (index > 0) {
						addView(hostCallbacks.layoutInflater.inflate(2131559046, binding.notificationContainer, false))
					}
					addView(view)
				}
			}
		}
	}

	private fun setupUserAlertOptions(userAlertOptions: UserAlertOptions) {
		// Only an alert without a channel list is seeded from the options. Each seeded channel
		// gets the alert's userId; push is active when system notifications are allowed, and every
		// other channel is inactive.
		if (screenModel?.alert?.userAlertChannelList == null) {
			userAlertOptions.searchAgentChannels?.forEach { entity ->
				entity.apply {
					userId = screenModel?.alert?.userId
					isActivated = this.id == "push" && notificationManager.areNotificationsEnabled()
				}
			}

			// The Loaded handler stores the options in the field before calling here, so the field
			// and the parameter are the same object.
			screenModel?.alert?.userAlertChannelList = this.userAlertOptions?.searchAgentChannels
		}

		if (isNewAlert) {
			binding.helpLink.visibility = View.GONE
		}

		userAlertOptions.let {
			// New alerts are prefilled with the options' description, while existing alerts keep
			// their own.
			val description = if (isNewAlert) {
				it.searchAgentDescription
			} else {
				screenModel?.alert?.description
			}

			binding.descriptionInput.apply {
				// Editability comes from the options' editableTitle, then from the alert's
				// isTitleEditable, then defaults to true.
				isEnabled = this@UserAlertDetailScreen.userAlertOptions?.editableTitle ?: screenModel?.alert?.isTitleEditable ?: true
				setText(description)
				// Puts the cursor at the end of the text, or at 0 for a null description.
				setSelection(description?.length ?: 0)
			}

			binding.frequencyHeader.text = it.frequencyLabel

			// Chips are visible only when showFrequencyOptions is true. They get a click listener
			// only when disableFrequencyOptions is exactly false, so a null value leaves them
			// unclickable.
			frequencyButtons = it.searchAgentFrequencyOptions?.map { option ->
				(hostCallbacks.layoutInflater.inflate(2131558483, binding.settings, false) as TextView).also { frequencyButton ->
					frequencyButton.text = option.label
					frequencyButton.tag = option.key
					frequencyButton.setVisible(it.showFrequencyOptions == true, View.GONE)
					if (it.disableFrequencyOptions == false) {
						frequencyButton.setOnClickListener {
							selectFrequencyButton(frequencyButton)
						}
					}

					// The tooltip is skipped when the option has no tooltip, when one was already
					// shown, or when the chip is not shown. Otherwise it appears after 800 ms, and
					// cancelling the job drops it.
					launch {
						val tooltip = option.tooltip ?: return@launch
						if (tooltipHelper.tooltipShown || !frequencyButton.isShown) return@launch
						delay(800)
						tooltipHelper.showFrequencyButtonTooltip(frequencyButton, tooltip, binding.root)
					}
				}
			}

			frequencyButtons?.apply {
				// The header and the chip area become visible only when at least one chip is
				// shown; otherwise their visibility is left unchanged.
				if (isNotEmpty() && any { it.isShown }) {
					binding.frequencyHeader.visibility = View.VISIBLE
					binding.settings.visibility = View.VISIBLE
				}
			}

			val settings = binding.settings
			// The Flow helper wraps the chips into horizontal rows packed to the start, with 8 dp
			// gaps both ways.
			val flow = Flow(settings.context).apply {
				setWrapMode(Flow.WRAP_CHAIN)
				setOrientation(Flow.HORIZONTAL)
				setHorizontalStyle(Flow.CHAIN_PACKED)
				setVerticalStyle(Flow.CHAIN_SPREAD_INSIDE)
				setHorizontalGap(ViewUtils5.dpToPxInt(context, 8))
				setVerticalGap(ViewUtils5.dpToPxInt(context, 8))
				setHorizontalBias(0.0F)
				setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
			}
			// Clearing the container first drops the chips and the Flow from an earlier Loaded
			// state.
			settings.removeAllViews()
			settings.addView(flow)
			frequencyButtons?.let { addFlowChildren(flow, settings, it) }

			// Selects the first option marked isDefault, or else the chip tagged "INSTANT". With
			// [DAILY, WEEKLY(isDefault)], WEEKLY is selected; with neither a default nor INSTANT,
			// no chip is selected and the stored key stays unchanged.
			val defaultKey = it.searchAgentFrequencyOptions?.firstOrNull { option -> option.isDefault == true }?.key
			frequencyButtons?.firstOrNull { button ->
				button.tag == (defaultKey ?: "INSTANT")
			}?.let { button -> selectFrequencyButton(button) }
		}

		// The save button, the save menu item and the navigation arrow all lead to saveAlert.
		binding.saveButton.setOnClickListener {
			saveAlert()
		}

		binding.helpLink.setOnClickListener {
		}

		// Selecting a chip already renders the rows. This final call covers the case where no chip
		// was selected above.
		renderNotificationChannels()
	}
}
