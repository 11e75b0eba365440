/*
 * Base form screen for an ad-insertion step that binds a description field, a picture list and a
 * contact summary to an AzaController. onCreateContent wires the views and builds the
 * TooltipController over the state-held picture and deleted-picture lists. onActivityResultHook
 * applies camera and edit results to those lists and to the list adapter. onBeforeShow writes the
 * description and lists back to the controller, and onAfterShow refills the form from controller
 * data through updateForm. onCreateContent must run before onActivityResultHook, because that hook
 * reads the lateinit picture list controller.
 */
package at.syrodor.aza

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.aza.widget.picturelist.AzaPictureList
import at.syrodor.aza.widget.picturelist.PictureListItem
import at.syrodor.aza.widget.picturelist.PictureListTooltipManager
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.widget.FormsButtonWithIcon
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.aza.Picture
import at.syrodor.models.common.AdvertImage
import at.syrodor.models.common.ContextLinkList
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import org.koin.core.component.inject
import kotlinx.coroutines.Job
import unnamed.LogUtil
import unnamed.SearchNavigator
import at.syrodor.aza.widget.picturelist.TooltipRunnable
import unnamed.JobDelegate
import unnamed.JobCoroutineScope
import unnamed.ScreenNavigator2
import unnamed.TooltipController
import unnamed.ViewInflater
import unnamed.BaseScreenFragment.Companion.createIconFor
import unnamed.DimensionUtils
import unnamed.getSerializableCompat
import unnamed.StateDelegate
import unnamed.ViewUtils5
import unnamed.hide
import at.syrodor.convenience.setMaxLength
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import unnamed.setVisible

abstract class AzaFormScreen(screenFlow: ScreenNavigator2, title: String, controller: AzaController, contentViewId: Int) : AzaScreen(screenFlow, title, contentViewId, controller), JobCoroutineScope {

    /**
     * Backs JobCoroutineScope for this screen; onStartHook cancels it on every start.
     */
    final override val job: Job by JobDelegate()

    private val azaPictureList by ViewInflater<AzaPictureList>(R.id.azaPictureList, 1)
    private val description by ViewInflater<ErrorStateEditText>(R.id.description, 1)
    private val contactEmpty by ViewInflater<View>(R.id.contactEmpty, 1)
    private val contactEmptyText by ViewInflater<ErrorStateTextView>(R.id.contactEmptyText, 1)
    private val contactFilled by ViewInflater<View>(R.id.contactFilled, 1)
    private val contactLocation by ViewInflater<TextView>(R.id.contactLocation, 1)
    protected val uploadPicturesButton by ViewInflater<FormsButtonWithIcon>(R.id.uploadPicturesButton, 1)
    private val uploadPicturesText by ViewInflater<TextView>(R.id.uploadPicturesText, 1)
    private val adInPhotoTipsButton by ViewInflater<TextView>(R.id.adInPhotoTipsButton, 1)
    private val adInPhotoTipsFieldsButton by ViewInflater<TextView>(R.id.adInPhotoTipsFieldsButton, 1)
    private val contactContact by ViewInflater<TextView>(R.id.contactContact, 1)

    private val next by ViewInflater<View>(R.id.next, 1)

    private val contactData: SearchNavigator by inject()

    /**
     * Starts from the controller's pictures, while the deleted list starts empty; both are handed
     * to TooltipController and assigned back to the controller in onBeforeShow.
     */
    private val pictureList by StateDelegate(this, controller.pictures)
    private val deletedRemotePicturesList by StateDelegate(this, ArrayList<Picture>())

    /**
     * These values are read once at construction, so later changes to the controller's ad type,
     * product, edit flag or vertical are not seen by this screen.
     */
    private val formMode = controller.resolveAdTypeId()
    private val maxPictureCount = controller.resolveProductId()
    /**
     * Set only in onCreateContent; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pictureListTooltipManager: PictureListTooltipManager
    protected lateinit var azaPictureListController: TooltipController
    private val editMode = controller.azaData.isEdit()
    private val verticalId = controller.azaData.advert.verticalId

    private val store: PicRecFurnitureTooltipsStore by inject()

    override fun onCreateContent() {
        // The next button's handler is dismissPendingDialog: the base hides the keyboard, a form
        // that submits on next (the motor step 2) does so in its override.
        next.setOnClickListener { dismissPendingDialog() }
        description.setMaxLength(getResourcesOrThrow().getInteger(R.integer.description_max_length))
        // A null verticalId gives null here, so only vertical 5 swaps the hint for the HTML
        // string; every other vertical keeps the layout's hint.
        if (verticalId?.toInt() == 5) {
            val contentHintHtml = getStringById(R.string.contentHintMobilePhones)
            val hintDescription: Spanned = Html.fromHtml(contentHintHtml, Html.FROM_HTML_MODE_LEGACY)
            description.hint = hintDescription
        }
        // The manager is attached to the parent of rootView, which must already exist or the !!
        // throws.
        pictureListTooltipManager = PictureListTooltipManager(activityHost.getActivityContext(), store, rootView!!.parent as ViewGroup, this)
        // The controller works on the same picture lists and views that this screen later updates
        // in onActivityResultHook.
        azaPictureListController = TooltipController(activityHost.getActivityContext(),
            formMode,
            maxPictureCount,
            editMode,
            verticalId,
            emptyMap<String, String>(),
            tracker,
            contactData,
            pictureList,
            deletedRemotePicturesList,
            azaPictureList,
            uploadPicturesButton,
            AdvertImage.ImageType.IMAGE,
            getController().pulseStatistics,
            pictureListTooltipManager,
            this,
            adInPhotoTipsButton,
            adInPhotoTipsFieldsButton)
        // A scroll takes the picture tooltip away, since it no longer points at its picture.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> pictureListTooltipManager.removeTooltip() })
    }

    override fun initLayout() {
        // With no toolbar the whole setup is skipped; otherwise back navigation goes to the
        // activity and menu clicks come to this screen as listener.
        toolbar?.also {
            it.title = defaultTitle
            it.navigationIcon = createIconFor(this, 2131886104)
            it.setNavigationContentDescription(R.string.accessibility_go_back_starttype)
            it.setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
            it.inflateMenu(R.menu.azamenu)
            it.setOnMenuItemClickListener(this)
            it.menu?.findItem(R.id.aza_menu_delete)?.apply {
                icon = createIconFor(this@AzaFormScreen, 2131886113)
                contentDescription = activityHost.getActivityContext().getString(R.string.A11Y_delete_ad)
            }
        }
    }

    /**
     * Routes results by the request codes of the picture list controller; a non-OK camera result,
     * a null Intent or an unknown code changes no list.
     */
    final override fun onActivityResultHook(requestCode: Int, resultCode: Int, data: Intent?) {
        val listController = azaPictureListController
        val pictureListDeletedState = listController.pictureList
        val deletedRemotePictures = listController.deletedPictures
        val imageType = listController.imageType
        val pictures = listController.pictures
        when (requestCode) {
            // The Intent's first list replaces the pictures. From the second list, remote pictures
            // are flagged toDelete and queued as deleted, and camera pictures lose their local
            // file. Example: list [A,B] and second list [R remote, C camera] give pictures [A,B],
            // deleted gets R, and C's local image is removed. A missing extra throws at the !!.
            listController.cameraRequestCode -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            val filteredPictures: ArrayList<Picture> = data.getSerializableCompat("EXTRA_PICTURE_LIST", ArrayList<Picture>().javaClass)!!
                            val allPictures: ArrayList<Picture> = data.getSerializableCompat("EXTRA_PICTURE_LIST_DELETED", ArrayList<Picture>().javaClass)!!
                            val newPictures = arrayListOf<Picture>()
                            // Each kept picture gets the controller's image type, since the result
                            // does not set it.
                            filteredPictures.forEach { it.imageType = imageType }
                            allPictures
                                .filter { it.isRemote() }
                                .forEach {
                                    it.toDelete = true
                                    newPictures += it
                                }
                            allPictures
                                .filter { it.isPictureFromCamera }
                                .forEach { it.deleteLocalImage() }
                            // Cleared and refilled in place, so every holder of this list object
                            // sees the new contents.
                            pictures.clear()
                            pictures.addAll(filteredPictures)
                            deletedRemotePictures.addAll(newPictures)
                            pictureListDeletedState.setPictures(filteredPictures, true)
                            listController.updateEmptyState()
                        }
                    }
                }
            }
            // 1001: picture edited, 1002: picture deleted
            listController.editRequestCode -> if (resultCode in listOf(1001, 1002) && data != null) {
                when (resultCode) {
                    1002 -> {
                        val pictureDeleted: Picture = data.getSerializableCompat("EXTRA_PICTURE_DELETED", Picture::class.java)!!
                        // The index is taken before removal so it still names the adapter row to
                        // drop; if the picture is not found, the adapter is left alone, but the
                        // remote and camera cleanup still runs.
                        val index = pictures.indexOf(pictureDeleted)
                        pictures.remove(pictureDeleted)
                        if (pictureDeleted.isRemote()) {
                            pictureDeleted.toDelete = true
                            deletedRemotePictures.add(pictureDeleted)
                        }
                        if (pictureDeleted.isPictureFromCamera) {
                            pictureDeleted.deleteLocalImage()
                        }
                        if (index != -1) {
                            val adapter = pictureListDeletedState.pictureHost
                            adapter.removeItemAt(index)
                            // Rebinds from the removed row to the end so the shifted rows refresh.
                            // Example: with 5 rows, removing index 2 leaves 4, so rows 2 and 3 are
                            // notified.
                            adapter.notifyItemRangeChanged(index, adapter.itemCount - index)
                        }
                        listController.updateEmptyState()
                    }
                    1001 -> {
                        val pictureInitial: Picture = data.getSerializableCompat("EXTRA_PICTURE_INITIAL", Picture::class.java)!!
                        val picture: Picture = data.getSerializableCompat("EXTRA_PICTURE_EDITED", Picture::class.java)!!
                        picture.imageType = imageType
                        // The edited picture takes the initial one's slot in both the list and the
                        // adapter items; if the initial picture is not present, the edit is
                        // dropped.
                        val indexInPictures = pictures.indexOf(pictureInitial)
                        if (indexInPictures != -1) {
                            pictures[indexInPictures] = picture
                            val item = PictureListItem(picture)
                            val adapter = pictureListDeletedState.pictureHost
                            adapter.items[indexInPictures] = item
                            adapter.notifyItemChanged(indexInPictures)
                        }
                    }
                }
            }
        }

        // Runs after every result, including ignored ones, and posts the tooltip check one second
        // later on the picture list view.
        pictureListDeletedState.postDelayed(TooltipRunnable(listController), 1000L)
    }

    final override fun onStartHook() {
        job.cancel()
    }

    /**
     * Saves the typed description and both picture lists into the controller before the screen is
     * shown.
     */
    override fun onBeforeShow() {
        getController().description = description.text.toString()
        getController().pictures = pictureList
        getController().deletedPictures = deletedRemotePicturesList
    }

    final override fun onAfterShow() {
        updateForm()
    }

    /**
     * Returns false when any check fails. Both checks always run, so when the contact is missing
     * and the description has an error, the description becomes the scroll target. With no errors,
     * null is posted.
     */
    override fun consumeBack(onBackState: Boolean): Boolean {
        var doConsume = true
        var firstViewWithError: View? = null

        if (contactEmpty.isVisible) {
            // Puts the empty-contact text into error state with no message; openContactScreen
            // resets it.
            contactEmptyText.setErrorWithMessage(null)
            firstViewWithError = contactEmpty
            doConsume = false
        }

        if (description.isErrorState) {
            description.setErrorWithMessage(getStringById(R.string.adEditBadRequestErrorDescription))
            firstViewWithError = description
            doConsume = false
        }

        AzaScreen.postToScrollView(this, firstViewWithError)

        return doConsume
    }

    protected open fun updateForm() {
        uploadPicturesButton.applyTint(DimensionUtils.getColorFromAttr(activityHost.getActivityContext(), R.attr.com_syrodor_colorAccent))
        // The text under the upload button depends on the vertical; verticals other than 3 and 5
        // get an empty string.
        val location = when (verticalId?.toInt()) {
            3 -> getStringById(R.string.aza_contact_location_cars)
            5 -> getStringById(R.string.aza_contact_location_mobile)
            else -> ""
        }
        uploadPicturesText.text = location
        description.setText(getController().description)
        contactFilled.setOnClickListener { openContactScreen() }
        contactEmpty.setOnClickListener { openContactScreen() }

        // locationText holds the controller's email, and it is what the contact check tests.
        val locationText = getController().email
        val selectedLocation = getController().lastLocationSelection
        // A non-empty location text is enough for the contact data.
        val isContactDataOK = !locationText.isNullOrEmpty()
        val locationResult = selectedLocation.result
        val selectedLocationPosition = selectedLocation.selectedPosition
        val countryId = selectedLocation.countryId
        val countryIds = activityHost.getActivityContext().resources.getIntArray(R.array.country_id)
        val countryNames = ViewUtils5.getStringArrayRes(activityHost.getActivityContext(), R.array.countries)
        // Takes the last index whose id matches and reads the name at the same index in the
        // countries array; with no match, the country is an empty string.
        val countryIndex = countryIds.indices.lastOrNull { countryIds[it] == countryId } ?: -1
        val country = if (countryIndex >= 0) countryNames[countryIndex] else ""
        val city = selectedLocation.location.orEmpty()
        val zipCode = selectedLocation.plz

        var isLocationOK = true
        // The -141 branch needs a location result and a position; it reads the description at that
        // position, e.g. zip 1010 with description X gives "1010 X". Other countries add the
        // country on a second line, and -141 without a result falls back to zip and city. A
        // missing zip, or an empty description in the first branch, clears isLocationOK.
        val contactLocationText = when {
            countryId == -141 && locationResult != null && selectedLocationPosition!! >= 0 -> {
                val locationStringAustria = locationResult.locations[selectedLocationPosition].description
                if (zipCode.isNullOrEmpty() || locationStringAustria.isEmpty()) {
                    isLocationOK = false
                }
                "$zipCode $locationStringAustria"
            }
            countryId != -141 -> {
                if (zipCode.isNullOrEmpty()) {
                    isLocationOK = false
                }
                "$zipCode $city\n$country"
            }
            else -> {
                if (zipCode.isNullOrEmpty()) {
                    isLocationOK = false
                }
                "$zipCode $city"
            }
        }

        // The built text is shown only when both checks pass; otherwise the empty state is shown
        // and contactLocation keeps its old text.
        if (isContactDataOK && isLocationOK) {
            contactFilled.setVisible()
            contactEmpty.hide()
            contactLocation.text = contactLocationText

            // The details follow on a new line only when the controller says to show them.
            contactContact.text = "$locationText${getFormattedContact()}"
        } else {
            contactEmpty.setVisible()
            contactFilled.hide()
        }

        // Both tip buttons receive the same link, looked up with the same key in the advert's
        // context link list; when the list or link is absent, bindOptionalLink receives null.
        val contextLinkList: ContextLinkList? = getController().azaData.advert.contextLinkList
        val adInPhotoTipsLinkUrl = contextLinkList?.getUri("adinPhotoTipsLink")
        LogUtil.bindOptionalLink(activityHost.getActivityContext(), adInPhotoTipsLinkUrl, adInPhotoTipsButton)
        val fieldsContextLinkList: ContextLinkList? = getController().azaData.advert.contextLinkList
        val adInPhotoTipsFieldsLinkUrl = fieldsContextLinkList?.getUri("adinPhotoTipsLink")
        LogUtil.bindOptionalLink(activityHost.getActivityContext(), adInPhotoTipsFieldsLinkUrl, adInPhotoTipsFieldsButton)
    }

    /**
     * Example: with showPhone true and phone 123 it returns a newline followed by 123, so the
     * phone sits under the email.
     */
    private fun getFormattedContact(): String {
        return if (getController().showPhone) {
            "\n" + getController().phone
        } else {
            ""
        }
    }

    /**
     * Clears the empty-contact error first, then opens the contact screen with this screen's
     * controller.
     */
    private fun openContactScreen() {
        contactEmptyText.resetToNormal()
        val nextScreen = AzaContactScreen(activityHost, activityHost.getActivityContext().resources.getString(R.string.aza_contact_title), getController())
        activityHost.goToScreen(nextScreen, null, true, false)
    }
}
