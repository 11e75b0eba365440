/*
 * Drives the second step of the motor ad form. It registers itself as the current screen of the
 * shared MotorAzaStepBaseScreen, sets up the toolbar, and reports page views and submit clicks to
 * the Piano tracker and a PulseTracker. The controller passed to the constructor is stored by the
 * init block. That controller serves getController and every tracking call, which read the ad type
 * and product id from it. A submit passes through dismissPendingDialog, which tracks the click and
 * then asks the controller to save the advert.
 */
package at.syrodor.aza.motorAza

import org.koin.core.component.inject

import android.view.MenuItem
import at.syrodor.aza.AzaController
import at.syrodor.aza.AzaFormScreen
import at.syrodor.models.aza.bap.TreeAttribute
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.pulse.PulseTracker
import kotlin.LazyThreadSafetyMode
import unnamed.MotorAzaStepBaseScreen
import unnamed.TaggingUtils
import unnamed.ScreenNavigator2
import unnamed.BaseScreenFragment.Companion.createIconFor

/**
 * Second step of the motor Aza form.
 */
class MotorAzaStep2Screen
constructor(
    screenFlow: ScreenNavigator2, toolbarTitle: String,
    controller: MotorAzaStepBaseScreen
) :
    AzaFormScreen(screenFlow, toolbarTitle, controller, 2131558854) {
    // Assigned in the init block from the constructor parameter of the same name. That parameter
    // shadows the property inside the constructor, which is why the assignment uses an explicit
    // this.
    private val controller: MotorAzaStepBaseScreen
    private val pulseTracker: PulseTracker by inject()


    override fun onCreateContent() {
        super.onCreateContent()
        // Set before updateForm runs, so the controller already points at this screen during the
        // form update.
        controller.currentScreen = this
        updateForm()
    }

    override fun initLayout() {
        toolbar?.let {
            with(it) {
                title = defaultTitle
                navigationIcon = createIconFor(this@MotorAzaStep2Screen, 2131886104)
                // Back navigation is handed to the host activity instead of being handled by this
                // screen.
                setNavigationOnClickListener { activityHost.getActivityContext().onBackPressed() }
                setOnMenuItemClickListener(this@MotorAzaStep2Screen)
                menu?.findItem(R.id.attributeList)
                    ?.setIcon(createIconFor(this@MotorAzaStep2Screen, 2131886113))
            }
        }
    }

    override fun bindViews() {
        val adType = controller.resolveAdTypeId()
        val productId = controller.resolveProductId()
        val isEdit = controller.azaData.isEdit()
        val extras = HashMap<String, String>()
        // The returned pair is destructured. Either chapter can be null, and a null chapter is
        // left out of the page properties below.
        val (pageChapter2, pageChapter3) = TaggingUtils.getEstateChapters(
            adType,
            extras["CATEGORY_ESTATE"],
            extras["ESTATE_XML_CODE"]
        )
        tracker.trackPageDisplay(
            buildList {
                // The page name is the only property that tells edit mode apart from a new ad.
                add(WhPianoProperty("page", if (isEdit) "AI_E_FormDetail" else "AI_FormDetail"))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", with(TaggingUtils) { adType.getSiteLevel() }))
                if (pageChapter2 != null) {
                    add(WhPianoProperty("page_chapter2", pageChapter2))
                }
                if (pageChapter3 != null) {
                    add(WhPianoProperty("page_chapter3", pageChapter3))
                }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", adType))
            }
        )
        pulseTracker.sendAdInputPageViewed()
    }

    override fun getController(): AzaController {
        return controller
    }

    override fun dismissPendingDialog() {
        super.dismissPendingDialog()
        // Tracking and saving happen only when consumeBack(true) returns true. Otherwise only the
        // superclass dismissal runs.
        if (consumeBack(true)) {
            val adType = controller.resolveAdTypeId()
            val productId = controller.resolveProductId()
            tracker.trackClick(
                listOf(
                    WhPianoProperty("click", "Submit"),
                    WhPianoProperty("click_chapter1", "AI"),
                    WhPianoProperty("click_chapter2", "AI_FormBasic"),
                    WhPianoProperty("site_level2", with(TaggingUtils) { adType.getSiteLevel() }),
                    WhPianoProperty("product_id", productId.toString()),
                    WhPianoProperty("ad_type_id", adType)
                )
            )
            // onBeforeShow runs before saveAdvert. It is the same call that saveViewState makes
            // after the superclass saves its state.
            onBeforeShow()
            controller.saveAdvert(null)
        }
    }


    override fun onAttributeChanged(isChecked: Boolean, attribute: TreeAttribute) {
        //nop
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Every item, including a null one, is reported as handled by returning true. Only
        // attributeList triggers an action.
        if (item?.itemId == R.id.attributeList) controller.showAttributeSelection()
        return true
    }

    override fun saveViewState() {
        super.saveViewState()
        onBeforeShow()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        this.controller = controller
    }
}
