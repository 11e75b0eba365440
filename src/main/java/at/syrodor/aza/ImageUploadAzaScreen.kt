/*
 * Base screen for forms with picture lists, each held in a PictureUploadHolder in
 * pictureListItems, that take results from the camera, the picture editor and the system document
 * picker. onHostActivityResult matches each result's request code against every list's codes and
 * sends it to the editor, single-edit or file-picker handler. Each handler updates that list's
 * pictures, its adapter and the visibility of its add and upload buttons. A picked PDF is read
 * into memory and handed to the PDF conversion use case instead of being added directly. Launching
 * the camera records a Pulse statistic and a Piano click. Services come lazily from Koin.
 */
package at.syrodor.aza

import android.app.Activity
import android.content.Context
import android.content.Intent
import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.aza.immoaza.ucm.ImmoAzaConvertPdfToPicturesUseCaseModel
import at.syrodor.aza.immoaza.ucm.ImmoAzaSaveAdvertAndImagesUseCaseModel
import at.syrodor.aza.widget.picturelist.PictureListItem
import at.syrodor.aza.widget.picturelist.PictureListTooltipManager
import at.syrodor.camera.CameraIntents
import at.syrodor.models.aza.Picture
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.tracking.pulse.constants.AdInFormAction
import at.syrodor.models.tracking.pulse.constants.AdInFormSection
import at.syrodor.models.tracking.pulse.model.PulseAdInFormStatistic
import at.syrodor.screenmodels.aza.ImmoAzaScreenModel
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.whlog.LogCategory
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import java.time.Instant
import unnamed.ActivityContext2
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ContextProvider
import unnamed.JobDelegate
import unnamed.ImageEditTaggingData
import unnamed.ImageTrackingData
import unnamed.JobCoroutineScope
import unnamed.Logger3
import unnamed.PdfRequestData
import unnamed.PictureListView
import unnamed.PictureUploadHolder
import unnamed.ScreenNavigator
import unnamed.TaggingUtils
import unnamed.ValueMapHolder
import unnamed.ViewVisibility
import unnamed.getSerializableCompat

abstract class ImageUploadAzaScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope, ContextProvider, ValueMapHolder {

    /**
     * These lateinit fields must be assigned before a button-visibility change to visible, a
     * camera launch or a PDF pick, or access throws UninitializedPropertyAccessException.
     */
    lateinit var pictureListTooltipManager: PictureListTooltipManager

    lateinit var immoAzaSaveAdvertAndImagesUseCaseModel: ImmoAzaSaveAdvertAndImagesUseCaseModel

    lateinit var immoAzaConvertPdfToPicturesUseCaseModel: ImmoAzaConvertPdfToPicturesUseCaseModel

    override val job: Job by JobDelegate()

    val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<at.syrodor.tracking.piano.PianoTracker>() }

    /**
     * Resolves a PulseTracker from Koin on first access.
     */
    val contextLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<at.syrodor.tracking.pulse.PulseTracker>() }

    /**
     * Resolves an ImageUploadService from Koin on first access.
     */
    val screenModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<unnamed.ImageUploadService>() }

    var immoAzaScreenModel: ImmoAzaScreenModel by CachedPropertyDelegate<ImmoAzaScreenModel>(this, 0)

    val flagLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<at.syrodor.stores.impl.TooltipsDataStore>() }

    /**
     * The list is seeded empty, so launchCamera can append without a null check.
     */
    val pulseStatistics: ArrayList<PulseAdInFormStatistic> by CachedPropertyDelegate<ArrayList<PulseAdInFormStatistic>>(this, 1).apply {
        value = ArrayList()
    }

    val pictureListItems = ArrayList<PictureUploadHolder>()

    var valueMap: AttributeValueMap by CachedPropertyDelegate<AttributeValueMap>(this, 1).apply {
        value = AttributeValueMap()
    }

    /**
     * The host callbacks are captured at construction and returned by getContext.
     */
    private val context: ActivityContext2 = hostCallbacks

    /**
     * The add, upload and tips buttons follow visible, and the tips-list button shows the
     * opposite. Callers pass pictures.isEmpty(), so an empty list shows the add buttons and a
     * filled one shows the tips list. The tooltip is dismissed whenever visible is true, even for
     * a null holder.
     */
    fun setButtonsVisibility(pictureListItem: PictureUploadHolder?, visible: Boolean) {
        if (pictureListItem != null) {
            ViewVisibility.setVisibleOrGone(pictureListItem.addPictureButton, visible)
            ViewVisibility.setVisibleOrGone(pictureListItem.uploadPicturesButton, visible)
            ViewVisibility.setVisibleOrGone(pictureListItem.azaAdInPhotoTipsButton, visible)
            ViewVisibility.setVisibleOrGone(pictureListItem.azaAdInPhotoTipsListButton, !visible)
        }
        if (visible) {
            pictureListTooltipManager.dismissTooltip()
        }
    }

    override fun getContext(): Context {
        return context
    }

    val adTypeId: Int
        get() {
            // Returns -1 when the advert has no ad type id; productId below does the same.
            return immoAzaScreenModel.azaData.advert.adTypeId ?: -1
        }

    val productId: Int
        get() {
            return immoAzaScreenModel.azaData.advert.productId ?: -1
        }

    override fun onHostActivityResult(i: Int, i2: Int, intent: Intent?) {
        // Any result code other than 0 (RESULT_CANCELED) marks changes, so RESULT_OK (-1) and the
        // editor codes 1001 and 1002 all set hasChanges.
        valueMap.hasChanges = i2 != 0

        val pictureListItems = this.pictureListItems.iterator()
        while (pictureListItems.hasNext()) {
            val pictureListItem = pictureListItems.next()
            val pictureList = pictureListItem.azaPictureList
            // Every list checks the code, so a code shared by several lists is handled by each of
            // them, and a list with no matching code is skipped.
            when {
                i == pictureList.requestCodeOpenPictureEditor -> {
                    onPictureEditorEvent(
                        i2,
                        intent,
                        pictureListItem.azaPictureList
                    )
                }

                i == pictureList.requestCodeEditSinglePicture -> {
                    onSinglePictureEditEvent(
                        i2,
                        intent,
                        pictureListItem
                    )
                }

                i == pictureList.requestCodeOpenDocument -> {
                    onFilePickerEnd(
                        i2,
                        intent,
                        pictureListItem
                    )
                }
            }
            // A tooltip runnable is posted one second later for every list, whether or not the
            // result matched it.
            pictureList.postDelayed(
                AzaTooltipRunnable(
                    pictureList,
                    this
                ), 1000
            )
        }
    }

    /**
     * Returns the category and ownage type codes only for an AdvertImmoAza, leaving out any null
     * code. For example, a category code "X" with no ownage code gives {CATEGORY_ESTATE=X}; other
     * advert types give an empty map.
     */
    fun buildCategoryMap(): Map<String, String> {
        val screenModel = immoAzaScreenModel
        return if (screenModel.azaData.advert is AdvertImmoAza) {
            val advertImmoAza = screenModel.azaData.advert as AdvertImmoAza
            val categoryMap = HashMap<String, String>()
            advertImmoAza.categoryXmlCode?.let { categoryMap["CATEGORY_ESTATE"] = it }
            advertImmoAza.ownageTypeXmlCode?.let { categoryMap["ESTATE_XML_CODE"] = it }
            categoryMap
        } else {
            emptyMap()
        }
    }

    fun openDocumentPicker(i: Int) {
        val array = arrayOf("application/pdf", "image/jpeg", "image/png")

        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to PDF, JPEG and PNG
        // files.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, array)
        }
        // The result returns through onHostActivityResult, which handles it only if i equals some
        // list's requestCodeOpenDocument.
        hostCallbacks.startActivityForResult(intent, i)
    }

    fun launchCamera(requestCode: Int, images: ArrayList<Picture>) {
        // The upload statistic is stamped with the current time before the camera starts.
        pulseStatistics.add(
            PulseAdInFormStatistic(
                AdInFormAction.UPLOAD,
                AdInFormSection.PICTURE.section, Instant.now()
            )
        )

        val trackingData = ImageTrackingData(
            adTypeId,
            productId,
            immoAzaScreenModel.azaData.isEdit,
            buildCategoryMap()
        )

        CameraIntents.startCamera(
            hostCallbacks, images, trackingData, ImageEditTaggingData(
                adTypeId,
                productId,
                immoAzaScreenModel.azaData.isEdit,
                buildCategoryMap()
            ), false, false, requestCode
        )

        // The Piano click is sent only when the advert has a vertical id.
        immoAzaScreenModel.azaData.advert.verticalId?.let { verticalId ->
            val tracker = trackerLazy.value as WhPianoImpl
            val tagging = TaggingUtils.buildPictureUploadTagging(
                verticalId.toInt(),
                adTypeId,
                buildCategoryMap()
            )
            tracker.trackClick(tagging)
        }

        (pictureListTooltipManager).dismissTooltip()
    }

    /**
     * Result 1001 carries an edited picture and 1002 a deleted one; any other code, or null data,
     * is ignored.
     */
    private fun onSinglePictureEditEvent(i: Int, data: Intent?, pictureListItem: PictureUploadHolder) {
        val pictureListView = pictureListItem.azaPictureList
        if (listOf(1001, 1002).contains(i) && data != null) {
            when (i) {
                1001 -> {
                    val picture = getSerializableCompat(data,
                        "EXTRA_PICTURE_INITIAL",
                        Picture::class.java
                    ) as Picture
                    val pictureEdit = getSerializableCompat(data,
                        "EXTRA_PICTURE_EDITED",
                        Picture::class.java
                    ) as Picture
                    pictureEdit.imageType = pictureListView.imageType
                    // The edited picture replaces the initial one by equality. If the initial
                    // picture is no longer in the list, the edit is dropped.
                    val indexOf = pictureListView.pictures.indexOf(picture)
                    if (indexOf != -1) {
                        pictureListView.pictures[indexOf] = pictureEdit
                        (pictureListView.pictureAdapter).items[indexOf] = PictureListItem(
                            pictureEdit
                        )
                        pictureListView.pictureAdapter.notifyItemChanged(indexOf)
                    }
                }

                1002 -> {
                    val picture = getSerializableCompat(data,
                        "EXTRA_PICTURE_DELETED",
                        Picture::class.java
                    ) as Picture
                    // The index is taken before removal so that the adapter removes the same
                    // position. The following range refresh covers the shifted items: with 5 items
                    // and index 1 deleted, itemCount becomes 4 and the range is 3 items from index
                    // 1.
                    val indexOf = pictureListView.pictures.indexOf(picture)
                    pictureListView.pictures.remove(picture)
                    // A remote picture is flagged and kept in deletedRemotePicturesList rather
                    // than forgotten; a camera picture also has its local file deleted, and one
                    // that is both gets both.
                    if (picture.isRemote() == true) {
                        picture.isToDelete = true
                        pictureListView.deletedRemotePicturesList.add(picture)
                    }
                    if (picture.isPictureFromCamera) {
                        picture.deleteLocalImage()
                    }
                    if (indexOf != -1) {
                        pictureListView.pictureAdapter.removeItemAt(indexOf)
                        pictureListView.pictureAdapter.notifyItemRangeChanged(
                            indexOf,
                            pictureListView.pictureAdapter.itemCount - indexOf
                        )
                    }
                    // After a delete, the add buttons return only if the list is now empty.
                    setButtonsVisibility(pictureListItem, pictureListView.pictures.isEmpty())
                }
            }
        }
    }

    private fun onPictureEditorEvent(i: Int, intent: Intent?, pictureListView: PictureListView) {
        // -1 is Activity.RESULT_OK; a cancelled editor, or one with no data, leaves the list
        // unchanged.
        if (i == -1 && intent != null) {
            val pictures = getSerializableCompat(intent,
                "EXTRA_PICTURE_LIST",
                ArrayList::class.java
            ) as ArrayList<Picture>
            val pictureListDeleted = getSerializableCompat(intent,
                "EXTRA_PICTURE_LIST_DELETED",
                ArrayList::class.java
            ) as ArrayList<Picture>
            val deletedPictures = ArrayList<Picture>()

            pictures.forEach { it.imageType = pictureListView.imageType }

            // Only remote deleted pictures are flagged and passed on as deleted. Camera pictures
            // in the deleted list only lose their local file.
            pictureListDeleted.filterTo(mutableListOf()) { it.isRemote() == true }
                .forEach {it.isToDelete = true
                    deletedPictures.add(it) }

            pictureListDeleted.filterTo(mutableListOf()) { it.isPictureFromCamera }
                .forEach { it.deleteLocalImage() }

            pictureListView.setImages(
                pictures,
                deletedPictures,
                pictureListView.imageType,
                true
            )
        }
    }

    private fun onFilePickerEnd(
        i: Int,
        intent: Intent?,
        pictureListItem: PictureUploadHolder
    ) {
        val pictureList = pictureListItem.azaPictureList
        // Only a successful pick that carries a data URI is handled.
        if (i == Activity.RESULT_OK && intent != null) {
            val data = intent.data
            if (data != null) {
                val contentResolver = hostCallbacks.contentResolver
                val mimeType = contentResolver.getType(data)
                // A PDF is read whole into memory. A null stream, or any exception (which is
                // logged), leaves bytes null so no request is sent, and the method returns without
                // adding a picture in every case.
                if (mimeType == "application/pdf") {
                    val bytes = try {
                        val inputStream = contentResolver.openInputStream(data)
                        inputStream?.use { it.readBytes() }
                    } catch (e: Exception) {
                        Logger3.AppLogger.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
                        null
                    }
                    if (bytes != null) {
                        // The request carries the advert's adinPdfToImageConversion link, which is
                        // null when the advert has no context links, along with the bytes and the
                        // list's image type.
                        immoAzaConvertPdfToPicturesUseCaseModel.fetchData(
                            PdfRequestData(
                                immoAzaScreenModel.azaData.advert.contextLinkList?.getUri("adinPdfToImageConversion"),
                                bytes,
                                pictureList.imageType
                            )
                        )
                    }
                    return
                }
                // Any other type, including an unknown one, is added straight to the list as a
                // picture.
                val picture = createPictureFromUri(intent, data)
                picture.imageType = pictureList.imageType
                pictureList.pictures.add(picture)
                pictureList.pictureAdapter.addItem(PictureListItem(picture))
                pictureList.recyclerView.k0(pictureList.pictureAdapter.items.size)
                pictureList.updateEmptyState()
                // After an add the list is non-empty, so the add buttons hide and the tips-list
                // button shows.
                setButtonsVisibility(pictureListItem, pictureList.pictures.isEmpty())
            }
        }
    }
}
