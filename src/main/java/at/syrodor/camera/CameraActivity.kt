/*
 * Runs a camera screen that shows a CameraX back-camera preview and collects pictures into a
 * thumbnail strip, either taken here or picked from the system photo picker, then returns the list
 * to the caller. Its settings come from a CameraModel in the intent. onCreate fills the strip from
 * the model's list or from saved state and asks for camera permission, and onResume binds preview
 * and capture once permission exists. Picker and editor results come back through onActivityResult
 * under request codes 1001 and 1002, and update the strip, the picture limit and the deleted list.
 * initialPictures is the baseline that back handling and file deletion compare against.
 */
package at.syrodor.camera

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import at.syrodor.pictureeditor.edit.EditPictureActivity
import androidx.lifecycle.lifecycleScope
import at.syrodor.models.aza.Picture
import at.syrodor.whlog.LogCategory
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.google.android.material.snackbar.Snackbar
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat
import unnamed.setVisible
import unnamed.ActivityContext
import at.syrodor.whlog.WhLogger
import unnamed.CameraControlClickListener
import unnamed.CameraFocusTouchListener
import unnamed.CameraOrientationListener
import unnamed.CameraTooltipManager
import unnamed.PermissionUtils
import unnamed.PianoTagListener
import unnamed.PictureLoader
import unnamed.PictureTrackingCallbacks
import unnamed.applyBottomInsets
import unnamed.createMessageDialog
import unnamed.MessageDialogBuilder
import at.syrodor.dialogs.DialogButton
import unnamed.WindowBlurHelper

class CameraActivity : ActivityContext(),
    PictureThumbnailsView.OnPictureClickListener {

    companion object {
        // CameraX's ImageCapture.FLASH_MODE_OFF (0 is its automatic flash).
        const val FLASH_MODE_OFF = 2
    }

    /**
     * The activity itself, handed to listeners, helpers and intents that need a Context or the
     * host activity.
     */
    val context = this

    /** Reads picked pictures and keeps the read permission of their uris. */
    private val pictureLoader = PictureLoader { this }

    lateinit var previewView: PreviewView
    lateinit var takePictureButton: ImageView
    lateinit var cameraPermissionDeniedInfo: Group
    lateinit var cameraPermissionDeniedButton: TextView
    lateinit var backButton: ImageView
    lateinit var flashModeButton: ImageView
    lateinit var applyButton: ImageView
    lateinit var selectFromGalleryButton: ImageView
    lateinit var pictureThumbnailsView: PictureThumbnailsView
    lateinit var toolbarGuideline: Guideline
    lateinit var cameraTooltip: Group
    lateinit var cameraTooltipTextView: TextView
    lateinit var cameraTooltipHint: TextView
    lateinit var controlButtons: List<ImageView>

    var cameraTagger: PianoTagListener? = null
    var editPictureTagger: PictureTrackingCallbacks? = null
    var cameraTooltipManager: CameraTooltipManager? = null

    /**
     * Rebuilt on every bind in bindCameraUseCases, so it stays null until the camera is first
     * bound.
     */
    var imageCapture: ImageCapture? = null
    lateinit var executor: Executor
    /**
     * Created in onCreate and enabled only between onStart and onStop.
     */
    lateinit var orientationEventListener: CameraOrientationListener

    var singlePhotoMode = false
    var shouldShowGalleryByDefault = false
    /**
     * Counted in quarter turns: new thumbnails get deviceRotation * 90f, so 1 gives 90 and 3 gives
     * 270 degrees.
     */
    var deviceRotation: Int = 0
    /**
     * Restored from saved state in onCreate and read when ImageCapture is built, so a change takes
     * effect on the next bind.
     */
    var flashMode: Int = FLASH_MODE_OFF

    /**
     * Comes from EXTRA_CAMERA_MODEL; when null there is no initial list, no tagger, no tooltip
     * manager and no picture limit.
     */
    var cameraModel: CameraModel? = null

    /**
     * Pictures removed in the editor whose files are kept; returned to the caller under
     * EXTRA_PICTURE_LIST_DELETED.
     */
    val deletedPictures = ArrayList<Picture>()

    /**
     * Holds the model's initial pictures; back handling and deletion treat pictures in it as
     * belonging to the caller.
     */
    val initialPictures = ArrayList<Picture>()

    /**
     * The nested setup steps run in a fixed order. Views come first because every later step uses
     * the lateinit views, and the argument is read before setupDeclaredState reads cameraModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowBlurHelper.installBlur(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_camera)

        fun initViews() {
            previewView = findViewById(R.id.previewView)
            takePictureButton = findViewById(R.id.takePicture)
            cameraPermissionDeniedInfo = findViewById(R.id.permissionDeniedInfo)
            cameraPermissionDeniedButton = findViewById(R.id.permissionDeniedSettings)
            backButton = findViewById(R.id.buttonBack)
            flashModeButton = findViewById(R.id.buttonFlashMode)
            applyButton = findViewById(R.id.buttonApply)
            selectFromGalleryButton = findViewById(R.id.selectFromGallery)
            pictureThumbnailsView = findViewById(R.id.pictureListView)
            toolbarGuideline = findViewById(R.id.guidelineTopToolbar)
            cameraTooltipTextView = findViewById(R.id.cameraTooltip)
            cameraTooltip = findViewById(R.id.groupCameraTooltip)
            cameraTooltipHint = findViewById(R.id.textView_cameraTooltipHint)
            controlButtons = listOf(
                flashModeButton,
                applyButton,
                takePictureButton,
                selectFromGalleryButton
            )
        }

        fun setupView() {
            executor = ContextCompat.getMainExecutor(context)
            orientationEventListener = CameraOrientationListener(context)
            backButton.setOnClickListener(CameraControlClickListener(context, 0))
            applyButton.setOnClickListener(CameraControlClickListener(context, 1))
            selectFromGalleryButton.setOnClickListener(CameraControlClickListener(context, 2))
        }

        fun extractArgument() {
            intent.extras?.let {
                cameraModel = it.getParcelableCompat("EXTRA_CAMERA_MODEL", CameraModel::class.java)
            }
        }

        fun setupDeclaredState() {
            pictureThumbnailsView.setOnPictureClickListener(context)
            // This local starts as the field, so addAll below fills the field. A saved list then
            // replaces only the local, which decides the thumbnails shown, while the field keeps
            // the model's list.
            var initialPictures: ArrayList<Picture>? = this.initialPictures
            cameraModel?.let {
                val iniPicList = it.initialPictureList
                if (iniPicList != null) {
                    initialPictures?.addAll(iniPicList)
                }
            }
            // After recreation, the saved list and flash mode replace the model's values; the
            // saved list includes pictures added after the screen opened.
            savedInstanceState?.run {
                if (containsKey("EXTRA_PICTURE_LIST")) {
                    @Suppress("UNCHECKED_CAST")
                    initialPictures = getSerializableCompat(
                        "EXTRA_PICTURE_LIST",
                        ArrayList<Picture>().javaClass
                    )
                }
                if (containsKey("EXTRA_FLASH_MODE")) {
                    flashMode = getInt("EXTRA_FLASH_MODE")
                }
            }

            initialPictures?.forEach {
                pictureThumbnailsView.addPicture(it)
            }
            // Runs after the thumbnails are filled, so the limit counts the restored pictures.
            updateButtonsAlpha()
            singlePhotoMode = cameraModel?.isSinglePhotoMode ?: false
            shouldShowGalleryByDefault = cameraModel?.shouldShowGalleryByDefault ?: false

            //hide buttons when only one picture is allowed
            pictureThumbnailsView.setVisible(!singlePhotoMode, View.GONE)
            applyButton.setVisible(!singlePhotoMode, View.INVISIBLE)

            cameraTagger = cameraModel?.cameraTagger
            editPictureTagger = cameraModel?.editPictureTagger
            cameraTooltipManager = cameraModel?.cameraTooltipManager

            // Page tracking fires on every onCreate, including recreation.
            cameraTagger?.run {
                tagPianoPage()
                trackPulsePageEvent()
            }
        }

        // Only sends the request. The answer arrives in onRequestPermissionsResult under code
        // 1000, and an already granted permission is handled by onResume.
        fun checkPermission() {
            if (!PermissionUtils.hasPermission(context, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.CAMERA),
                    1000
                )
            }
        }

        fun setupBackBtn() {
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A list that differs from the one passed in asks before dropping the
                    // pictures; notifyResult handles the confirm button.
                    if (pictureThumbnailsView.getPictureList() != initialPictures) {
                        // These ids are matched in notifyResult, which receives the dialog id as
                        // result and the button id as id.
                        val builder = MessageDialogBuilder().apply {
                            id = 2131362692
                            messageId = 2131952139
                            style = DialogButton().apply {
                                buttonId = 2131362693
                                textId = 2131952138
                            }
                        }
                        createMessageDialog(builder).show(supportFragmentManager, "MessageDialog")
                    } else {
                        // An unchanged list finishes without calling setResult.
                        finish()
                    }
                }
            })
        }

        fun setupSoftButtons() {
            selectFromGalleryButton.applyBottomInsets()
            takePictureButton.applyBottomInsets()
        }

        fun setupGenericWindowInsetAdjust() {
            // The toolbar starts below the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(toolbarGuideline) { _, insets ->
                toolbarGuideline.setGuidelineBegin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                // Returns the insets unconsumed so other views still receive them.
                insets
            }
        }

        initViews()
        setupView()
        extractArgument()

        setupDeclaredState()

        checkPermission()
        setupBackBtn()
        setupSoftButtons()
        setupGenericWindowInsetAdjust()

        // Runs last, after views, model and permission request are set up; sendTag false keeps
        // this automatic opening untagged.
        if (shouldShowGalleryByDefault) {
            openPicker(sendTag = false)
        }
    }

    /**
     * Dims take-picture and gallery to 0.4 once no slot is left. With no maxPictures the slot
     * count is Int.MAX_VALUE, so they stay at 1.
     */
    fun updateButtonsAlpha() {
        val alpha = if (getRemainingPictureSlots() > 0) 1f else 0.4f
        takePictureButton.alpha = alpha
        selectFromGalleryButton.alpha = alpha
    }

    override fun onStart() {
        super.onStart()
        orientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }

    override fun onResume() {
        super.onResume()
        // Binds on every resume when permission exists; bindCameraUseCases unbinds first, so
        // repeated resumes don't stack use cases.
        if (PermissionUtils.hasPermission(context, Manifest.permission.CAMERA)) {
            startCamera()
        }
    }

    override fun onSaveInstanceState(saveState: Bundle) {
        super.onSaveInstanceState(saveState)
        saveState.run {
            // Read back by setupDeclaredState when the activity is recreated.
            putSerializable("EXTRA_PICTURE_LIST", pictureThumbnailsView.getPictureList())
            putInt("EXTRA_FLASH_MODE", flashMode)
        }
    }

    /**
     * Returns true and shows the limit message when no slot is left; for example, maxPictures 3
     * with 3 pictures gives 0 slots.
     */
    fun checkPictureLimitReached(): Boolean {
        val pictureLimitReached = getRemainingPictureSlots() <= 0
        if (pictureLimitReached) {
            val contentView = findViewById<View>(android.R.id.content)
            Snackbar.make(
                contentView,
                contentView.resources.getText(R.string.picture_limit_reached),
                -1
            ).show()
        }
        return pictureLimitReached
    }

    /**
     * Finishes with RESULT_OK, the current list and the pictures marked deleted.
     */
    fun returnResult() {
        val intent = Intent().apply {
            putExtra("EXTRA_PICTURE_LIST", pictureThumbnailsView.getPictureList())
            putExtra("EXTRA_PICTURE_LIST_DELETED", deletedPictures)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Example: maxPictures 5 with 3 pictures gives 2, and without a model or maximum the count
     * stays Int.MAX_VALUE. More pictures than the maximum give a negative count, which the > 0 and
     * <= 0 checks treat like 0.
     */
    fun getRemainingPictureSlots(): Int {
        var remainingPictureSlots = Int.MAX_VALUE
        cameraModel?.maxPictures?.let {
            remainingPictureSlots = it - pictureThumbnailsView.getPictureList().size
        }
        return remainingPictureSlots
    }

    override fun notifyEvent(id: Int, data: Bundle?) {}

    fun getHostContext(): Context = context

    /** A tapped thumbnail opens the editor, which answers with the edited or deleted picture. */
    override fun onPictureClick(picture: Picture) {
        // Request code 1002 routes the editor's answer to the 1002 branch of onActivityResult.
        val intent = Intent(context, EditPictureActivity::class.java)
            .putExtra("EXTRA_PICTURE_INITIAL", picture)
            .putExtra("EXTRA_SHOW_DELETE_PICTURE_BUTTON", true)
            .putExtra("EXTRA_EDIT_PICTURE_TAGGER", editPictureTagger)
        startActivityForResult(intent, 1002)
    }

    /**
     * On a confirmed leave, only camera pictures added during this session have their local files
     * removed. Initial and gallery pictures are left alone, and the activity finishes without a
     * result.
     */
    override fun notifyResult(id: Int, result: Int, data: Bundle?) = when {
        result == 2131362692 && id == 2131362693 -> {
            pictureThumbnailsView.getPictureList().filter {
                it.isPictureFromCamera && !initialPictures.contains(it)
            }.toMutableList().forEach {
                it.deleteLocalImage()
            }
            finish()
        }
        else -> Unit
    }

    override fun notifyStatus(id: Int, data: Bundle?) {}

    /**
     * sendTag decides whether the gallery button tag fires; onCreate passes false.
     */
    fun openPicker(sendTag: Boolean) {
        if (sendTag) {
            cameraTagger?.tagSelectFromGalleryButton()
        }
        try {
            val maxPictures = getRemainingPictureSlots()
            // Multiple selection needs more than one free slot outside single photo mode.
            val multipleSelection = !singlePhotoMode && maxPictures > 1
            // the limit only applies when the model defines a maximum
            val picker = (if (cameraModel?.maxPictures != null) maxPictures else null).let {
                // Examples: maxPictures 4 with 1 picture gives it = 3 and a multi picker capped at
                // 3. No maximum gives it = null and an uncapped multi picker. One or zero slots,
                // or single mode, gives the single picker.
                when {
                    !multipleSelection || it == 1 -> {
                        ActivityResultContracts.PickVisualMedia()
                    }
                    it != null -> {
                        ActivityResultContracts.PickMultipleVisualMedia(it)
                    }
                    else -> {
                        ActivityResultContracts.PickMultipleVisualMedia()
                    }
                }
            }

            // The contract only builds the intent; the result comes back through onActivityResult
            // under 1001 rather than through a registered launcher.
            startActivityForResult(
                picker.createIntent(context, PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)),
                1001
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no activity can handle the picker intent.
            Toast.makeText(context, R.string.error_message_camera_start, Toast.LENGTH_LONG).show()
        }
    }

    fun startCamera() {
        // Hides the permission denied info in case an earlier denial showed it.
        cameraPermissionDeniedInfo.isVisible = false
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the future is done, so get() returns without
        // waiting.
        cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture.get()) }, ContextCompat.getMainExecutor(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.CAMERA,
                    permissions,
                    grantResults
                )
            ) {
                startCamera()
            } else {
                cameraPermissionDeniedInfo.isVisible = true
                cameraPermissionDeniedButton.setOnClickListener(
                    CameraControlClickListener(
                        context,
                        3
                    )
                )
            }
        }
    }

    /**
     * cameraProvider may be null. Then nothing is bound, no flash button is set up and the focus
     * listener gets a null control.
     */
    fun bindCameraUseCases(cameraProvider: ProcessCameraProvider?) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // A new ImageCapture per bind picks up the current flashMode.
        val capture = ImageCapture.Builder()
            .setCaptureMode(0)
            .setFlashMode(flashMode)
            .build()
        imageCapture = capture

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // Clears earlier bindings so a rebind on resume replaces use cases instead of adding to
        // them.
        cameraProvider?.unbindAll()

        val boundCamera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, capture)

        takePictureButton.setOnClickListener(
            CameraControlClickListener(
                context,
                4
            )
        )

        val cameraInfo = boundCamera?.cameraInfo
        // Without a flash unit, the flash button keeps its layout visibility and gets no listener.
        if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
            flashModeButton.setImageDrawable(
                getDrawable(
                    when (flashMode) {
                        // Only FLASH_MODE_OFF uses a named drawable resource; mode 1 and every
                        // other mode each get their own raw id.
                        FLASH_MODE_OFF -> R.drawable.ic_camera_flash_state_off
                        1 -> 2131231095
                        else -> 2131231094
                    }
                )
            )
            flashModeButton.isVisible = true

            flashModeButton.setOnClickListener(
                CameraControlClickListener(
                    context,
                    5
                )
            )
        }
        val cameraControl = boundCamera?.cameraControl
        previewView.setOnTouchListener(CameraFocusTouchListener(context, cameraControl))
        // Runs on every bind, so the tooltip check repeats on each resume.
        setupCameraTooltip()
    }

    private fun setupCameraTooltip() {
        // lifecycleScope cancels this work when the activity is destroyed.
        context.lifecycleScope.launch {
            // No manager from the model means no tooltip.
            val manager = cameraTooltipManager ?: return@launch
            if (manager.shouldShowTooltip()) {
                cameraTooltipTextView.text = cameraTooltipManager?.getTooltipText()
                cameraTooltip.isVisible = true
                // Every view in the group hides the tooltip on click, then tells the manager in a
                // separate coroutine.
                cameraTooltip.referencedIds.forEach { id ->
                    findViewById<View>(id).setOnClickListener {
                        cameraTooltip.isVisible = false
                        context.lifecycleScope.launch {
                            cameraTooltipManager?.tooltipDismissed()
                        }
                    }
                }
            }
        }
    }

    fun addCapturedPicture(localPicture: Picture) {
        // A captured picture can arrive after the activity is destroyed; the check keeps it off
        // the destroyed views.
        if (!isDestroyed) {
            pictureThumbnailsView.addPicture(
                localPicture,
                rotation = deviceRotation * 90f
            )
            updateButtonsAlpha()
        }
    }

    @Suppress("LongMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker or editor that returns no intent changes nothing, not even the button alpha.
        if (data == null) {
            return
        }
        when (requestCode) {
            1001 -> {
                // Multiple picks arrive as clipData. Each item is read on its own, so one failing
                // uri is logged and skipped without losing the others.
                data.clipData?.run {
                    val pictureList = mutableListOf<Picture>()
                    repeat(this.itemCount) {
                        try {
                            val localUri: Uri = this.getItemAt(it).uri
                            pictureLoader.grantUriPermissions(data, localUri)
                            val uriString = localUri.toString()
                            // rotation from the EXIF orientation tag
                            val rotationInDegrees = try {
                                val stream = contentResolver.openInputStream(localUri)
                                    ?: throw IOException("No stream for $uriString")
                                // A missing tag defaults to 1, which maps to 0 degrees; 3, 6 and 8
                                // are the EXIF orientations rotated by 180, 90 and 270.
                                when (stream.use { ExifInterface(it).getAttributeInt("Orientation", 1) }) {
                                    3 -> 180
                                    6 -> 90
                                    8 -> 270
                                    else -> 0
                                }
                            } catch (e: IOException) {
                                // An unreadable stream falls back to no rotation rather than
                                // dropping the picture.
                                0
                            }
                            pictureList.add(
                                Picture(
                                    uriString,
                                    rotationInDegrees
                                )
                            )
                        } catch (ex: Exception) {
                            WhLogger.log(LogCategory.APP, null, ex, "Error while executing safe{} block")
                        }
                    }

                    // Slots are checked per picture, so with 1 slot left and three picked, only
                    // the first new one is added; localPath matches skip duplicates.
                    pictureList.forEach { picture ->
                        if (getRemainingPictureSlots() > 0) {
                            val isAlreadyAdded =
                                pictureThumbnailsView.getPictureList().any { it.localPath == picture.localPath }
                            if (!isAlreadyAdded) {
                                pictureThumbnailsView.addPicture(picture, rotation = deviceRotation * 90f)
                            }
                        }
                    }
                }

                // A single pick arrives as data; unlike the clipData path, this one does not check
                // the remaining slots.
                data.data?.let { uri ->
                    val picture = pictureLoader.push(data, uri)

                    val currentPictures = pictureThumbnailsView.getPictureList()
                    val isAlreadyAdded =
                        currentPictures.any { it.localPath == picture.localPath }

                    if (!isAlreadyAdded) {
                        pictureThumbnailsView.addPicture(picture, rotation = deviceRotation * 90f)
                    }

                    // In single photo mode one picked picture ends the screen with RESULT_OK.
                    if (singlePhotoMode) {
                        returnResult()
                    }
                }

                // Runs after both paths so the alpha matches the new count.
                updateButtonsAlpha()
            }
            1002 -> {
                when (resultCode) {
                    // The editor reports an edit with result code 1001.
                    1001 -> {
                        if (singlePhotoMode) {
                            // Single photo mode forwards the editor's intent and code unchanged to
                            // the caller.
                            setResult(1001, data)
                            finish()
                            return
                        }

                        val initialPicture =
                            data?.getSerializableCompat("EXTRA_PICTURE_INITIAL", Picture::class.java)
                        val editedPicture =
                            data?.getSerializableCompat("EXTRA_PICTURE_EDITED", Picture::class.java)

                        // updatePicture gets a replacement for initialPicture; the update is
                        // skipped unless both pictures are present.
                        if (initialPicture != null && editedPicture != null) {
                            pictureThumbnailsView.updatePicture(
                                initialPicture
                            ) { editedPicture }
                        }
                    }
                    // The editor reports a deletion with result code 1002; the null replacement
                    // removes the picture from the strip.
                    1002 -> {
                        val picture =
                            data?.getSerializableCompat("EXTRA_PICTURE_DELETED", Picture::class.java)
                        picture?.let { deletedPicture ->
                            pictureThumbnailsView.updatePicture(
                                deletedPicture
                            ) { null }
                            // A removed picture frees a slot, so the buttons may go back to full
                            // alpha.
                            updateButtonsAlpha()
                            // pictures passed in initially are only marked as deleted
                            if (deletedPicture.isPictureFromCamera && !initialPictures.contains(
                                    deletedPicture
                                )
                            ) {
                                deletedPicture.deleteLocalImage()
                            } else {
                                deletedPictures.add(deletedPicture)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed in the intent as EXTRA_CAMERA_MODEL. maxPictures null means no picture limit, and
     * isSinglePhotoMode hides the strip and the apply button.
     */
    @Parcelize
    data class CameraModel(
        val initialPictureList: ArrayList<Picture>?,
        val cameraTagger: PianoTagListener?,
        val editPictureTagger: PictureTrackingCallbacks?,
        val isSinglePhotoMode: Boolean,
        val shouldShowGalleryByDefault: Boolean,
        val cameraTooltipManager: CameraTooltipManager?,
        val maxPictures: Int?
    ) : Parcelable
}
