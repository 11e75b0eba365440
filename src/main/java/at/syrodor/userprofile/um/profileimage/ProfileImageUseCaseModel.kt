/*
 * Runs a profile-picture wizard as a chain of suspend calls. Each ask step records a question in
 * the state holder and sends it on the question channel. Its proceed step then suspends on the
 * action channel for the UI's answer and either moves on or returns, which ends the flow. Progress
 * and results go out on the UI-state channel. The holder is reset before and after every flow and
 * can be parceled into a bundle, so a new instance resumes at the saved step; any exception
 * becomes an Error state naming the picture source in use.
 */
package at.syrodor.userprofile.um.profileimage

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import app.common.di.ContextProvider
import app.common.di.ServiceDelegate
import app.common.logging.ErrorReporter
import app.common.network.usecases.profile.DeleteAction
import app.common.network.usecases.profile.UploadAction
import app.common.permission.checkPermission
import app.common.store.UserDetails
import app.common.tracking.braze.BrazeEventPropertiesBuilder
import app.common.tracking.braze.BrazeTracker
import app.common.tracking.xiti.IXiti
import app.common.tracking.xiti.Tracker
import app.common.ui.media.picture.helper.PictureHelper
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.aza.model.Picture
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.userprofile.um.profileimage.ProfilePictureState.ChooseFrom
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class ProfileImageUseCaseModel(
    bundle: Bundle
) : InteractionUseCaseModel<ProfilePictureState.QState, ProfilePictureState.Action, ProfilePictureState.UIState>(),
    PictureHelper {

    private val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    private val brazePropertiesBuilder: BrazeEventPropertiesBuilder by ServiceDelegate(
        BrazeEventPropertiesBuilder::class.java, "NONE", true, null
    )
    /**
     * All three are rendezvous channels, created with no capacity, so every send suspends until
     * the UI receives and every receive waits for the UI's answer.
     */
    private val qStateFlow = Channel<ProfilePictureState.QState>()
    private val actionFlow = Channel<ProfilePictureState.Action>()
    private val uiStateFlow = Channel<ProfilePictureState.UIState>()
    /**
     * Each step copies its question into this holder, so the set fields show how far the flow got.
     * That drives the resume point, the saved bundle and the Error info.
     */
    private var state = ProfilePictureStateHolder()
    private var bitmap: Bitmap? = null

    // Resumes a flow whose state was saved into the bundle
    init {
        // The key is removed at once so the same bundle cannot start the resumed flow a second
        // time.
        bundle.getParcelable<ProfilePictureStateHolder>(stateKey)?.let { current ->
            bundle.remove(stateKey)
            launchIn {
                // The holder is reset first and then replaced by the saved one, so the resumed
                // flow starts from exactly the saved fields.
                resetState()
                try {
                    state = current
                    // Resuming calls the proceed step rather than the ask step, so the question is
                    // not sent again and the flow waits for its answer. The UPLOADING case relies
                    // on askAcceptLegalInfo being set, since uploading only follows the legal
                    // step.
                    when (state.entryPoint()) {
                        ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM -> proceedChooseFrom()
                        ProfilePictureStateHolder.EntryPoint.CAMERA_PERMISSION -> proceedCameraPermission()
                        ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM_CAMERA -> proceedCameraPicture()
                        ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM_GALLERY -> proceedGalleryPicture()
                        ProfilePictureStateHolder.EntryPoint.CONFIRM_DELETION -> proceedDeletion()
                        ProfilePictureStateHolder.EntryPoint.CROP_IMAGE -> proceedCrop()
                        ProfilePictureStateHolder.EntryPoint.CONFIRM_LEGAL_NOTE -> proceedAcceptLegalInfo()
                        ProfilePictureStateHolder.EntryPoint.UPLOADING -> upload(state.askAcceptLegalInfo!!.picture)
                        ProfilePictureStateHolder.EntryPoint.DELETING -> sendDeleting()
                    }
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                    // The checks run in order: camera, then gallery, then delete. A camera flow
                    // that fails during upload still reports FROM_CAMERA because
                    // askGetCameraPicture stays set. A failure before any source step reports
                    // null.
                    val actionType = when {
                        state.askGetCameraPicture != null -> ChooseFrom.Info.FROM_CAMERA
                        state.askGetGalleryPicture != null -> ChooseFrom.Info.FROM_GALLERY
                        state.deleting != null -> ChooseFrom.Info.DELETE
                        else -> null
                    }
                    uiStateFlow.send(ProfilePictureState.Error(actionType))
                }
                // Clearing after success, an early return or an error leaves saveState nothing to
                // write once the flow is idle.
                resetState()
            }
        }
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this field and the two
     * delegates below are assigned only after the resume block above has been set up.
     */
    private val context: Context = ContextProvider.context()
    private val userDetailsStore: UserDetails by ServiceDelegate(UserDetails::class.java, "NONE", true, null)
    private val braze: BrazeTracker by ServiceDelegate(BrazeTracker::class.java, "NONE", true, null)

    // Starts a new flow by asking where the picture should come from
    fun invoke() = launchIn {
        resetState()
        try {
            askChooseFrom()
        } catch (e: Exception) {
            ErrorReporter.report(e)

            val actionType = when {
                state.askGetCameraPicture != null -> ChooseFrom.Info.FROM_CAMERA
                state.askGetGalleryPicture != null -> ChooseFrom.Info.FROM_GALLERY
                state.deleting != null -> ChooseFrom.Info.DELETE
                else -> null
            }
            uiStateFlow.send(ProfilePictureState.Error(actionType))
        }
        resetState()
    }

    private fun resetState() {
        state = ProfilePictureStateHolder()
    }

    override fun getQStateFlow(): ReceiveChannel<ProfilePictureState.QState> {
        return qStateFlow
    }

    override fun getActionFlow(): SendChannel<ProfilePictureState.Action> {
        return actionFlow
    }

    override fun getUiStateFlow(): ReceiveChannel<ProfilePictureState.UIState> {
        return uiStateFlow
    }

    override fun getContext() = context

    fun saveState(bundle: Bundle) {
        // An empty holder writes nothing, so a later instance built from this bundle does not
        // resume.
        val saveState = if (state.isNotEmpty()) state else null
        if (saveState != null) {
            bundle.putParcelable(stateKey, saveState)
        }
    }

    /**
     * Holds whatever the last upload returned; it is set from the background upload.
     */
    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    suspend fun askChooseFrom() {
        // A missing user or a user without a picture yields hasProfilePicture = false.
        val userDetails = userDetailsStore.get()
        ProfilePictureState.AskChooseFrom(
            hasProfilePicture = userDetails?.picture != null
        ).let {
            state = state.copy(chooseFrom = it)
            qStateFlow.send(it)
        }
        proceedChooseFrom()
    }

    suspend fun proceedChooseFrom() {
        // Any answer that is not a ChooseFrom ends the flow quietly through the elvis return.
        val action = actionFlow.receive() as? ChooseFrom ?: return
        when (action.info) {
            ChooseFrom.Info.FROM_CAMERA -> {
                // If the permission is already granted, the permission question is skipped.
                if (checkPermission(Manifest.permission.CAMERA)) {
                    askForCameraPicture()
                } else {
                    askCameraPermission()
                }
            }
            ChooseFrom.Info.FROM_GALLERY -> {
                askForGalleryPicture()
            }
            ChooseFrom.Info.DELETE -> {
                askConfirmDeletion()
            }
        }
    }

    suspend fun askCameraPermission() {
        ProfilePictureState.AskCameraPermission.let {
            state = state.copy(askCameraPermission = it)
            qStateFlow.send(it)
        }
        proceedCameraPermission()
    }

    suspend fun proceedCameraPermission() {
        // Any answer other than a grant ends the flow.
        if (actionFlow.receive() !is ProfilePictureState.CameraPermissionGranted) return

        askForCameraPicture()
    }

    suspend fun askForCameraPicture() {
        // The path is stored in the state, not just a local, so a resumed proceedCameraPicture can
        // still find the photo. If no intent exists, the throw happens before askGetCameraPicture
        // is set, so the Error info is null.
        val imageFile = createImageFile()
        val imagePath = imageFile.absolutePath
        val intent = createCameraIntent(imageFile)
            ?: throw IllegalStateException("OS doesn't provide any camera intents!")
        ProfilePictureState.AskGetCameraPicture(
            fromCameraIntent = intent,
            cameraPath = imagePath
        ).let {
            state = state.copy(askGetCameraPicture = it)
            qStateFlow.send(it)
        }
        proceedCameraPicture()
    }

    suspend fun proceedCameraPicture() {
        if (actionFlow.receive() !is ProfilePictureState.CameraPictureTaken) return

        // Reads the path from the state so that this also works after a resume.
        val picture = pictureFromPath(
            path = state.askGetCameraPicture!!.cameraPath
        )

        askCropPicture(picture)
    }

    suspend fun askForGalleryPicture() {
        ProfilePictureState.AskGetGalleryPicture(
            fromGalleryIntent = createGalleryIntent(false)
        ).let {
            state = state.copy(askGetGalleryPicture = it)
            qStateFlow.send(it)
        }
        proceedGalleryPicture()
    }

    suspend fun proceedGalleryPicture() {
        // Only a gallery selection carries the intent needed to load the picture; anything else
        // ends the flow.
        val action = actionFlow.receive() as? ProfilePictureState.GalleryPictureSelected ?: return

        val picture = pictureFromIntent(action.intent)

        askCropPicture(picture)
    }

    suspend fun askCropPicture(picture: Picture) {
        ProfilePictureState.AskCropPicture(picture).let {
            state = state.copy(askCropPicture = it)
            qStateFlow.send(it)
        }
        proceedCrop()
    }

    suspend fun proceedCrop() {
        // Only a cropped picture continues; its picture replaces the uncropped one from here on.
        val action = actionFlow.receive() as? ProfilePictureState.PictureCropped ?: return

        askConfirmLegalInfo(action.picture)
    }

    suspend fun askConfirmLegalInfo(picture: Picture) {
        ProfilePictureState.AskAcceptLegalInfo(picture).let {
            state = state.copy(askAcceptLegalInfo = it)
            qStateFlow.send(it)
        }
        proceedAcceptLegalInfo()
    }

    suspend fun proceedAcceptLegalInfo() {
        val action = actionFlow.receive()
        // Every answer other than LegalInfoAccepted counts as a decline, is tracked and ends the
        // flow without uploading.
        if (action != ProfilePictureState.LegalInfoAccepted) {
            xiti.track(Tracker.legalInfoDeclined())
            return
        }
        xiti.track(Tracker.legalInfoAccepted())

        // Takes the picture from the state, the same one sent with the legal question.
        sendUploading(state.askAcceptLegalInfo!!.picture)
    }

    suspend fun upload(image: Picture) {
        runInBackground {
            // The value returned by the upload is kept as the bitmap for getBitmap.
            setBitmap(UploadAction(image).execute())
        }
        braze.logEvent(WhBrazeEvent.PROFILEPICTURE_UPLOAD, brazePropertiesBuilder.build())

        // The shown picture comes from the user store, not the upload result. With no user or no
        // picture the !! throws, and the caller's catch turns that into an Error state.
        val picture = userDetailsStore.get()?.picture!!
        uiStateFlow.send(ProfilePictureState.Uploaded(picture))
    }

    suspend fun sendUploading(image: Picture) {
        // Uploading is recorded before it is sent, so a state saved during the upload resumes
        // straight into upload.
        ProfilePictureState.Uploading.let {
            state = state.copy(uploading = it)
            uiStateFlow.send(it)
        }
        upload(image)
    }

    suspend fun askConfirmDeletion() = state.run {
        ProfilePictureState.AskConfirmDeletion.let {
            state = state.copy(askConfirmDeletion = it)
            qStateFlow.send(it)
        }
        proceedDeletion()
    }

    suspend fun proceedDeletion() {
        // Only an explicit confirmation deletes; any other answer ends the flow.
        if (actionFlow.receive() !is ProfilePictureState.DeletionConfirmed) return

        sendDeleting()
    }

    suspend fun delete() {
        runInBackground {
            DeleteAction().execute()
        }
        // Deleted is sent only after the background delete returns; a thrown failure goes to the
        // caller's catch instead.
        uiStateFlow.send(ProfilePictureState.Deleted)
    }

    suspend fun sendDeleting() {
        // Setting deleting lets a saved state resume here and makes an error report DELETE.
        state = state.copy(deleting = ProfilePictureState.Deleting)
        uiStateFlow.send(ProfilePictureState.Deleting)
        delete()
    }
}
