/*
 * Base screen for viewing and changing a profile picture. Tapping the profile image opens a
 * choose-picture dialog, or a no-connection message when offline. Camera or gallery, then a crop
 * activity and a save confirmation, lead to an upload use case, and deletion is confirmed before
 * its use case runs. Results come back through onActivityResult, onDialogResult and the use case
 * callbacks, which hide the progress dialog and refresh the views. onStartScreen prepares the
 * network module, onResumeScreen initialises it and subscribes to camera-permission results, and
 * onPauseScreen drops that subscription and releases the module.
 */
package at.syrodor.userprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView

import at.syrodor.R
import at.syrodor.Screen
import at.syrodor.ScreenFlowTrait
import at.syrodor.aza.bapAza.pictureEditor.crop.CropPictureActivity
import at.syrodor.aza.model.Picture
import at.syrodor.aza.pictures.common.picker.PicturePicker
import at.syrodor.convenience.startForResult
import at.syrodor.dialog.ChoosePictureDialog
import at.syrodor.dialog.DialogButton
import at.syrodor.dialog.HelpMessageDialog
import at.syrodor.dialog.MessageDialog
import at.syrodor.dialog.noButton
import at.syrodor.dialog.okButton
import at.syrodor.dialog.yesButton
import at.syrodor.injection.InjectDelegate
import at.syrodor.network.NetworkModule
import at.syrodor.network.networkmanager.NetworkManager
import at.syrodor.network.networkusecases.user.DeleteProfilePictureUseCase
import at.syrodor.network.networkusecases.user.UploadProfilePictureUseCase
import at.syrodor.network.storage.NetworkResultStorage
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.UserDetailsInfoStore
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBraze
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.daltalix.IINFOnline
import at.syrodor.tracking.pulse.WHPulse
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.tracking.xiti.XitiClickEvents
import at.syrodor.utils.RxPermissionBus
import at.syrodor.utils.isNetworkAvailable
import at.syrodor.utils.loadImage
import at.syrodor.webview.WebviewActivity
import at.syrodor.whsvg.SvgImageView

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

import java.util.UUID

abstract class AbsUserScreen(screenFlowTrait: ScreenFlowTrait, layoutResId: Int) : Screen(screenFlowTrait, layoutResId), NetworkModule, PicturePicker {

    override val networkManager: NetworkManager by InjectDelegate(NetworkManager::class.java, "NONE", true)
    override val networkResultStorage: NetworkResultStorage by InjectDelegate(NetworkResultStorage::class.java, "NONE", true)
    /**
     * Captured once at construction from getContext().
     */
    override val moduleContext: Context = getContext()
    val userDetailsStore: UserDetailsInfoStore by InjectDelegate(UserDetailsInfoStore::class.java, "NONE", true)
    val applicationDataStore: ApplicationDataStore by InjectDelegate(ApplicationDataStore::class.java, "NONE", true)
    @Suppress("unused")
    private val iol: IINFOnline by InjectDelegate(IINFOnline::class.java, "NONE", true)
    val xiti: IXiti by InjectDelegate(IXiti::class.java, "NONE", true)
    val pulse: WHPulse by InjectDelegate(WHPulse::class.java, "NONE", true)
    val braze: WhBraze by InjectDelegate(WhBraze::class.java, "NONE", true)
    /**
     * lazy, so RxPermissions is only built when the take-photo option first asks for the camera
     * permission.
     */
    val rxPermissions: RxPermissions by lazy { RxPermissions(getContext()) }

    abstract fun getProfileImageView(): ImageView
    abstract fun getProfileSvgView(): SvgImageView?
    private var userProfilePicPath: String by retained { "" }
    /**
     * Starts disposed so the first observeCameraPermission call subscribes; isDisposed doubles as
     * the "not subscribed" flag.
     */
    private var disposable: Disposable = DisposableHelper.DISPOSED

    override fun prepareScreen() {
        getProfileImageView().setOnClickListener {
            // The connectivity check comes first, so no picture flow starts while offline.
            if (!isNetworkAvailable(getContext())) {
                val builder = MessageDialog.Builder().apply {
                    title(R.string.mobile_no_connection)
                    positiveButton(okButton())
                }
                MessageDialog().also {
                    it.setup(builder)
                    it.show(getContext().supportFragmentManager, "MessageDialog")
                }
                return@setOnClickListener
            }
            val builder = ChoosePictureDialog.Builder().apply {
                // The delete entry is offered only when the stored user data already has a
                // picture.
                showDeleteMenuEntry(userDetailsStore.userData?.picture != null)
            }
            ChoosePictureDialog().also {
                it.setup(builder)
                it.show(getContext().supportFragmentManager, "CHOOSE_PICTURE")
            }
        }
        updateProfilePicture()
    }

    override fun onStartScreen() {
        prepareModule()
    }

    override fun onResumeScreen() {
        initModule()
        // Refreshed on every resume, since the stored picture may have changed while the screen
        // was in the background.
        updateProfilePicture()
        observeCameraPermission()

    }

    override fun onPauseScreen() {
        // Disposing on pause stops permission events from launching the camera while paused and
        // lets the next resume subscribe again.
        disposable.dispose()
        releaseModule()
    }

    override fun onDestroyScreen() {
        disposable.dispose()
    }

    /**
     * Chooses the add-picture placeholder when no picture path is stored and the plain user icon
     * otherwise; loadImage is called in both cases, with a null path in the first.
     */
    fun updateProfilePicture() {
        val picturePath = userDetailsStore.userData?.picture
        if (picturePath == null) {
            getProfileSvgView()?.setSvg(R.raw.ic_user_picture_add)
        } else {
            getProfileSvgView()?.setSvg(R.raw.ic_user)
        }
        loadImage(picturePath, getProfileImageView())
    }

    // Once the camera permission is granted, take a photo into a new temp file.
    fun observeCameraPermission() {
        // Guards against a second subscription, which would launch the camera once per
        // subscription for a single permission event.
        if (!disposable.isDisposed) {
            return
        }
        // The bus is shared, so only results tagged with REQ_CAMERA are handled; onDialogResult
        // relays only granted requests, so each event here means the camera may be used.
        disposable = RxPermissionBus.RELAY
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.requestId == REQ_CAMERA }
            .subscribe {
                val imageFile = createTempImageFile()
                userProfilePicPath = imageFile.absolutePath
                val intent = createCameraIntent(imageFile)
                // createCameraIntent can return null, in which case no camera is started and the
                // stored path stays unused.
                if (intent != null) {
                    getContext().startForResult(intent, REQUESTCODE_TAKE_PHOTO)
                }
            }
    }


    override val screenUuid: UUID
        get() = getScreenId()

    /**
     * An upload result is a Bitmap shown directly, while a delete result reloads from
     * userDetailsStore through updateProfilePicture.
     */
    override fun onUseCaseResult(useCaseClass: Class<*>, result: Any) {
        if (useCaseClass == UploadProfilePictureUseCase::class.java) {
            getScreenHelper().getDialogHelper().forceHideDialog()
            getProfileImageView().setImageBitmap(result as Bitmap)
            getProfileSvgView()?.setSvg(R.raw.ic_user)
            braze.logEvent(WhBrazeEvent.PROFILEPICTURE_UPLOAD, BrazePropertiesBuilder().build())
        } else if (useCaseClass == DeleteProfilePictureUseCase::class.java) {
            getScreenHelper().getDialogHelper().forceHideDialog()
            updateProfilePicture()
        }
    }

    override fun onUseCaseError(useCaseClass: Class<*>, error: Throwable) {
        // The progress dialog is hidden for every failing use case, but only an upload failure
        // shows an error message; a failed delete stays silent.
        getScreenHelper().getDialogHelper().forceHideDialog()
        if (useCaseClass == UploadProfilePictureUseCase::class.java) {
            showErrorMessage(getString(R.string.uploadPictureFailed))
        }
    }

    fun showErrorMessage(description: String) {
        getScreenHelper().getDialogHelper().showErrorDialog(getString(R.string.error), description)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed camera, gallery and crop results end the flow here.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUESTCODE_TAKE_PHOTO -> {
                val picture = createPictureFromPath(userProfilePicPath)
                // The photo is read from the temp file path stored in observeCameraPermission,
                // since the camera result carries no picture.
                CropPictureActivity.start(getContext(), picture, REQUESTCODE_CROP_PHOTO, true)

            }
            REQUESTCODE_PICK_PHOTO -> {
                if (data != null) {
                    val picture = createPictureFromIntent(data)
                    CropPictureActivity.start(getContext(), picture, REQUESTCODE_CROP_PHOTO, true)
                }
            }
            REQUESTCODE_CROP_PHOTO -> {
                // The crop result intent is stored in the save button's bundle so onDialogResult
                // can read the cropped picture when the user confirms.
                val bundle = Bundle()
                bundle.putParcelable("data", data)
                val builder = MessageDialog.Builder().apply {
                    dialogId(DIALOG_SAVE_PICTURE)
                    message(R.string.saveProfilePicture)
                    positiveButton(DialogButton().apply {
                        buttonId = BUTTON_POSITIVE
                        textId = R.string.saveImage
                        bundleExtra = bundle
                    })
                    negativeButton(DialogButton().apply {
                        buttonId = BUTTON_NEGATIVE
                        textId = R.string.cancel
                    })
                }
                HelpMessageDialog().also {
                    it.setup(builder)
                    it.show(getContext().supportFragmentManager, "MessageDialog")
                }
            }
            else -> {
            }
        }

    }

    /**
     * Routes first by which dialog answered, then by the button pressed.
     */
    override fun onDialogResult(
        buttonId: Int,
        dialogId: Int,
        bundle: Bundle?
    ) {
        if (dialogId == DIALOG_CHOOSE_PICTURE) {
            when (buttonId) {
                // Denials are dropped by the filter, so declining the permission simply does
                // nothing.
                OPTION_TAKE_PHOTO -> rxPermissions.request("android.permission.CAMERA")
                    .filter { it }
                    .subscribe { RxPermissionBus.RELAY.accept(RxPermissionBus.PermissionResult(REQ_CAMERA, it)) }
                // The picked image returns to onActivityResult under REQUESTCODE_PICK_PHOTO and
                // goes on to cropping.
                OPTION_CHOOSE_GALLERY -> getContext().startForResult(createGalleryIntent(), REQUESTCODE_PICK_PHOTO)
                OPTION_DELETE_PICTURE -> {
                    val builder = MessageDialog.Builder().apply {
                        dialogId(DIALOG_DELETE_PICTURE)
                        title(R.string.deletePictureConfirmMessage)
                        positiveButton(yesButton())
                        negativeButton(noButton())
                    }
                    MessageDialog().also {
                        it.setup(builder)
                        it.show(getContext().supportFragmentManager, "MessageDialog")
                    }
                }
            }
        } else if (dialogId == DIALOG_SAVE_PICTURE) {
            if (buttonId == BUTTON_POSITIVE) {
                xiti.trackClick(XitiClickEvents.profilePictureSave())
                val intent: Intent? = bundle?.getParcelable("data")
                // A missing "picture_cropped" extra means no upload starts and no progress dialog
                // appears.
                val pic = intent?.getSerializableExtra("picture_cropped") as Picture?
                if (pic != null) {
                    // The progress dialog shown here is hidden again in onUseCaseResult or
                    // onUseCaseError.
                    getScreenHelper().getDialogHelper().showProgressDialog()
                    executeNetworkUseCase(UploadProfilePictureUseCase(pic))
                }
            } else if (buttonId == BUTTON_HELP_LINK) {
                // The help link opens the FAQ page only when the stored urls contain a
                // "website_faq" entry; otherwise the press is ignored.
                val applicationData = applicationDataStore.urls
                if (applicationData != null) {
                    applicationData["website_faq"]?.let {
                        WebviewActivity.start(getContext(), it, getContext().getString(R.string.helpPictureFAQ))
                    }
                }
            } else {
                // Any other button on the save dialog, including the negative one, is tracked as a
                // cancel.
                xiti.trackClick(XitiClickEvents.profilePictureCancel())
            }
        } else if (dialogId == DIALOG_DELETE_PICTURE && buttonId == BUTTON_POSITIVE) {
            // The progress dialog is hidden by onUseCaseResult or onUseCaseError once the delete
            // finishes.
            executeNetworkUseCase(DeleteProfilePictureUseCase())
            getScreenHelper().getDialogHelper().showProgressDialog()
        }
    }

    companion object {
        // Request id used to match camera permission results on the permission bus
        private const val REQ_CAMERA = 2131297521
        /**
         * The three request codes must stay distinct, since onActivityResult tells camera, gallery
         * and crop results apart only by them.
         */
        private const val REQUESTCODE_TAKE_PHOTO = 10001
        private const val REQUESTCODE_PICK_PHOTO = 10002
        private const val REQUESTCODE_CROP_PHOTO = 10003

        /**
         * Compared against the dialogId passed to onDialogResult, so they must match the ids the
         * dialogs report.
         */
        private const val DIALOG_CHOOSE_PICTURE = 2131296968
        private const val DIALOG_SAVE_PICTURE = 2131296969
        private const val DIALOG_DELETE_PICTURE = 2131296944

        /**
         * Compared against the buttonId passed to onDialogResult; BUTTON_POSITIVE and
         * BUTTON_NEGATIVE are also assigned to the save dialog's buttons.
         */
        private const val BUTTON_POSITIVE = 2131296925
        private const val BUTTON_NEGATIVE = 2131296922
        private const val BUTTON_HELP_LINK = 2131296943

        // Entries of the choose-picture dialog
        private const val OPTION_TAKE_PHOTO = 0
        private const val OPTION_CHOOSE_GALLERY = 1
        private const val OPTION_DELETE_PICTURE = 2
    }
}
