/*
 * Camera screen that shows camera and gallery controls, keeps portrait orientation from onStart to
 * onStop, and hides the camera settings menu item. When the camera is active and the tooltip store
 * allows it, a better-pictures tip is laid over the picture container. Tapping the tip's text or
 * dismiss icon switches the tip off in the store and removes it. A taken picture empties the back
 * stack and opens a windowshopper edit screen for that picture.
 */
package at.syrodor.windowshopper

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import at.syrodor.R
import at.syrodor.aza.bapAza.pictureEditor.add.AddPicturesScreen
import at.syrodor.aza.bapAza.pictureEditor.edit.EditPictureScreenModel
import at.syrodor.aza.model.Picture
import at.syrodor.whsvg.SvgImageView

import core.app.ScreenFlow
import core.app.inject.InjectDelegate
import core.app.tooltips.TooltipsDataStore
import core.app.views.show
import core.app.windowshopper.WindowshopperEditPictureScreen

class WindowshopperTakePictureScreen(screenFlow: ScreenFlow) : AddPicturesScreen(screenFlow) {

    val toolTips: TooltipsDataStore by InjectDelegate(TooltipsDataStore::class.java, "NONE", true, null)

    /**
     * Holds the last tip view added, so a repeated call can remove it before adding a fresh one.
     */
    private var betterPicturesTip: View? = null

    /**
     * Returns false for every back press, whatever enabled is.
     */
    override fun handleBack(enabled: Boolean) = false

    override fun onResume() {
        super.onResume()
        showBetterPicturesTip()
    }

    override fun onViewReady() {
        super.onViewReady()
        show(cameraControls())
        show(galleryControls())
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        screenFlow().activity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStop() {
        super.onStop()
        // Releases the portrait lock set in onStart, so the activity may rotate again once this
        // screen stops.
        screenFlow().activity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onHomeClicked() {
        navigator().navigateTo("home")
    }

    override fun onCloseClicked() {
        screenFlow().close(false)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar().menu?.findItem(R.id.cameraSettings)?.isVisible = false
    }

    override fun onCameraReady() {
        super.onCameraReady()
        showBetterPicturesTip()
    }

    /**
     * Runs from both onResume and onCameraReady; each call while the camera is active and the
     * tip is enabled replaces any tip view added earlier.
     */
    fun showBetterPicturesTip() {
        if (cameraState().isActive() && toolTips.isBetterPicturesTipEnabled()) {
            // Inflated with attachToRoot false, so the view is attached only by the explicit
            // addView below, after any earlier tip is removed.
            val tipView = LayoutInflater.from(context).inflate(R.layout.addads_better_pictures_tip,
                pictureContainer(), false)
            betterPicturesTip?.let { pictureContainer().removeView(it) }
            betterPicturesTip = tipView
            pictureContainer().addView(tipView)
            // Clearing the store flag makes the check above fail on later onResume or
            // onCameraReady calls, so a dismissed tip is not shown again.
            val action = { toolTips.setBetterPicturesTipEnabled(false); pictureContainer().removeView(tipView) }
            // Looked up inside the inflated tip, so it binds the dismiss view of this tip.
            tipView.findViewById<SvgImageView>(R.id.betterPictures_dismiss)?.setOnClickListener {
                action()
            }
            tipView.findViewById<TextView>(R.id.betterPictures_text)?.setOnClickListener {
                action()
            }
        }
    }

    override fun onPictureTaken(picture: Picture, rotation: Float) {
        // Emptied first, so the edit screen pushed with addToHistory true sits on a cleared back
        // stack.
        screenFlow().backStack().clear()
        val editScreen = WindowshopperEditPictureScreen(screenFlow())
        editScreen.setModel(EditPictureScreenModel(picture))
        screenFlow().push(editScreen, replaceCurrent = false, addToHistory = true)
    }

    override fun onCameraError(e: Exception) {
        super.onCameraError(e)
        // These lookups search the whole content view and unbind the first matching tip views they
        // find.
        contentView().findViewById<SvgImageView>(R.id.betterPictures_dismiss)?.setOnClickListener(null)
        contentView().findViewById<TextView>(R.id.betterPictures_text)?.setOnClickListener(null)
    }
}
