/*
 * Runs the window-shopper screen, where the user supplies a picture, edits it and sends it to an
 * image search whose result opens a grid search list. onCreateView builds the binding, and
 * onCreate then uses it to attach two button listeners and creates the use case model. Returned
 * activity results go through onActivityResult, which either opens the picture editor for a newly
 * picked image or hands the edited picture to the model's search. onResume launches a loop over
 * the model's events that shows or hides loading, navigates on success and shows an error on
 * failure. onStop cancels the screen's job.
 */
package at.syrodor.windowshopper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.R
import at.syrodor.customviews.forms.buttons.FormsButtonWithIcon
import at.syrodor.models.aza.Picture
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.stores.impl.ImageSearchStore
import at.syrodor.tenant_profile.um.UseCaseModelFactory
import at.syrodor.user_profile.profile.QualifiedLookup
import at.syrodor.whlog.LogCategory
import at.syrodor.windowshopper.um.WindowShopperEvent
import at.syrodor.windowshopper.um.WindowShopperLoading
import at.syrodor.windowshopper.um.WindowShopperUseCaseModel

import com.google.android.gms.internal.measurement.x3_2

import compat.getSerializableExtraCompat

import contextual.Contextual

import coroutinescope.JobScope

import defaults.DefaultResults

import delegates.JobDelegate

import drawables.loadRawDrawable

import errors.showErrorMessage

import io.reactivex.exceptions.a_2

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import logging.Logger

import pagetracking.TrackPage

import results.ResultHolder

import screenbinding.ToolbarScreenBinding

import screenflow.Screen
import screenflow.ScreenFlow

import support.loadScaledBitmap
import support.named

import texts.resourceString

import tracking.TrackingService

class WindowShopperScreen(
    screenFlow: ScreenFlow
) : Screen(screenFlow), Contextual, JobScope {

    /**
     * Created in onCreate; its search outcome reaches the screen only as events read by the loop
     * started in onResume.
     */
    lateinit var windowShopperUseCaseModel: WindowShopperUseCaseModel

    lateinit var binding: ToolbarScreenBinding

    /**
     * Captured once at construction and returned by getContext.
     */
    private val activityContext = activity

    /**
     * Each dependency is resolved on first access under a lock, kept afterwards, and cast to its
     * concrete type where it is used.
     */
    private val tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 0))
    private val resultHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 1))
    private val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 2))
    override val job: Job by JobDelegate(29)
    private val imageSearchStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 3))
    /**
     * Retrieved with the "settings" name qualifier rather than by type alone.
     */
    private val settings by lazy(LazyThreadSafetyMode.SYNCHRONIZED, QualifiedLookup(1, this, named("settings")))

    /**
     * Page tag that is handed to the navigator whenever the picture editor is opened.
     */
    private val editPictureTagger = TrackPage("home")

    override fun getContext(): Context {
        return activityContext
    }

    /**
     * Depends on the binding from onCreateView. The button listeners and the toolbar navigation
     * listener are one class told apart by the indexes 0, 1 and 2.
     */
    override fun onCreate(bundle: Bundle?) {
        windowShopperUseCaseModel =
            getUseCaseModel(WindowShopperUseCaseModel::class.java, UseCaseModelFactory(this, 2))
        (binding.cameraButton as FormsButtonWithIcon).setOnClickListener(WindowShopperClickListener(this, 0))
        (binding.galleryButton as FormsButtonWithIcon).setOnClickListener(WindowShopperClickListener(this, 1))
    }

    /**
     * Returns the root only when all six looked-up views exist. The picture view must be present,
     * but it is not kept in the binding. The toolbar title, back icon and navigation listener are
     * set here because they need only the toolbar.
     */
    override fun onCreateView(inflater: LayoutInflater, layout: FrameLayout): View {
        val view = inflater.inflate(R.layout.screen_window_shopper, layout, false)
        // Id of the view that is looked up next; reported when it is missing
        var missingId = R.id.toolBar
        val toolbar = x3_2.k(R.id.toolBar, view) as Toolbar?
        if (toolbar != null) {
            missingId = R.id.windowshopperButtonCamera
            val cameraButton = x3_2.k(R.id.windowshopperButtonCamera, view) as FormsButtonWithIcon?
            if (cameraButton != null) {
                missingId = R.id.windowshopperButtonGallery
                val galleryButton = x3_2.k(R.id.windowshopperButtonGallery, view) as FormsButtonWithIcon?
                if (galleryButton != null) {
                    missingId = R.id.windowshopper_description
                    val description = x3_2.k(R.id.windowshopper_description, view) as TextView?
                    if (description != null) {
                        missingId = R.id.windowshopper_headline
                        val headline = x3_2.k(R.id.windowshopper_headline, view) as TextView?
                        if (headline != null) {
                            missingId = R.id.windowshopper_picture
                            if (x3_2.k(R.id.windowshopper_picture, view) as ImageView? != null) {
                                missingId = R.id.windowshopper_root_ll
                                val content = x3_2.k(R.id.windowshopper_root_ll, view) as ConstraintLayout?
                                if (content != null) {
                                    binding = ToolbarScreenBinding(
                                        view as LinearLayout, toolbar, cameraButton, galleryButton,
                                        description, headline, content, 11
                                    )
                                    toolbar.setTitle(R.string.windowshopper_title)
                                    toolbar.navigationIcon = loadRawDrawable(this, R.raw.icon_back)
                                    toolbar.setNavigationOnClickListener(WindowShopperClickListener(this, 2))
                                    a_2.i(binding.toolbar as Toolbar)
                                    a_2.h(binding.content as ConstraintLayout)
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the toolbar and camera button exist but the gallery button does not, the exception
        // names windowshopperButtonGallery.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Results that carry no intent are ignored, as are request and result pairs that match neither
     * branch.
     */
    override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        data?.let { intent ->
            when {
                // -1 is Activity.RESULT_OK. This branch turns the returned image into a Picture
                // and opens the editor with it.
                requestCode == 10003 && result == -1 -> {
                    // Without data the picked image may only be delivered as clip data
                    val uri = intent.data ?: try {
                        intent.clipData?.getItemAt(0)?.uri
                    } catch (e: Exception) {
                        // A failure while reading clip data is logged and treated as no image, so
                        // the editor is not opened.
                        Logger.instance.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                        null
                    }
                    if (uri != null) {
                        val picture = createPictureFromGalleryIntentData(intent, uri)
                        (navigator as WindowShopperNavigator).openEditPicture(activity, picture, editPictureTagger)
                    }
                }
                // The edited picture comes back under request code 10001 or 10002 with result
                // 1001. The extra must be present, or the !! throws NullPointerException.
                arrayOf(10002, 10001).contains(requestCode) && result == 1001 -> {
                    val pictureEdited =
                        getSerializableExtraCompat(intent, "EXTRA_PICTURE_EDITED", Picture::class.java)!! as Picture
                    launch {
                        // Preview of the scaled bitmap; switched off
                        val showDebugPreview = false
                        if (showDebugPreview) {
                            val imageSearchInfo = (imageSearchStore as ImageSearchStore).imageSearchInfo!!
                            val scaledBitmap = loadScaledBitmap(activity, pictureEdited, imageSearchInfo.maxSizeInPx)
                            if (scaledBitmap != null) {
                                screenFlow.navigateTo(WindowShopperDebugScreen(screenFlow, scaledBitmap))
                            }
                        }
                    }
                    (imageSearchStore as ImageSearchStore).imageSearchInfo
                        ?.genericWindowShopperSearchContextLink?.uri?.let { uri ->
                            windowShopperUseCaseModel.search(uri, pictureEdited)
                        }
                }
                else -> {}
            }
        }
    }

    override fun onStop(byPush: Boolean) {
        super.onStop(byPush)
        // Pairs with onResume, which launches a new event loop each time the screen resumes.
        job.cancel(null)
    }

    override fun onResume(byPopReturn: Boolean) {
        super.onResume(byPopReturn)
        // Events are handled one at a time in arrival order. Success and Failure both hide the
        // loading indicator that a WindowShopperLoading event showed.
        launch {
            for (event in windowShopperUseCaseModel.events) {
                when (event) {
                    is WindowShopperLoading -> showLoading(null)
                    is WindowShopperEvent.Success -> {
                        hideLoading()
                        (navigator as WindowShopperNavigator).showSearchList(
                            screenFlow,
                            SearchListData(
                                link = event.searchResultEntity.baseLink.orEmpty(),
                                config = SearchListScreenConfig.Config.WINDOWSHOPPER,
                                filterButtonGroupHeader = resourceString(
                                    this@WindowShopperScreen,
                                    R.string.windowshopper_title
                                ),
                                mode = SearchListMode.MODE_GRID,
                                isSavedSearch = false
                            ),
                            BackStackStrategy.PUT
                        )
                    }
                    is WindowShopperEvent.Failure -> {
                        hideLoading()
                        showErrorMessage(this@WindowShopperScreen, event.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Runs on every appearance: it resets the result holder to the list results and tracks the
     * "home" page again.
     */
    override fun onAppear() {
        (resultHolder as ResultHolder).setResults(DefaultResults.LIST)
        (tracker as TrackingService).trackPage("home")
    }

}
