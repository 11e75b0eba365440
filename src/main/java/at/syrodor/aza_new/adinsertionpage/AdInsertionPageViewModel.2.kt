/*
 * Handles three kinds of events for the ad insertion form: a choice in the cancel dialog, a
 * document returned by the picker, and image upload results. A picked document is tied to the
 * field id that was stored in saved state under PICKED_IMAGES_FIELD_FULL_KEY. The repository
 * checks the document, which is then added as pages to that field's image list or reported in a
 * snackbar. Upload results become per-image states in the state holder, and a successful upload is
 * followed by another uploadImages call for the field. Every state update passes hidden fields
 * computed from formValues, and stateHolder and navigator are cast to their concrete
 * implementation classes.
 */
package at.syrodor.aza_new.adinsertionpage

import android.net.Uri
import at.syrodor.aza_new.adinsertionpage.image.FileUploadManager
import at.syrodor.data.repositories.aza.AdInsertionRepositoryImpl
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.navigation.WidgetTagger
import kotlinx.coroutines.flow.g0
import unnamed.AdInsertionPage
import unnamed.AdInsertionPageContent
import unnamed.AdInsertionPageHeaderState
import unnamed.AdInsertionPageMapper
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionPageState
import unnamed.AdInsertionRepository
import unnamed.AdInsertionTaggingNavigator
import unnamed.AdInsertionTracker
import unnamed.CancelActionMapper
import unnamed.CategoryRepository
import unnamed.CloseScreenAction
import unnamed.DocumentImageAppender
import unnamed.DocumentInvalid
import unnamed.DocumentPageLimit
import unnamed.DocumentPagesUploaded
import unnamed.DocumentTooLarge
import unnamed.DocumentUnsupported
import unnamed.DocumentUploadResultValid
import unnamed.FailedImageState
import unnamed.FooterItemMapperImpl
import unnamed.HeaderActionMapperImpl
import unnamed.ImagePageCount
import unnamed.ImageStateRestorer
import unnamed.ImageUploadFailed
import unnamed.ImageUploadQueued
import unnamed.ImageUploadResult
import unnamed.ImageUploadStarted
import unnamed.ImageUploadStateSetter
import unnamed.ImageUploaded
import unnamed.PageContentMapperImpl
import unnamed.PageStateHolder
import unnamed.RemoteImage
import unnamed.ResourceProvider
import unnamed.SavedStateStore
import unnamed.SingleImagePage
import unnamed.UploadedImageState
import unnamed.UploadedPagesReplacer
import unnamed.UploadingImageState
import unnamed.findImageUploadComponent

class AdInsertionPageViewModel(
        val stateHolder: PageStateHolder,
        val adRepository: AdInsertionRepository,
        val categoryRepository: CategoryRepository,
        val resourceProvider: ResourceProvider,
        val tracker: AdInsertionTracker,
        val savedState: SavedStateStore,
        val navigator: AdInsertionTaggingNavigator,
        val screenState: g0<AdInsertionPageScreenState>,
        val actionChannel: kotlinx.coroutines.channels.a<Any>,
        val imageManager: FileUploadManager,
) : BaseViewModel<AdInsertionPageState>() {

    var pages: ArrayList<AdInsertionPage>? = null

    /**
     * Current form values. Every image update in this class first derives the hidden fields from
     * this map, so it must be current before results arrive.
     */
    var formValues: Map<String, Any?>? = null

    var visitedPages: ArrayList<*>? = null

    val pageFieldIds = LinkedHashSet<String>()

    suspend fun onCancelDialogAction(dialog: Action.CancelDialog) {
        val navigator = this.navigator
        (stateHolder as AdInsertionPageStateHolder).setCancelDialogVisible(false)
        when (dialog) {
            is Action.CancelDialog.SaveDraft -> {
                val action = dialog.saveDraftAction
                saveDraft(action.pageId, action.fieldValues, action.draftState, action.trackingEvent, false)
            }
            is Action.CancelDialog.Discard -> {
                // The close action is sent before tracking, so the screen closes even when the
                // discard choice has no tracking event.
                actionChannel.l(CloseScreenAction)
                val event = dialog.trackingEvent ?: return
                (navigator as AdInsertionTaggingNavigatorImpl).track(event)
            }
            is Action.CancelDialog.Dismiss -> {
                // Dismiss only records the event and leaves the screen open.
                val event = dialog.trackingEvent ?: return
                (navigator as AdInsertionTaggingNavigatorImpl).track(event)
            }
        }
    }

    suspend fun onDocumentPicked(documentUri: String?) {
        // The field id is read and then cleared straight away. A second or stale picker callback
        // therefore finds nothing and returns, and a null uri after this point drops the pick.
        val fieldId = savedState.get(PICKED_IMAGES_FIELD_FULL_KEY) as String? ?: return
        savedState.set(null, PICKED_IMAGES_FIELD_FULL_KEY)

        val field = findFieldById(fieldId) ?: return
        val configuration = field.documentUploadConfiguration
        if (configuration == null || documentUri == null) return

        val context = resourceProvider.context
        when (val result = (adRepository as AdInsertionRepositoryImpl).processDocument(Uri.parse(documentUri), configuration)) {
            is DocumentUploadResultValid -> {
                val pageCount = result.pageCount
                // The document's pages must fit the field's image limit. For example, 4 pages with
                // a limit of 5 are appended starting at index 0, while 6 pages only show a
                // snackbar.
                if (pageCount <= getMaxImageCount(fieldId)) {
                    val hiddenFields = resolveHiddenFields(formValues)
                    val holder = stateHolder as AdInsertionPageStateHolder
                    holder.updateImageList(fieldId, hiddenFields, DocumentImageAppender(documentUri, pageCount, 0))
                    // The updated list is stored right after the in-memory update so both stay in
                    // step.
                    storeImageList(fieldId)
                    return
                }
                showSnackbar(context.getString(2131952543))
            }
            DocumentTooLarge -> {
                // Integer division gives whole megabytes. For example, 5,242,880 bytes shows 5,
                // and 5,500,000 bytes also shows 5.
                showSnackbar(context.getString(2131952544, configuration.documentMaxSizeBytes / BYTES_IN_MB))
            }
            DocumentPageLimit -> {
                val maxPages = configuration.documentMaxPages
                // maxPages is used both to pick the plural form and as the format argument.
                showSnackbar(context.resources.getQuantityString(2131820555, maxPages, maxPages))
            }
            DocumentUnsupported -> {
                showSnackbar(context.getString(2131952547))
            }
            DocumentInvalid -> {
                showSnackbar(context.getString(2131952546))
            }
        }
    }

    fun applyUploadResult(fieldId: String, imageId: String, result: ImageUploadResult) {
        val screenState = this.screenState
        val stateHolder = this.stateHolder
        // A document uploaded as separate pages replaces its single placeholder entry instead of
        // receiving an upload state.
        if (result is DocumentPagesUploaded) {
            val uploadedPages = result.pages
            val image = findImageUploadComponent(screenState.value, fieldId)?.images?.firstOrNull { it.id == imageId }
            var keepCount = 0
            if (image != null) {
                val maxImageCount = getMaxImageCount(fieldId)
                val pageCount = when (val source = image.imageSource) {
                    is ImagePageCount -> source.pageCount
                    SingleImagePage -> 1
                }
                // For example, a source with 3 pages and a limit of 10 gives keepCount 13. Any
                // pages after the thirteenth have their local files deleted.
                keepCount = pageCount + maxImageCount
            }

            // Local files of pages beyond the kept ones are no longer needed.
            uploadedPages
                    .drop(keepCount)
                    .mapNotNull { it.localPath }
                    .forEach { imageManager.deleteImage(it) }

            // If the placeholder image is no longer on screen, keepCount stays 0. All local files
            // are then deleted and the list is not changed.
            if (image != null) {
                val keptPages = uploadedPages.take(keepCount)
                val hiddenFields = resolveHiddenFields(formValues)
                val holder = stateHolder as AdInsertionPageStateHolder
                holder.updateImageList(fieldId, hiddenFields, UploadedPagesReplacer(imageId, 2, keptPages, holder))
                uploadImages(fieldId)
            }
            return
        }

        val uploadState = when (result) {
            ImageUploadStarted, ImageUploadQueued -> UploadingImageState
            is ImageUploadFailed -> when (result.reason.ordinal) {
                // Failure reason ordinal 0 gives a silent failure with no message. Ordinals 1 to 3
                // each show their own string.
                0 -> FailedImageState(null, true)
                1 -> FailedImageState(resourceProvider.context.getString(2131952566), false)
                2 -> FailedImageState(resourceProvider.context.getString(2131952567), false)
                3 -> FailedImageState(resourceProvider.context.getString(2131952545), false)
                else -> throw NoWhenBranchMatchedException()
            }
            is ImageUploaded -> {
                val uploadedImage = result.image
                UploadedImageState(RemoteImage(uploadedImage.id, uploadedImage.url, uploadedImage.thumbnailUrl), uploadedImage.localPath)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The image that was replaced by the one being uploaded, if any.
        val previousImage = findImageUploadComponent(screenState.value, fieldId)
                ?.images
                ?.firstOrNull { it.id == imageId }
                ?.replacedImage
                ?.image

        // When a visible failure hits an image that replaced another one, the earlier image and
        // its upload state are restored instead of marking the new one as failed. The toolbar is
        // then refreshed in a new coroutine.
        if (uploadState is FailedImageState && !uploadState.isSilent && previousImage != null) {
            val replacedImage = previousImage.replacedImage
            val previousUploadState = previousImage.uploadState
            val hiddenFields = resolveHiddenFields(formValues)
            val holder = stateHolder as AdInsertionPageStateHolder
            holder.updateImage(fieldId, imageId, hiddenFields, ImageStateRestorer(6, previousUploadState, replacedImage))
            launch { updateToolbarState() }
            return
        }

        val hiddenFields = resolveHiddenFields(formValues)
        val holder = stateHolder as AdInsertionPageStateHolder
        // All other results set the mapped state on the image, including started, queued and
        // silent failures.
        holder.updateImage(fieldId, imageId, hiddenFields, ImageUploadStateSetter(uploadState, 6))
        if (result is ImageUploaded) {
            // Only after a successful upload is the replaced image handed to onImageDeleted, and
            // the field's uploads are started again.
            onImageDeleted(previousImage)
            uploadImages(fieldId)
        }
    }
}

/**
 * Converts the configured maximum size in bytes into the megabytes shown in the size-limit
 * message.
 */
private const val BYTES_IN_MB = 1024 * 1024

/**
 * Saved-state key that holds the id of the field waiting for a picked document, so the id survives
 * until onDocumentPicked reads and clears it.
 */
private const val PICKED_IMAGES_FIELD_FULL_KEY = "key.picked_images_field_key"
