/*
 * Runs a screen that shows a live camera preview, lets the user capture pictures or pick them from
 * the gallery, and collects them in a thumbnail strip before handing the list back to the calling
 * activity. The mode depends on the screen model's productId. Without one, the screen locks to
 * portrait, hides the gallery button and thumbnails, and sends each capture straight to the editor
 * activity. With one, captures join the thumbnails and the user applies the whole list.
 * CameraHelper owns the camera and calls back here for rotation changes, captured pictures,
 * retries and errors, while the thumbnail list is copied into persisted state so a recreated
 * screen can rebuild it.
 */
package at.syrodor.aza.bapAza.pictureEditor.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.dialogs.MessageDialog
import app.core.logging.LogWriter
import app.core.logging.Logger
import app.core.pictures.PictureScreenActions
import app.core.progress.showLoading
import app.core.screenflow.ScreenFlowTrait
import app.core.state.ScreenModelFactory
import app.core.storage.tips.BetterPicturesTipStore
import app.core.tracking.page.PageTracker
import app.core.tracking.pulse.PulseTracker2
import at.syrodor.tracking.xiti.XitiTracker
import app.core.ui.views.inflate
import app.core.ui.views.resolveString
import app.core.ui.views.visibility.disable
import app.core.ui.views.visibility.enable
import app.core.ui.views.visibility.gone
import app.core.ui.views.visibility.visible
import app.core.ui.views.visibility.visibleIf
import at.syrodor.aza.R
import at.syrodor.aza.bapAza.camera.CameraHelper
import at.syrodor.aza.bapAza.pictureEditor.edit.EditPictureActivity
import at.syrodor.aza.bapAza.widget.PictureEditorThumbnails
import at.syrodor.convenience_activity.startActivityForResultSafely
import at.syrodor.dialogs.DialogButton
import at.syrodor.models.aza.Picture
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenmodels.aza.AddPicturesScreenModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class AddPicturesScreen constructor(screenFlow: ScreenFlowTrait) :
    Screen(screenFlow, R.layout.screen_addpictures),
    Toolbar.OnMenuItemClickListener,
    PictureScreenActions {

    /**
     * Persisted model holding productId, isEdit, oewaTag, taggingData and pictureListInitial; a
     * null productId puts the whole screen into new-picture mode.
     */
    var addPicturesScreenModel: AddPicturesScreenModel by ScreenModelFactory.stateOf(this, AddPicturesScreenModel())

    private val changeCameraBtn: SvgImageView by bindView(R.id.change_camera_btn)
    private val changeFlashModeBtn: SvgImageView by bindView(R.id.change_flash_mode_btn)
    private val takePictureBtn: ImageView by bindView(R.id.take_picture_btn)
    private val errorText: TextView by bindView(R.id.screen_imageeditor_error_text)
    private val permissionDeniedLayout: LinearLayout by bindView(R.id.screen_imageeditor_permission_denied_layout)
    private val permissionDeniedBtn: TextView by bindView(R.id.screen_imageeditor_permission_denied_btn)
    private val toolbar: Toolbar by bindView(R.id.toolBar)
    private val selectFromGalleryBtn: ImageView by bindView(R.id.select_from_gallery_btn)
    private val cameraPreviewLayout: FrameLayout by bindView(R.id.camera_preview_wrapper)
    private val cameraTextureView: TextureView by bindView(R.id.camera_preview)
    val pictureEditorThumbnails: PictureEditorThumbnails by bindView(R.id.screen_imageeditor_pictureImageList)

    /**
     * Last index passed to updateCameraMode, read again by toggleCamera and onCameraRetry; it
     * starts at 1, so the first bindListeners opens index 1.
     */
    private var cameraIndex = 1
    /**
     * Last rotation reported by CameraHelper; the comparison in the callback skips restarting
     * animations for an unchanged value, and addPicture and openEditor use the value so new
     * thumbnails match the controls.
     */
    private var rotation = 0f

    /**
     * Persisted flag that makes onCreateView load pictureListInitial only once; later recreations
     * restore pictureList instead.
     */
    private var firstRun: Boolean by ScreenModelFactory.stateOf(this, true)

    override val context: Context = activityContext()

    private val oewaHelper: PageTracker by inject()
    private val xitiTracker: XitiTracker by inject()
    private val uploadHelper: PulseTracker2 by inject()
    private val sharedPreferences: SharedPreferences by inject(named("default"))

    /**
     * Built lazily on first use with the activity context; its callbacks route captured pictures
     * to openEditor and camera failures to onCameraRetry or onCameraError.
     */
    val cameraHelper: CameraHelper by lazy {
        CameraHelper(
            activityContext(),
            sharedPreferences,
            { rotation: Float ->
                // Turns the controls and thumbnails along with the device orientation
                if (this.rotation != rotation) {
                    this.pictureEditorThumbnails.rotatePictures(rotation)
                    this.takePictureBtn.animate().rotation(rotation).start()
                    this.selectFromGalleryBtn.animate().rotation(rotation).start()
                    this.changeCameraBtn.animate().rotation(rotation).start()
                    this.changeFlashModeBtn.animate().rotation(rotation).start()
                    this.rotation = rotation
                }
            },
            this::openEditor,
            this::onCameraRetry,
            this::onCameraError,
        )
    }

    private val betterPicturesTipStore: BetterPicturesTipStore by inject()

    /**
     * Holds the tip currently attached, so a second setup (bindListeners followed by
     * onCameraRetry) removes the old copy instead of stacking two tips.
     */
    private var betterPicturesTipView: View? = null

    /**
     * Snapshot of the thumbnail list kept in screen state; it is written by gatherState and before
     * opening the editor, and read by onCreateView once firstRun is false.
     */
    private var pictureList: List<Picture> by ScreenModelFactory.stateOf(this, ArrayList<Picture>())

    /**
     * Collects every picture the editor reported as deleted; applyAndFinish returns it as
     * EXTRA_PICTURE_LIST_DELETED alongside the remaining list.
     */
    private val picturesDeleted: ArrayList<Picture> by ScreenModelFactory.stateOf(this, ArrayList<Picture>())

    private val thumbnailListener =
        object : PictureEditorThumbnails.OnPictureClickListener {
            // Closes the camera before the editor activity takes over, and snapshots the
            // thumbnails so they can be restored if this screen is recreated while the editor is
            // open.
            override fun onPictureClick(pictureIndex: Int, picture: Picture) {
                cameraHelper.closeCamera()
                pictureList = pictureEditorThumbnails.pictureList
                trackEvent("Edit")
                EditPictureActivity.start(
                    screenFlow.theActivity,
                    picture,
                    REQUEST_CODE_EDIT_PICTURE,
                    addPicturesScreenModel.productId,
                    addPicturesScreenModel.isEdit,
                    addPicturesScreenModel.oewaTag,
                    addPicturesScreenModel.taggingData
                )
            }
        }

    /**
     * Shown only with camera permission and while the store still has the tip enabled; it is
     * inflated without attaching and then added to the preview wrapper by hand, and either tap
     * target disables the tip for good and removes it.
     */
    private fun setupBetterPicturesTip() {
        if (cameraHelper.hasCameraPermission() && betterPicturesTipStore.isTipEnabled()) {
            val betterPicturesTip = inflate(
                R.layout.include_betterpicturestip,
                cameraPreviewLayout,
                false,
                activityContext()
            )
            betterPicturesTipView?.let { cameraPreviewLayout.removeView(it) }
            cameraPreviewLayout.addView(betterPicturesTip)
            betterPicturesTipView = betterPicturesTip

            val dismiss: () -> Unit = {
                betterPicturesTipStore.setTipEnabled(false)
                cameraPreviewLayout.removeView(betterPicturesTip)
            }
            betterPicturesTip.findViewById<SvgImageView>(R.id.betterPictures_dismiss)?.setOnClickListener {
                dismiss()
            }
            betterPicturesTip.findViewById<TextView>(R.id.betterPictures_text)?.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * Compares the current thumbnails with the initial list by equality: if they match, the screen
     * cancels at once; otherwise a dialog asks first, and its answer arrives in onDialogResult
     * with the dialog id as requestCode.
     */
    private fun confirmDiscardChanges() {
        if (pictureEditorThumbnails.pictureList != addPicturesScreenModel.pictureListInitial) {
            val messageDialogBuilder = MessageDialog.Builder().apply {
                setDialogId(R.id.dialog_addpicture_cancel)
                setMessageRes(R.string.pictureeditor_on_back_click_alert_dialog_message)
                setPositiveButton(
                    DialogButton().apply {
                        buttonId = at.syrodor.dialogs.R.id.dialog_button_cancel
                        textId = R.string.pictureeditor_on_back_click_alert_dialog_pos_text
                    }
                )
                setNegativeButton(
                    DialogButton().apply {
                        buttonId = at.syrodor.dialogs.R.id.dialog_button_no
                        textId = R.string.pictureeditor_on_back_click_alert_dialog_neg_text
                    }
                )
            }
            val messageDialog = MessageDialog()
            messageDialog.setBuilder(messageDialogBuilder)

            messageDialog.show(screenFlow.theActivity.supportFragmentManager, "MessageDialog")
        } else {
            closeWithoutResult()
        }
    }

    /**
     * Click events are sent only when productId is set, so new-picture mode tracks none.
     */
    private fun trackEvent(action: String) {
        if (addPicturesScreenModel.productId != null) {
            xitiTracker.trackClick(
                XitiConstants.addPicturesClickEvent(
                    addPicturesScreenModel.productId!!,
                    action
                )
            )
        }
    }

    /**
     * A single gallery pick passes the current rotation, whereas addPictures adds each picture
     * with the thumbnail strip's default rotation.
     */
    private fun addPicture(picture: Picture) {
        pictureEditorThumbnails.addPicture(picture, rotation = rotation)
    }

    private fun addPictures(pictures: List<Picture>) {
        pictures.forEach { picture ->
            pictureEditorThumbnails.addPicture(picture)
        }
    }

    /**
     * Only the cancel button of the discard dialog closes the screen; the "no" button matches no
     * branch, so the user stays with their changes.
     */
    override fun onDialogResult(dialogResult: Int, requestCode: Int, arguments: Bundle?) {
        when {
            requestCode == R.id.dialog_addpicture_cancel && dialogResult == at.syrodor.dialogs.R.id.dialog_button_cancel ->
                closeWithoutResult()
        }
    }

    open fun onBackClick() {
        confirmDiscardChanges()
    }

    private fun openGallery() {
        trackEvent("Gallery")
        activityContext().startActivityForResultSafely(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            },
            REQUEST_CODE_SELECT_FROM_GALLERY
        )
    }

    private fun closeWithoutResult() {
        screenFlow.theActivity.setResult(Activity.RESULT_CANCELED)
        screenFlow.theActivity.finish()
    }

    /**
     * Always returns true so the screen flow never pops this screen itself; whether it closes is
     * decided by confirmDiscardChanges.
     */
    override fun onBackPressed(hasBackStack: Boolean): Boolean {
        confirmDiscardChanges()
        return true
    }

    /**
     * In new-picture mode the apply item is hidden, because each capture goes straight to the
     * editor and there is no list to apply.
     */
    override fun setupToolbar() {
        with(toolbar) {
            title = getString(R.string.addpictures_title)

            navigationIcon = svgDrawable(at.syrodor.common_resources.R.raw.icon_back)

            inflateMenu(R.menu.screen_addpictures)

            setOnMenuItemClickListener(this@AddPicturesScreen)

            menu?.apply {
                findItem(R.id.menu_apply)?.setIcon(svgDrawable(at.syrodor.common_resources.R.raw.icon_check_toolbar))
            }

            setNavigationOnClickListener { onBackClick() }

            if (isNewPicture()) {
                menu?.findItem(R.id.menu_apply)?.isVisible = false
            }
        }
    }

    /**
     * Releases any camera still open on resume; the camera is opened again only through
     * updateCameraMode.
     */
    override fun onResume() {
        super.onResume()
        cameraHelper.closeCamera()
    }

    override fun gatherState() {
        super.gatherState()
        pictureList = pictureEditorThumbnails.pictureList
    }

    /**
     * A multi-select result arrives in clipData and a single pick in data, so clipData is checked
     * first; a null intent or one with neither adds nothing, and the gallery resultCode itself is
     * not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SELECT_FROM_GALLERY -> {
                if (intent?.clipData != null) {
                    intent.clipData?.let { clipData ->
                        addPictures(getPicturesFromClipData(intent, clipData))
                    }
                } else if (intent?.data != null) {
                    intent.data?.let { fileUri ->
                        addPicture(getPictureFromUri(intent, fileUri))
                    }
                }
            }
            REQUEST_CODE_EDIT_PICTURE -> handleEditResult(resultCode, intent)
        }
    }

    /**
     * Stops the helper before closing the camera so no capture runs while the screen is paused.
     */
    override fun onPause() {
        cameraHelper.stop()
        cameraHelper.closeCamera()
    }

    /**
     * With permission, wires the capture controls, starts the helper and opens the camera through
     * the view's message queue rather than inline. Without it, shows the denied layout, whose
     * button asks again or, once the permission is permanently denied, opens this app's system
     * details page. Empty listeners replace any earlier capture handlers.
     */
    override fun bindListeners() {
        if (cameraHelper.hasCameraPermission()) {
            permissionDeniedLayout.gone()
            takePictureBtn.setOnClickListener {
                loadingIndicator().showLoading()
                errorText.gone()

                cameraHelper.takePicture()
            }
            changeCameraBtn.setOnClickListener {
                toggleCamera()
            }
            changeFlashModeBtn.setOnClickListener {
                refreshFlashMode()
            }

            cameraHelper.start()
            cameraTextureView.post { updateCameraMode(cameraIndex) }

        } else {
            permissionDeniedLayout.visible()
            permissionDeniedBtn.setOnClickListener {
                if (!cameraHelper.isPermissionPermanentlyDenied()) {
                    cameraHelper.requestCameraPermission()
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", screenFlow.theActivity.packageName, null)
                    }
                    screenFlow.theActivity.startActivityForResultSafely(intent, REQUEST_CODE_SYSTEM_SETTINGS)
                }
            }
            takePictureBtn.setOnClickListener { }
            changeCameraBtn.setOnClickListener { }
            changeFlashModeBtn.setOnClickListener { }
        }

        // Also repeated by onCameraRetry, which relies on betterPicturesTipView to replace the
        // earlier tip.
        if (isNewPicture()) {
            setupBetterPicturesTip()
        }
    }

    /**
     * Undoes the portrait lock that onCreateView sets in new-picture mode.
     */
    override fun onStop() {
        cameraHelper.closeCamera()
        if (isNewPicture()) {
            screenFlow.theActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * The camera switch button is shown only when the helper reports more than one camera.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreateView() {
        super.onCreateView()
        changeCameraBtn.visibleIf(cameraHelper.hasMultipleCameras())
        if (firstRun) {
            addPictures(
                pictures = addPicturesScreenModel.pictureListInitial
            )
        } else {
            addPictures(
                pictures = pictureList
            )
        }

        // Cleared after the first build so rotation or process recreation restores the edited list
        // rather than the initial one.
        firstRun = false

        if (isNewPicture()) {
            screenFlow.theActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * RESULT_OK forwards the editor's intent to this screen's caller and finishes.
     * RESULT_OK_CONTINUE swaps the old picture for the edited one in the thumbnails, first linking
     * them through replaces when the old picture is remote. RESULT_PICTURE_DELETED records and
     * removes the picture. Any other result code leaves the screen unchanged.
     */
    private fun handleEditResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                screenFlow.theActivity.apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            RESULT_OK_CONTINUE -> {
                val oldPicture =
                    intent?.getSerializableExtra("EXTRA_PICTURE_INITIAL") as Picture
                val newPicture =
                    intent!!.getSerializableExtra("EXTRA_PICTURE_EDITED") as Picture

                if (oldPicture.isRemote()) {
                    newPicture.replaces(oldPicture)
                }

                pictureEditorThumbnails.updatePicture(oldPicture, newPicture)
            }
            RESULT_PICTURE_DELETED -> {
                val deletedPicture =
                    intent?.getSerializableExtra("EXTRA_PICTURE_DELETED") as Picture
                picturesDeleted.add(deletedPicture)
                pictureEditorThumbnails.removePicture(deletedPicture)
            }
        }
    }

    /**
     * Every click is reported as handled, including items other than apply.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_apply -> applyAndFinish()
        }
        return true
    }

    /**
     * The page tag is always tracked; the xiti page event needs both productId and isEdit, and the
     * upload view is tracked only outside new-picture mode.
     */
    override fun trackScreenView() {
        oewaHelper.trackPage(addPicturesScreenModel.oewaTag)
        if (addPicturesScreenModel.productId != null && addPicturesScreenModel.isEdit != null) {
            xitiTracker.trackPage(
                XitiConstants.addPicturesPageEvent(
                    addPicturesScreenModel.productId!!,
                    addPicturesScreenModel.isEdit!!,
                    addPicturesScreenModel.taggingData
                ),
                null
            )
        }

        if (!isNewPicture()) {
            uploadHelper.trackView()
        }
    }

    /**
     * New-picture mode is defined solely by a missing productId in the screen model.
     */
    private fun isNewPicture(): Boolean {
        return addPicturesScreenModel.productId == null
    }

    /**
     * Returns RESULT_OK_CONTINUE with the current thumbnails and every deleted picture, then
     * finishes the activity.
     */
    private fun applyAndFinish() {
        val pictureList = pictureEditorThumbnails.pictureList

        val result = Intent().apply {
            putExtra("EXTRA_PICTURE_LIST", pictureList)
            putExtra("EXTRA_PICTURE_LIST_DELETED", picturesDeleted)
        }

        screenFlow.theActivity.setResult(RESULT_OK_CONTINUE, result)
        screenFlow.theActivity.finish()
    }

    /**
     * Closes the current camera before opening the other one: index 1 becomes 0, 0 becomes 1, and
     * any other nonzero index also becomes 0.
     */
    private fun toggleCamera() {
        cameraHelper.closeCamera()
        if (cameraIndex != 0) {
            updateCameraMode(0)
        } else {
            updateCameraMode(1)
        }
    }

    /**
     * The flash can be available, unavailable or unknown, and only an explicit true switches the
     * mode; the new value is stored in the button's tag and drawn as its icon.
     */
    private fun refreshFlashMode() {
        if (cameraHelper.isFlashAvailable() == true) {
            val nextFlashMode = cameraHelper.switchFlashMode()
            changeFlashModeBtn.setTag(R.id.change_flash_mode_btn, nextFlashMode)
            changeFlashModeBtn.setSvg(nextFlashMode)
        }
    }

    /**
     * Hides the spinner and preview, disables capture, shows the error text and logs the
     * exception. In new-picture mode it also removes the tip's click handlers, so the tip stays on
     * screen but can no longer be dismissed.
     */
    open fun onCameraError(exception: Exception) {
        with(loadingIndicator()) { hide() }

        cameraTextureView.gone()
        takePictureBtn.disable()

        errorText.apply {
            text = resolveString(R.string.pictureeditor_error_text)
            visible()
        }

        LogWriter.log(LogCategory.DEBUG, this, exception.message.orEmpty())
        Logger.logException(exception)

        if (isNewPicture()) {
            rootView().findViewById<SvgImageView>(R.id.betterPictures_dismiss)?.setOnClickListener(null)
            rootView().findViewById<TextView>(R.id.betterPictures_text)?.setOnClickListener(null)
        }
    }

    /**
     * Reopens the camera at the same index, re-enables capture and shows a retry hint; re-adding
     * the tip in new-picture mode brings back the handlers that onCameraError removed.
     */
    open fun onCameraRetry() {
        updateCameraMode(cameraIndex)

        with(loadingIndicator()) { hide() }

        takePictureBtn.enable()

        errorText.apply {
            text = resolveString(R.string.pictureeditor_try_one_more_time_text)
            visible()
        }

        if (isNewPicture()) {
            setupBetterPicturesTip()
        }

    }

    /**
     * The index is stored before opening so toggleCamera and onCameraRetry see the current camera.
     * A DISABLED flash mode turns the flash button into a no-op, but its icon and tag are always
     * refreshed from the returned mode.
     */
    private fun updateCameraMode(cameraFacing: Int) {
        cameraIndex = cameraFacing

        val nextFlashMode = cameraHelper.openCamera(
            cameraFacing,
            cameraTextureView,
        )

        if (nextFlashMode != CameraHelper.Companion.FlashMode.DISABLED) {
            changeFlashModeBtn.setOnClickListener { refreshFlashMode() }
        } else {
            changeFlashModeBtn.setOnClickListener { }
        }

        changeFlashModeBtn.setSvg(nextFlashMode.rawIcon)
        changeFlashModeBtn.setTag(R.id.change_flash_mode_btn, nextFlashMode.rawIcon)
    }

    /**
     * Receives each capture from CameraHelper. In new-picture mode the picture goes straight to
     * the editor with no product data and the tag "home", and the editor's answer returns through
     * onActivityResult. Otherwise the picture joins the thumbnails at the angle the helper
     * reported.
     */
    open fun openEditor(picture: Picture, angle: Float) {
        loadingIndicator().hide()

        if (isNewPicture()) {
            EditPictureActivity.start(
                screenFlow.theActivity,
                picture,
                REQUEST_CODE_EDIT_PICTURE,
                null,
                null,
                "home"
            )
        } else {
            pictureEditorThumbnails.addPicture(
                picture,
                rotation = angle
            )
        }

    }

    /**
     * The gallery and thumbnail controls are hidden in new-picture mode and wired only in the
     * other mode; the helper is prepared before permission is checked, and the permission is
     * requested on entry when missing.
     */
    override fun onEnter() {
        if (isNewPicture()) {
            selectFromGalleryBtn.gone()
            pictureEditorThumbnails.gone()
        } else {
            with(selectFromGalleryBtn) {
                setOnClickListener { openGallery() }
            }
            pictureEditorThumbnails.setOnPictureClickListener(thumbnailListener)
        }

        cameraHelper.prepare()

        if (!cameraHelper.hasCameraPermission()) {
            cameraHelper.requestCameraPermission()
        }
    }

    /**
     * The request codes tell activity results apart in onActivityResult. The two result codes are
     * the custom answers this screen expects from the editor, and RESULT_OK_CONTINUE is also what
     * it returns to its own caller.
     */
    companion object {
        private const val REQUEST_CODE_SELECT_FROM_GALLERY = 1234
        private const val REQUEST_CODE_SYSTEM_SETTINGS = 1233
        private const val REQUEST_CODE_EDIT_PICTURE = 1235
        private const val RESULT_OK_CONTINUE = 1001
        private const val RESULT_PICTURE_DELETED = 1002
    }
}
