/*
 * Drives the profile-picture flow as one suspending sequence. Each ask* step records its question
 * in the state holder and sends it on uiChannel for the screen to show. Its proceed* partner then
 * waits on eventChannel for the answer, which the screen passes in through the on* and answer*
 * methods. The answer leads to the next question (source, camera permission, camera or gallery,
 * crop, legal note, deletion) or ends the flow, and progress and outcomes go out on stateChannel.
 * saveState stores a non-empty holder, and the constructor resumes by re-entering the waiting step
 * that the holder's entryPoint names.
 */
package at.syrodor.user_profile.profile.um.profileimage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import at.syrodor.whlog.WhLogger

import androidx.core.content.FileProvider

import at.syrodor.models.aza.Picture
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.whlog.LogCategory

import java.io.File
import java.util.Objects
import java.util.UUID

import kotlinx.coroutines.channels.Channel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.core.component.inject

import org.koin.core.component.get
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.BaseParcelable
import unnamed.DefaultPictureState
import unnamed.ParcelableNoOp
import unnamed.ParcelableSingleton
import unnamed.SingletonItem
import unnamed.UploadedPicture
import unnamed.BitmapTransformUtils
import unnamed.CameraPermissionGranted
import unnamed.ChooseFromState
import unnamed.CropResult
import unnamed.DeletionConfirmed
import unnamed.GalleryPickResult
import unnamed.LegalInfoResult
import unnamed.NoOpHandler
import unnamed.PianoPropertySets
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.user_profile.um.profileimage.ProfilePictureState
import at.syrodor.user_profile.um.profileimage.ProfilePictureStateHolder
import unnamed.ProfilePictureCancelled
import unnamed.ProfilePictureResponse
import unnamed.UserPreferencesStore
import unnamed.getParcelableCompat
import unnamed.isPermissionGranted

class ProfileImageUseCaseModel(bundle: Bundle) : InteractionUseCaseModel<ProfilePictureState, ProfilePictureResponse, BaseParcelable>() {
    private val pianoTracker: PianoTracker by inject()
    private val brazeHelper: BrazePropertiesBuilder by inject()
    private val appConfiguration: AdDetailConfig by inject()
    private val imageCache: UserPreferencesStore by inject()
    private val uploadService: UserPreferencesStore by inject()
    /**
     * Questions for the screen; as a plain Channel() it is a rendezvous channel, so each ask* step
     * suspends until the screen takes its question.
     */
    val uiChannel = Channel<ProfilePictureState>()
    /**
     * Answers from the screen, read by the one proceed* step that is waiting; the public on* and
     * answer* senders suspend until that step receives.
     */
    private val eventChannel = Channel<ProfilePictureResponse>()
    /**
     * Progress and outcomes: SingletonItem while uploading, ParcelableSingleton while deleting,
     * UploadedPicture or DefaultPictureState on success, and ParcelableNoOp when the flow throws.
     */
    val stateChannel = Channel<BaseParcelable>()

    /**
     * Holds the question of each step reached so far; saveState persists it and the constructor
     * resumes from it.
     */
    private var state: ProfilePictureStateHolder = ProfilePictureStateHolder()

    init {
        // Resumes a flow that was interrupted while its state was saved.
        val savedHolder = bundle.getParcelableCompat(stateKey, ProfilePictureStateHolder::class.java)
        if (savedHolder != null) {
            // The key is removed so that a later restore from the same bundle does not resume the
            // flow a second time.
            bundle.remove(stateKey)
            launchFlow {
                // Assigned inside the block because launchFlow resets the holder before running
                // it; setting it before launchFlow would be wiped.
                state = savedHolder
                when (savedHolder.entryPoint()) {
                    ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM -> proceedChooseFrom()
                    ProfilePictureStateHolder.EntryPoint.CAMERA_PERMISSION -> proceedCameraPermission()
                    ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM_CAMERA -> proceedCameraPicture()
                    ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM_GALLERY -> proceedGalleryPicture()
                    ProfilePictureStateHolder.EntryPoint.CONFIRM_DELETION -> proceedDeletion()
                    ProfilePictureStateHolder.EntryPoint.CROP_IMAGE -> proceedCrop()
                    ProfilePictureStateHolder.EntryPoint.CONFIRM_LEGAL_NOTE -> proceedAcceptLegalInfo()
                    // Restarts the upload itself; the copy in sendUploading keeps
                    // askAcceptLegalInfo, so the saved holder still has the picture.
                    ProfilePictureStateHolder.EntryPoint.UPLOADING -> upload(state.askAcceptLegalInfo!!.picture)
                    ProfilePictureStateHolder.EntryPoint.DELETING -> sendDeleting()
                }
            }
        }
    }

    private val context: Context = get()

    private val userStore: UserDetailsInfoStoreImpl by inject()
    private val brazeTracker: WhBrazeImpl by inject()

    fun getContext(): Context = this.context

    /**
     * Writes only a holder with a step in it, so the constructor of a screen with no flow running
     * finds no key and starts nothing.
     */
    override fun saveState(bundle: Bundle) {
        val args =
            if (state.isNotEmpty()) state
            else null
        if (args != null) {
            bundle.putParcelable(stateKey, args)
        }
    }

    // Runs the block from a clean state and reports any failure on the state channel.
    private inline fun launchFlow(crossinline block: suspend () -> Unit) {
        launchGuarded {
            resetState()
            try {
                block()
            } catch (e: Exception) {
                // Any exception thrown inside a step, such as a missing camera app or an
                // unparsable size, ends the flow here as ParcelableNoOp.
                stateChannel.send(ParcelableNoOp)
            }
            // Cleared again so that saveState and the next flow do not see a step from a finished
            // or failed flow.
            resetState()
        }
    }

    /**
     * Starts a fresh flow at the source question.
     */
    fun invoke() {
        launchFlow {
            askChooseFrom()
        }
    }

    suspend fun sendUploading(iAzaPicture: Picture) {
        // The copy keeps the earlier questions, which a resumed upload needs.
        this.state = state.copy(uploading = ProfilePictureState.Saving)
        this.stateChannel.send(SingletonItem)
        this.upload(iAzaPicture)
    }

    private suspend fun upload(iAzaPicture: Picture) {
        doIORequest {
            // The upload size comes from the app configuration as text; a missing key or a value
            // that is not a number throws and ends the flow.
            val configValue = (appConfiguration as AdDetailConfigData).appConfiguration!!.getValue("user-profile-image-upload-size")
            val imageSize = configValue!!.toInt()
            val resizedImage = BitmapTransformUtils.loadPictureBitmap(
                context,
                iAzaPicture,
                imageSize
            )

            // The picture is loaded at the configured size and then compressed at the highest JPEG
            // quality, 100, before it becomes the request body.
            val bytes = BitmapTransformUtils.compressToJpeg(100, resizedImage)
            val requestBody = bytes.toRequestBody("image/jpg".toMediaTypeOrNull())
            uploadService.uploadProfilePicture(requestBody)
        }
        val brazeEvent = WhBrazeEvent.PROFILEPICTURE_UPLOAD

        brazeTracker.logEvent(
            brazeEvent,
            brazeHelper.buildPlatformProperties()
        )
        // Reports the picture held in the user store after the upload.
        this.stateChannel.send(UploadedPicture(userStore.userData?.picture!!))
    }

    /**
     * The screen answers through onCameraPermissionGranted or onCameraPermissionDenied; only a
     * grant goes on to the camera.
     */
    suspend fun askCameraPermission() {
        this.state = state.copy(askForCameraPermission = ProfilePictureState.Cancel)
        uiChannel.send(ProfilePictureState.Cancel)
        this.proceedCameraPermission()
    }

    suspend fun askChooseFrom() {
        // The question carries whether the stored user has a picture.
        val chooseFrom = ProfilePictureState.DeleteOption(userStore.userData?.picture != null)
        this.state = state.copy(askChooseFrom = chooseFrom)
        this.uiChannel.send(chooseFrom)
        this.proceedChooseFrom()
    }

    suspend fun askConfirmDeletion() {
        this.state = state.copy(askConfirmDeletion = ProfilePictureState.Skip)
        this.uiChannel.send(ProfilePictureState.Skip)
        this.proceedDeletion()
    }

    suspend fun askConfirmLegalInfo(iAzaPicture: Picture) {
        val askAcceptLegalInfo = ProfilePictureState.PictureUploaded(iAzaPicture)
        this.state = state.copy(askAcceptLegalInfo = askAcceptLegalInfo)
        this.uiChannel.send(askAcceptLegalInfo)
        this.proceedAcceptLegalInfo()
    }

    suspend fun askCropPicture(iAzaPicture: Picture) {
        this.state = state.copy(askCropPicture = ProfilePictureState.PictureSelected(iAzaPicture))
        this.uiChannel.send(ProfilePictureState.PictureSelected(iAzaPicture))
        this.proceedCrop()
    }

    suspend fun askForCameraPicture() {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The camera writes into a new temporary file in the app's external pictures directory;
        // its path is kept in the state so it survives a saved and resumed flow.
        val file = File.createTempFile(UUID.randomUUID().toString(), ".jpg", dir)
        val cameraPath = file.absolutePath

        // Sent only if some activity can handle the capture intent; otherwise error throws and
        // launchFlow reports ParcelableNoOp.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).takeIf {
            it.resolveActivity(context.packageManager) != null
        }?.apply {
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".imagesprovider",
                file
            )
            // "output" is the key that MediaStore.EXTRA_OUTPUT names, and the grant flags let the
            // camera app write to this FileProvider URI.
            putExtra("output", uri)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } ?: error("OS doesn't provide any camera intents!")

        val askGetCameraPicture = ProfilePictureState.CameraIntent(
            takePictureIntent, Objects.requireNonNull(cameraPath)
        )
        this.state = state.copy(askGetCameraPicture = askGetCameraPicture)
        this.uiChannel.send(askGetCameraPicture)
        this.proceedCameraPicture()
    }

    suspend fun askForGalleryPicture() {
        // The request carries the picker intent that the screen starts, as the camera request does.
        val askGetGalleryPicture = ProfilePictureState.IntentPicked(Intent(Intent.ACTION_PICK).setType("image/*"))
        this.state = state.copy(askGetGalleryPicture = askGetGalleryPicture)
        this.uiChannel.send(askGetGalleryPicture)
        this.proceedGalleryPicture()
    }

    private suspend fun delete() {
        doIORequest {
            // Once the deletion request has returned, the default picture is reported.
            imageCache.deleteProfilePicture()
        }
        this.stateChannel.send(DefaultPictureState)
    }

    suspend fun proceedAcceptLegalInfo() {
        val res = this.eventChannel.receive()
        // Anything but ACCEPTED, including a cancel, is tracked as a cancel click and ends the
        // flow.
        val isAccepted = res == LegalInfoResult.ACCEPTED
        if (!isAccepted) {
            pianoTracker.trackClick(PianoPropertySets.PICTURE_UPLOAD_CANCEL_PROPS)
            return
        }
        pianoTracker.trackClick(PianoPropertySets.PICTURE_UPLOAD_CONFIRM_PROPS)
        this.sendUploading(state.askAcceptLegalInfo!!.picture)
    }

    suspend fun proceedCameraPermission() {
        if (this.eventChannel.receive() is CameraPermissionGranted) {
            this.askForCameraPicture()
        }
    }

    suspend fun proceedCameraPicture() {
        if (this.eventChannel.receive() is NoOpHandler) {
            // The camera result carries no picture, so the path stored by askForCameraPicture is
            // used.
            val path = state.askGetCameraPicture!!.cameraPath
            this.askCropPicture(Picture(path, 0, true))
        }
    }

    suspend fun proceedChooseFrom() {
        // A cancel or any other answer type makes the cast null and ends the flow.
        val chooseFromState = this.eventChannel.receive() as? ChooseFromState
            ?: return

        when (chooseFromState.info) {
            ProfilePictureState.ChooseFrom.Info.FROM_CAMERA -> {
                if (isPermissionGranted(
                        context,
                        Manifest.permission.CAMERA
                    )
                ) {
                    this.askForCameraPicture()
                    return
                }
                // Without the permission, the flow asks for it first and reaches the camera only
                // after a grant.
                this.askCameraPermission()
            }

            ProfilePictureState.ChooseFrom.Info.FROM_GALLERY -> {
                this.askForGalleryPicture()
            }

            ProfilePictureState.ChooseFrom.Info.DELETE -> {
                this.askConfirmDeletion()
            }
        }
    }

    suspend fun proceedCrop() {
        val cropResult = this.eventChannel.receive() as? CropResult
            ?: return

        this.askConfirmLegalInfo(cropResult.picture)
    }

    suspend fun proceedDeletion() {
        if (this.eventChannel.receive() is DeletionConfirmed) {
            this.sendDeleting()
        }
    }

    suspend fun proceedGalleryPicture() {
        val galleryPickResult = this.eventChannel.receive() as? GalleryPickResult
            ?: return
        val intent = galleryPickResult.intent

        // Without a data URI, fall back to the first clip item.
        val data = intent.data ?: try {
            intent.clipData?.getItemAt(0)?.uri
        } catch (e: Exception) {
            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
        }
        if (data != null) {
            this.askCropPicture(Picture(data.toString(), 0))
        }
    }

    suspend fun sendDeleting() {
        // The Reset question is recorded and ParcelableSingleton is sent before the request, so a
        // saved flow can resume the deletion.
        this.state = state.copy(deleting = ProfilePictureState.Reset)
        this.stateChannel.send(ParcelableSingleton)
        this.delete()
    }

    // The profile screen's answers to the questions on uiChannel; the waiting proceed* step reads
    // them from eventChannel.

    /** A cancelled camera, gallery or crop result. */
    suspend fun onImageSelectionCancelled() = eventChannel.send(ProfilePictureCancelled)

    /** The camera (1020) has written its picture to the asked path, or the gallery (1021) picked one. */
    suspend fun onImageSelected(requestCode: Int, intent: Intent?) {
        when {
            // The camera result is sent even with a null intent, because the picture is already in
            // the file from askForCameraPicture; for other codes, only a non-null intent counts as
            // a pick.
            requestCode == 1020 -> eventChannel.send(NoOpHandler.INSTANCE)
            intent != null -> eventChannel.send(GalleryPickResult(intent))
            else -> eventChannel.send(ProfilePictureCancelled)
        }
    }

    /** The cropped picture, which the legal note asks about before the upload. */
    suspend fun uploadProfileImage(picture: Picture) = eventChannel.send(CropResult(picture))

    suspend fun onCameraPermissionGranted() = eventChannel.send(CameraPermissionGranted)

    suspend fun onCameraPermissionDenied() = eventChannel.send(ProfilePictureCancelled)

    suspend fun onDialogCancelled() = eventChannel.send(ProfilePictureCancelled)

    /** The source dialog's item: 0 the camera, 1 the gallery, 2 delete; any other item cancels. */
    suspend fun onImageSourceSelected(index: Int) {
        // For example, index 1 becomes FROM_GALLERY and leads proceedChooseFrom to
        // askForGalleryPicture, while index 5 becomes a cancel and ends the flow.
        val info = when (index) {
            0 -> ProfilePictureState.ChooseFrom.Info.FROM_CAMERA
            1 -> ProfilePictureState.ChooseFrom.Info.FROM_GALLERY
            2 -> ProfilePictureState.ChooseFrom.Info.DELETE
            else -> null
        }
        eventChannel.send(if (info != null) ChooseFromState(info) else ProfilePictureCancelled)
    }

    /** The legal note's answer: accepted uploads the picture, declined ends the flow. */
    suspend fun answerLegalInfo(accepted: Boolean) =
        eventChannel.send(if (accepted) LegalInfoResult.ACCEPTED else LegalInfoResult.DECLINED)

    /** The delete question's answer: only its yes button deletes the picture. */
    suspend fun answerDeletion(confirmed: Boolean) =
        eventChannel.send(if (confirmed) DeletionConfirmed else ProfilePictureCancelled)

    /**
     * Replaces the holder with a fresh one; launchFlow calls it before and after each flow.
     */
    fun resetState() {
        state = ProfilePictureStateHolder()
    }
}
