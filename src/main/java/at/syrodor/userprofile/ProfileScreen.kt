/*
 * Runs the signed-in user's profile screen: it builds the collapsing header and shortcut rows,
 * wires navigation and tracking clicks, and drives a profile picture flow. That flow is a loop
 * through ProfileImageUseCaseModel: the model emits questions on questionChannel, and the screen
 * answers by showing dialogs, asking for the camera permission or starting camera, gallery and
 * crop activities. The matching callbacks (onButtonClicked, onCancel, onActivityResult,
 * onRequestPermissionsResult) send the user's answer back as an ActionState on actionChannel. UI
 * states from uiStateChannel update the picture view, while FetchProfileDataUseCaseModel reports
 * profile load states and a NetworkManagerUseCaseModel resolves the public profile link. The
 * models are created in afterInflate; the channel loops start in onResume and stop when onPause
 * cancels the job.
 */
package at.syrodor.userprofile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import at.syrodor.CoroutineScopeOwner
import at.syrodor.JobHolder
import at.syrodor.R
import at.syrodor.infohelp.InfoScreen
import at.syrodor.aza.bapAza.pictureEditor.crop.CropPictureActivity
import at.syrodor.aza.model.Picture
import at.syrodor.convenience.safeStartActivityForResult
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.dialog.DialogButton
import at.syrodor.dialogs.AcceptLegalDialog
import at.syrodor.dialogs.ChoosePictureDialog
import at.syrodor.dialogs.DialogUtils
import at.syrodor.dialogs.MessageDialog
import at.syrodor.favoritesscreen.FavoritesScreen
import at.syrodor.inject.ServiceDelegate
import at.syrodor.launcher.ActivityLauncher
import at.syrodor.logging.AppLogger
import at.syrodor.logging.ErrorReporter
import at.syrodor.messages.ScreenMessaging
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.multistackscreenflow.ScreenFlow
import at.syrodor.my.myads.MyAdsScreen
import at.syrodor.network.NetworkManagerUseCaseModel
import at.syrodor.network.networkusecases.filter.SearchResultSellerProfileRequestData
import at.syrodor.profile.AppBarImageListener
import at.syrodor.profile.AppBarTitleListener
import at.syrodor.profile.data.state.ProfileLoadState
import at.syrodor.remoteConfig.RemoteConfigManager
import at.syrodor.searchhistory.ui.SearchHistoryScreen
import at.syrodor.sellerprofile.SellerProfileActivity
import at.syrodor.session.Logout
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.UserCredentialStore
import at.syrodor.store.UserDetailsInfoStore
import at.syrodor.store.ZalviriaStore
import at.syrodor.store.impl.ZalviriaSurvey
import at.syrodor.tracking.daltalix.IINFOnline
import at.syrodor.tracking.xiti.CategoryTrackingEvent
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.usecase.SellerProfileEvent
import at.syrodor.usecase.requests.context.ContextLinkRequest
import at.syrodor.useralert.screen.list.UserAlertListScreen
import at.syrodor.userprofile.um.profiledata.FetchProfileDataUseCaseModel
import at.syrodor.userprofile.um.profileimage.ProfileImageUseCaseModel
import at.syrodor.userprofile.um.profileimage.ProfilePictureState
import at.syrodor.userprofile.view.UserImageUploadView
import at.syrodor.utils.applyTextSize
import at.syrodor.utils.convertToUriWithScheme
import at.syrodor.utils.getPlayStoreUri
import at.syrodor.utils.gone
import at.syrodor.utils.invisible
import at.syrodor.utils.isPermissionGranted
import at.syrodor.utils.isPlayStoreAvailable
import at.syrodor.utils.localizedString
import at.syrodor.utils.markBusy
import at.syrodor.utils.markIdle
import at.syrodor.utils.visible
import at.syrodor.webview.WebviewActivity
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView

import com.jakewharton.rxbinding2.view.clicks

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.screen_userprofile_content.view.*
import kotlinx.android.synthetic.main.screen_userprofile_fragment_new.view.*
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Open, so subclasses can replace the layout, icon styling, button wiring and title logic through
 * the open methods below.
 */
open class ProfileScreen(screenFlow: ScreenFlow) : Screen(screenFlow),
    CoroutineScopeOwner, ScreenMessaging {
    override val activity: AppCompatActivity = hostActivity
    override val job: Job by JobHolder()

    /**
     * These are lateinit and assigned in afterInflate, so a callback or lifecycle method that
     * reaches them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var profileImageUM: ProfileImageUseCaseModel
    private lateinit var fetchProfileDataUM: FetchProfileDataUseCaseModel
    /**
     * Stored under a fixed key and used to turn the public profile link into seller profile data.
     */
    private lateinit var sellerResultUM: NetworkManagerUseCaseModel

    /**
     * Each read of these properties goes through ServiceDelegate rather than a stored field.
     */
    val iol: IINFOnline by ServiceDelegate(IINFOnline::class.java, "NONE", true, null)
    val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    val zalviriaStore: ZalviriaStore by ServiceDelegate(ZalviriaStore::class.java, "NONE", true, null)
    val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    val userDetailsStore: UserDetailsInfoStore by ServiceDelegate(UserDetailsInfoStore::class.java, "NONE", true, null)
    val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)
    val remoteConfigManager: RemoteConfigManager by ServiceDelegate(RemoteConfigManager::class.java, "NONE", true, null)

    /**
     * Records a page view with both tracking services each time the screen is shown.
     */
    override fun onScreenShown() {
        xiti.trackPage(CategoryTrackingEvent.profilePage(), null)
        iol.track("profile")
    }

    /**
     * Dismissing one of the three picture dialogs counts as declining: the model gets CancelState
     * so it can leave its current step, and the picture view is marked idle again after the busy
     * mark set by the click handler in afterInflate.
     */
    override fun onCancel(requestCode: Int, bundle: Bundle?) {
        when (requestCode) {
            // choose picture, confirm deletion and legal info dialogs
            2131297008, 2131296983, 2131297009 -> {
                // UNDISPATCHED runs the coroutine at once on the calling thread up to its first
                // suspension, so the send starts before this callback returns.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    getProfilePictureStates().send(ProfilePictureState.CancelState)
                    view.containerScreenUserprofilePicture.markIdle()
                }
            }
        }
    }

    /**
     * requestCode is the id each dialog builder was given with setId (logout in afterInflateMyAds,
     * the picture dialogs in onResume), and buttonId tells which button of that dialog was
     * pressed.
     */
    override fun onButtonClicked(buttonId: Int, requestCode: Int, bundle: Bundle?) {
        when (requestCode) {
            // logout confirmation
            2131296997 -> {
                // Only the positive button id set on the logout dialog logs out and resets the
                // flow; its cancel button does nothing here.
                if (buttonId == 2131296998) {
                    Logout().execute()
                    screenFlow.reset()
                }
            }
            // delete picture confirmation
            2131296983 -> {
                launch {
                    // This is the id the legal info dialog sets on its positive button; any other
                    // button on the deletion dialog sends CancelState instead of ResetState.
                    if (buttonId == 2131296964) {
                        getProfilePictureStates().send(ProfilePictureState.ResetState)
                    } else {
                        getProfilePictureStates().send(ProfilePictureState.CancelState)
                    }

                    // The view is marked idle whichever button was pressed.
                    view.containerScreenUserprofilePicture.markIdle()
                }
            }
            // picture legal info
            2131297009 -> {
                // The positive button id sends ClearState, 2131296982 opens a web page and sends
                // nothing, and every other id, including the negative button 2131296961 set in
                // onResume, sends CancelState.
                when (buttonId) {
                    2131296964 -> {
                        launch {
                            getProfilePictureStates().send(ProfilePictureState.ClearState)
                        }
                    }
                    2131296982 -> {
                        // If the links map is missing or has no such key, url is null and nothing
                        // is opened.
                        val url: String? = applicationDataStore.getLinks()?.get("website_profile_picture_prov")
                        url?.let { WebviewActivity.start(hostActivity, it, hostActivity.getString(2131821778)) }
                    }
                    else -> {
                        launch {
                            getProfilePictureStates().send(ProfilePictureState.CancelState)
                        }
                    }
                }
            }
            // choose picture source
            2131297008 -> {
                launch(start = CoroutineStart.UNDISPATCHED) {
                    // buttonId is read as an option index: 0 camera, 1 gallery, 2 delete. Any
                    // other value marks the view idle, sends CancelState and leaves the coroutine
                    // without sending a choice.
                    val cmd: ProfilePictureState.ActionState = when (buttonId) {
                        0 -> ProfilePictureState.ChooseFrom(ProfilePictureState.ChooseFrom.Info.FROM_CAMERA)
                        1 -> ProfilePictureState.ChooseFrom(ProfilePictureState.ChooseFrom.Info.FROM_GALLERY)
                        2 -> ProfilePictureState.ChooseFrom(ProfilePictureState.ChooseFrom.Info.DELETE)
                        else -> {
                            view.containerScreenUserprofilePicture.markIdle()
                            getProfilePictureStates().send(ProfilePictureState.CancelState)
                            return@launch
                        }
                    }

                    getProfilePictureStates().send(cmd)
                }
            }
        }
    }

    /**
     * The content layout is inflated without a parent and then added to user_profile_container
     * inside the outer layout, so the XML layout params of its root are not applied.
     */
    open fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.screen_userprofile_fragment_new, parent, false).apply {
            (user_profile_container as ViewGroup).addView(inflater.inflate(R.layout.screen_userprofile_content, null, false))
        }
    }

    /**
     * The title views, picture view and public profile link found here are passed to the app bar
     * listeners before the icons are styled by setupInflateContentView.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view: View = inflateLayout(inflater, parent).apply {

            val toolBarTitle = findViewById<TextView>(R.id.tvScreenUserprofileToolbarTitle)
            val screenTitle = findViewById<TextView>(R.id.tvScreenUserprofileScreenTitle)
            val userProfileView = findViewById<UserImageUploadView>(R.id.containerScreenUserprofilePicture)
            val profileLink = findViewById<LinearLayout>(R.id.btnScreenUserprofilePublicProfile)

            // Two listeners on the same app bar react to its collapse offset: one for the titles
            // and profile link, one for the picture.
            appbarScreenUserprofile.addOnOffsetChangedListener(AppBarTitleListener(toolBarTitle, screenTitle, profileLink))
            appbarScreenUserprofile.addOnOffsetChangedListener(AppBarImageListener(userProfileView))
            tvScreenUserprofileScreenTitle.applyTextSize(24)
            tvScreenUserprofileToolbarTitle.applyTextSize(20)
            // The banner drawable is tiled into the header background, using the parent's context.
            imageviewScreenUserprofileHeader.background = ShapeFactory.createTiledDrawable(parent.context, R.drawable.profile_banner)
            setupInflateContentView(this, parent.context)
        }
        return view
    }

    /**
     * Each of the six shortcut icons gets its own background drawable; a new drawable is built for
     * every icon instead of sharing one.
     */
    open fun setupInflateContentView(view: View, context: Context) {
        val svgUserprofileMyads = view.findViewById(R.id.svgUserprofileMyads) as SvgImageView
        val svgUserProfileMyTransactions = view.findViewById(R.id.svgUserProfileMyTransactions) as SvgImageView
        val svgUserProfileFavorite = view.findViewById(R.id.svgUserProfileFavorite) as SvgImageView
        val svgUserProfileSearchAgent = view.findViewById(R.id.svgUserProfileSearchAgent) as SvgImageView
        val svgUserProfileSearchHistory = view.findViewById(R.id.svgUserProfileSearchHistory) as SvgImageView
        val svgUserProfileEdit = view.findViewById(R.id.svgUserprofileEdit) as SvgImageView

        svgUserprofileMyads.background = ShapeFactory.createIconDrawable { iconShape(context) }
        svgUserProfileMyTransactions.background = ShapeFactory.createIconDrawable { iconShape(context) }
        svgUserProfileFavorite.background = ShapeFactory.createIconDrawable { iconShape(context) }
        svgUserProfileSearchAgent.background = ShapeFactory.createIconDrawable { iconShape(context) }
        svgUserProfileSearchHistory.background = ShapeFactory.createIconDrawable { iconShape(context) }
        svgUserProfileEdit.background = ShapeFactory.createIconDrawable { iconShape(context) }
    }

    /**
     * The models are set before afterInflateMyAds and refreshUI run, because the handlers set up
     * there use sellerResultUM and the picture model.
     */
    override fun afterInflate(savedInstanceState: Bundle?) {
        // The picture model is given stateBundle, the same bundle onSaveState later passes to its
        // saveState.
        this.profileImageUM = getOrCreate(ProfileImageUseCaseModel::class.java) { ProfileImageUseCaseModel(stateBundle) }
        this.fetchProfileDataUM = getOrCreate(FetchProfileDataUseCaseModel::class.java) { FetchProfileDataUseCaseModel() }

        this.sellerResultUM =
            getOrCreateWithKey("SEARCH_RESULT_SELLER_PROFILE_USECASE") {
                getScreenTag()
                NetworkManagerUseCaseModel()
            }

        // throttleFirst lets only the first click through in each 500 ms window, so a double tap
        // starts the picture flow once. The view is marked busy before the model is asked, and the
        // cancel and result handlers mark it idle again.
        view.containerScreenUserprofilePicture.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            view.containerScreenUserprofilePicture.markBusy()
            this@ProfileScreen.profileImageUM.onPictureClicked()
        }

        // The survey is shown only when the store reports it as enabled for this context.
        if (zalviriaStore.isSurveyEnabled(hostActivity as Context)) {
            zalviriaStore.showSurvey(hostActivity, ZalviriaSurvey.TEST_SURVEY)
        }

        this.afterInflateMyAds(savedInstanceState)
        // First fill of picture, titles and public link from stored data, before the fetch started
        // in onResume reports anything.
        this.refreshUI()
    }

    /**
     * Each row click both navigates and records a click event; open so subclasses can wire the
     * rows differently.
     */
    open fun afterInflateMyAds(savedInstanceState: Bundle?) {
        view.btnScreenUserprofileMyads.setOnClickListener {
            MyAdsScreen.launchFromActivity(screenFlow)
            xiti.trackClick(CategoryTrackingEvent.myAdsClick())
        }

        // The remote config value may be null; only an explicit true enables the row, so null
        // hides it just like false.
        val isMyTransactionEnabled: Boolean? = remoteConfigManager.getValue("android_my_transactions_enabled", Boolean::class.java)
        if (isMyTransactionEnabled == true) {
            view.btnScreenUserProfileMyTransactions.setOnClickListener {
                xiti.trackClick(CategoryTrackingEvent.myTransactionsClick())
                // Opens only when the context link list has a myTransactions uri; the web view
                // gets the user token with sendToken and clearHistory set.
                userDetailsStore.contextLinkList?.getUri("myTransactions")?.let {
                    WebviewActivity.start(
                        screenFlow.getActivity(),
                        convertToUriWithScheme(it).toString(),
                        hostActivity.getString(R.string.tracking_my_transactions),
                        userToken = userCredentialStore.getUserToken()?.value,
                        sendToken = true,
                        clearHistory = true
                    )
                }
            }
        } else {
            view.btnScreenUserProfileMyTransactions.invisible()
        }

        view.btnScreenUserProfileFavorite.setOnClickListener {
            screenFlow.pushScreen(FavoritesScreen(screenFlow))
            xiti.trackClick(CategoryTrackingEvent.favoritesClick())
        }
        view.btnScreenUserProfileSearchAgent.setOnClickListener {
            screenFlow.pushScreen(UserAlertListScreen(screenFlow))
            xiti.trackClick(CategoryTrackingEvent.searchAgentClick())
        }
        view.btnScreenUserProfileSearchHistory.setOnClickListener {
            SearchHistoryScreen.show(screenFlow)
            xiti.trackClick(CategoryTrackingEvent.searchHistoryClick())
        }

        view.btnScreenUserprofileEdit.setOnClickListener {
            xiti.trackClick(CategoryTrackingEvent.editProfileClick())
            screenFlow.pushScreen(EditProfileScreen(screenFlow))
        }
        view.tvScreenUserprofileInfo.setOnClickListener { screenFlow.pushScreen(InfoScreen(screenFlow)) }

        view.tvScreenUserprofileGiveReview.setOnClickListener {
            openReviewPage()
            xiti.trackClick(CategoryTrackingEvent.giveReviewClick())
        }

        view.tvScreenUserprofileLikeFB.setOnClickListener {
            openFacebookPage()
            xiti.trackClick(CategoryTrackingEvent.likeFacebookClick())
        }

        // The dialog id 2131296997 and positive buttonId 2131296998 set below are the exact values
        // onButtonClicked checks before logging out.
        view.tvScreenUserprofileLogout.setOnClickListener {
            val dialog = MessageDialog.MessageDialogBuilder()
            dialog.setId(2131296997)
            dialog.setTitle(2131821253)
            dialog.setMessage(2131820971)
            dialog.setNegativeButton(DialogUtils.cancelButton())
            dialog.setPositiveButton(DialogButton().apply {
                buttonId = 2131296998
                textId = 2131820970
            })
            val messageDialog = MessageDialog()
            messageDialog.configure(dialog)
            messageDialog.show(hostActivity.supportFragmentManager, "MessageDialog")
            xiti.trackClick(CategoryTrackingEvent.logoutClick())
        }
    }

    /**
     * Request codes 1020, 1021 and 1022 belong to the picture flow. Any non-OK result for them
     * sends CancelState and idles the view, while a non-OK result for other codes is ignored. For
     * example, backing out of the gallery returns 1021 with RESULT_CANCELED, so CancelState is
     * sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1020 camera, 1021 gallery, 1022 crop
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 1020 || requestCode == 1021 || requestCode == 1022) {
                launch(start = CoroutineStart.UNDISPATCHED) {
                    view.containerScreenUserprofilePicture.markIdle()
                    getProfilePictureStates().send(ProfilePictureState.CancelState)
                }
            }
            return
        }

        // On success the camera branch sends CameraResultState without reading data, the gallery
        // branch forwards the returned Intent, and the crop branch forwards the Picture from the
        // picture_cropped extra.
        when (requestCode) {
            1020 -> {
                launch(start = CoroutineStart.UNDISPATCHED) {
                    getProfilePictureStates().send(ProfilePictureState.CameraResultState)
                    view.containerScreenUserprofilePicture.markIdle()
                }
            }
            1021 -> {
                launch(start = CoroutineStart.UNDISPATCHED) {
                    val intent = data!!
                    getProfilePictureStates().send(ProfilePictureState.ActivityResultState(intent))
                    view.containerScreenUserprofilePicture.markIdle()
                }
            }
            1022 -> {
                val picture = data?.getSerializableExtra("picture_cropped") as Picture
                launch { getProfilePictureStates().send(ProfilePictureState.PictureSelectedState(picture)) }
            }
            // Result 1023 reloads the picture with forceRefresh set.
            1023 -> {
                refreshUI(true)
            }
        }
    }

    /**
     * Only the camera request made with code 2001 in onResume is handled: a grant sends
     * PermissionState so the model can continue, and a denial sends CancelState and idles the
     * view.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode != 2001) {
            return
        }

        if (isPermissionGranted(
                Manifest.permission.CAMERA,
                permissions,
                grantResults
            )
        ) {
            launch(start = CoroutineStart.UNDISPATCHED) {
                getProfilePictureStates().send(ProfilePictureState.PermissionState)
            }
        } else {
            launch(start = CoroutineStart.UNDISPATCHED) {
                getProfilePictureStates().send(ProfilePictureState.CancelState)
                view.containerScreenUserprofilePicture.markIdle()
            }
        }
    }

    /**
     * After the base state is saved, the picture model writes its own state into stateBundle.
     */
    override fun onSaveState() {
        super.onSaveState()
        profileImageUM.saveState(stateBundle)
    }

    /**
     * Stops profile fetching and cancels the job; onResume restarts fetching and launches the four
     * channel loops again.
     */
    override fun onPause(isFinishing: Boolean) {
        this.fetchProfileDataUM.stop()
        job.cancel()
    }

    /**
     * Each of the four loops below runs until its channel is closed or the job is cancelled in
     * onPause.
     */
    override fun onResume(haveResumed: Boolean) {
        this.fetchProfileDataUM.start()

        launch {
            val chan = profileImageUM.questionChannel()

            // Each question turns into one UI action, and the answer comes back later through a
            // callback carrying the matching dialog id, request code or permission code. Question
            // types not listed here are ignored.
            for (st in chan) {
                if (st is ProfilePictureState.AskChooseFrom) {
                    val dialog = ChoosePictureDialog.ChoosePictureDialogBuilder()
                    dialog.setId(2131297008)
                    dialog.setShowDeleteOption(st.showDeleteOption)
                    val dlg = ChoosePictureDialog()
                    dlg.configure(dialog)
                    dlg.show(hostActivity.supportFragmentManager, "CHOOSE_PICTURE")
                } else if (st is ProfilePictureState.AskCameraPermission) {
                    // 2001 is the only request code that onRequestPermissionsResult acts on.
                    ActivityCompat.requestPermissions(hostActivity, arrayOf(Manifest.permission.CAMERA), 2001)
                } else if (st is ProfilePictureState.AskGetCameraPicture) {
                    // 1020 and 1021 are how onActivityResult tells camera results from gallery
                    // results.
                    hostActivity.safeStartActivityForResult(st.intent, 1020)
                } else if (st is ProfilePictureState.AskGetGalleryPicture) {
                    hostActivity.safeStartActivityForResult(st.intent, 1021)
                } else if (st is ProfilePictureState.AskAcceptLegalInfo) {
                    val dialog = MessageDialog.MessageDialogBuilder()
                    dialog.setId(2131297009)
                    dialog.setTitle(2131821544)
                    dialog.setPositiveButton(DialogButton().apply {
                        buttonId = 2131296964
                        textId = 2131821542
                    })
                    dialog.setNegativeButton(DialogButton().apply {
                        buttonId = 2131296961
                        textId = 2131821541
                    })
                    val d = AcceptLegalDialog()
                    d.configure(dialog)
                    d.show(hostActivity.supportFragmentManager, "MessageDialog")
                } else if (st is ProfilePictureState.AskCropPicture) {
                    // The crop result returns under request code 1022.
                    CropPictureActivity.start(hostActivity, st.picture, 1022, true)
                } else if (st is ProfilePictureState.AskConfirmDeletion) {
                    val dialog = MessageDialog.MessageDialogBuilder()
                    dialog.setId(2131296983)
                    dialog.setMessage(2131821000)
                    dialog.setPositiveButton(DialogUtils.yesButton())
                    dialog.setNegativeButton(DialogUtils.noButton())

                    val d = MessageDialog()
                    d.configure(dialog)
                    d.show(hostActivity.supportFragmentManager, "MessageDialog")
                }
            }
        }

        // Every UI state is passed to the picture view; after Uploaded, the header circle image is
        // also set from the model's uploaded bitmap, unless that bitmap is null.
        launch {
            val chan = profileImageUM.uiStateChannel()
            for (uiState in chan) {
                view.containerScreenUserprofilePicture.setVmState(uiState)

                if (uiState is ProfilePictureState.Uploaded) {
                    val pic = profileImageUM.getUploadedBitmap()
                    if (pic != null) {
                        view.circleimageScreenUserprofilePicture.setImageBitmap(pic)
                    }
                }
            }
        }

        // A cancel hides dialogs, a success casts the data to SearchResultSellerProfileRequestData
        // and opens its seller profile, and an error goes to onException.
        launch {
            val chan = sellerResultUM.eventChannel()
            for (sellerProfileEvent in chan) {
                when (sellerProfileEvent) {
                    is SellerProfileEvent.Cancel -> {
                        hideDialogs()
                    }
                    is SellerProfileEvent.Success -> {
                        getScreenTag()
                        val searchResultSellerProfileRequestData =
                            sellerProfileEvent.data as SearchResultSellerProfileRequestData
                        SellerProfileActivity.start(hostActivity, searchResultSellerProfileRequestData.sellerProfile)
                    }
                    is SellerProfileEvent.Error -> {
                        this@ProfileScreen.getScreenTag()
                        this@ProfileScreen.onException(sellerProfileEvent.throwable)
                    }
                }
            }
        }

        // While loading, the picture view is disabled and the public link hidden. Loaded
        // re-enables and refreshes, Refreshed only refreshes, and Failed logs and reports the
        // exception and re-enables without refreshing.
        launch {
            val chan = fetchProfileDataUM.stateChannel()
            for (result in chan) {
                when (result) {
                    is ProfileLoadState.Refreshed -> {
                        this@ProfileScreen.refreshUI()
                    }
                    is ProfileLoadState.Loaded -> {
                        view.containerScreenUserprofilePicture.isEnabled = true
                        refreshUI()
                    }
                    is ProfileLoadState.Failed -> {
                        AppLogger.logError(
                            LogCategory.APP,
                            this,
                            result.exception,
                            result.exception.message ?: ""
                        )
                        ErrorReporter.report(result.exception)
                        view.containerScreenUserprofilePicture.isEnabled = true
                    }
                    is ProfileLoadState.Loading -> {
                        view.containerScreenUserprofilePicture.isEnabled = false
                        view.btnScreenUserprofilePublicProfile.gone()
                    }
                }
            }
        }
    }

    /**
     * Called from afterInflate, on Loaded and Refreshed states, and with forceRefresh after result
     * 1023; it reloads the picture and then updates the titles and public link from stored user
     * details.
     */
    fun refreshUI(forceRefresh: Boolean = false) {

        val container = view.containerScreenUserprofilePicture

        if (forceRefresh) {
            container.forceLoadImage()
        } else {
            container.loadImage()
        }
        updateTitles(view)
        updatePublicProfileLink()
    }

    /**
     * The button is shown only when the context links have a sellerProfile uri. A click asks
     * sellerResultUM to resolve it, and the result arrives in the event channel loop started in
     * onResume.
     */
    private fun updatePublicProfileLink() {
        val link: String? = userDetailsStore.contextLinkList
            ?.getContext("sellerProfile")
            ?.uri

        if (link == null) {
            view.btnScreenUserprofilePublicProfile.gone()
        } else {
            view.btnScreenUserprofilePublicProfile.visible()

            view.btnScreenUserprofilePublicProfile.setOnClickListener {
                sellerResultUM.execute(ContextLinkRequest(link))

                // XITI
                xiti.trackClick(CategoryTrackingEvent.publicProfileClick())
            }
        }
    }

    /**
     * Both titles get userName; if no user data is stored, they keep their current text.
     */
    open fun updateTitles(view: View) {
        val user = userDetailsStore.getUserData()
        if (user != null) {
            view.tvScreenUserprofileToolbarTitle.text = user.userName
            view.tvScreenUserprofileScreenTitle.text = user.userName
        }
    }

    /**
     * Every picture answer from the callbacks goes through the model's action channel.
     */
    private fun getProfilePictureStates(): SendChannel<ProfilePictureState.ActionState> {
        return profileImageUM.actionChannel()
    }

    private fun openFacebookPage() {
        val intent =
            Intent(Intent.ACTION_VIEW, convertToUriWithScheme(localizedString(R.string.tracking_facebook_uri)))
        ActivityLauncher.start(hostActivity, R.string.tracking_like_fb, intent)
    }

    /**
     * Does nothing when the Play Store is not available; otherwise opens the app's store page
     * through safeStartActivityForResult.
     */
    private fun openReviewPage() {
        if (!isPlayStoreAvailable(hostActivity)) {
            return
        }

        val playStoreIntent = Intent(Intent.ACTION_VIEW, getPlayStoreUri(this))
        hostActivity.safeStartActivityForResult(playStoreIntent, 9999)
    }

    companion object
}
