/*
 * A rating banner for the ads screen that swaps in a rating, review or secondary layout and wires
 * its buttons to the base widget's state handlers. Yes and No clicks are also sent to both
 * trackers. The review step prefers the in-app review flow when remote config enables it and the
 * device supports it. Otherwise it falls back to an inflated layout.
 */
package at.syrodor.myads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.rating.RatingState
import at.syrodor.remoteconfig.RemoteConfigKey
import configuration.RemoteConfigManager
import extensions.isInAppReviewAvailable
import g2.L_2
import g2.a0_2
import g2.d0_2
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import pianoevents.PianoEvents
import pianotracking.PianoTracker
import ratingwidget.AppReviewHelper
import ratingwidget.RatingWidget
import ratingwidget.RatingWidgetListener
import at.syrodor.tracking.xiti.XitiTracker

class RatingWidgetMyAds(ctx: Context, attrs: AttributeSet) : RatingWidget(ctx, attrs) {

    /**
     * The Koin `inject()` delegates resolve lazily, on first access.
     */
    private val remoteConfigManager: RemoteConfigManager by inject()

    /**
     * The widget's context is passed as the construction parameter for the helper.
     */
    private val appReviewHelper: AppReviewHelper by inject { parametersOf(ctx) }

    private val xiti: XitiTracker by inject()

    private val piano: PianoTracker by inject()

    override val transitionInflater: a0_2 by inject()

    override var state: RatingState = RatingState.START

    override var listener: RatingWidgetListener? = null

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun onNoClicked(ratingWidgetMyads: RatingWidgetMyAds) {
            ratingWidgetMyads.onRatingDeclined()

            ratingWidgetMyads.xiti.trackClick(
                XitiClick(
                    10,
                    "MyAds",
                    "BannerAppRating",
                    "No"
                )
            )
            ratingWidgetMyads.piano.trackEvents(PianoEvents.APP_RATING_NO)
        }

        @JvmStatic
        fun onYesClicked(ratingWidgetMyads: RatingWidgetMyAds) {
            ratingWidgetMyads.onRatingAccepted()

            ratingWidgetMyads.xiti.trackClick(
                XitiClick(
                    10,
                    "MyAds",
                    "BannerAppRating",
                    "Yes"
                )
            )
            ratingWidgetMyads.piano.trackEvents(PianoEvents.APP_RATING_YES)
        }
    }

    init {
        // A clickable view consumes the touch events it receives.
        isClickable = true
    }

    override val dismissAnimationId: Int = 2132148228

    override fun showRatingPrompt() {
        // The layout is inflated unattached and only placed on screen through the transition call
        // below.
        val resourceView = LayoutInflater.from(context)
            .inflate(2131559169, this, false)
        setResources(resourceView)
        val transition = transitionInflater.c(2132148229)
        d0_2.c(L_2(this, resourceView), transition)
    }

    override fun showReviewPrompt() {
        // review prompt overrides rating
        if (remoteConfigManager.getConfigValue(RemoteConfigKey.ANDROID_USE_IN_APP_REVIEW) == true) {
            if (isInAppReviewAvailable(context)) {
                appReviewHelper.reviewManager.apply {
                    // The review flow request completes asynchronously. onInAppReviewRequested
                    // runs right away without waiting for it, and the return skips the layout
                    // fallback.
                    requestReviewFlow()
                        .addOnCompleteListener { task -> appReviewHelper.onReviewFlowRequested(task) }
                }
                onInAppReviewRequested()
                return
            }
        }
        val resourceView = LayoutInflater.from(context)
            .inflate(2131559170, this, false)
        setResources(resourceView)
        val transition = transitionInflater.c(2132148229)
        d0_2.c(L_2(this, resourceView), transition)
    }

    override fun showSecondaryPrompt() {
        // attached directly to this widget only while still in the start state
        val resourceView = LayoutInflater.from(context)
            .inflate(2131559171, this, state == RatingState.START)
        setResources(resourceView)
    }

    /**
     * Each lookup is null-safe because a given layout may contain only some of these buttons.
     * Buttons that are found get the same handlers whichever layout they came from.
     */
    private fun setResources(resourceView: View) {
        val noButton = resourceView.findViewById<Button>(R.id.rating_view_button_no)
        val okButton = resourceView.findViewById<Button>(R.id.rating_view_button_ok)
        val yesButton = resourceView.findViewById<Button>(R.id.rating_view_button_yes)
        val close = resourceView.findViewById<View>(R.id.rate_view_close)
        noButton?.setOnClickListener { onNoClicked(this) }
        okButton?.setOnClickListener { onOkClicked() }
        yesButton?.setOnClickListener { onYesClicked(this) }

        close?.isClickable = true
        // The close view passes null to the base widget's closeView.
        close?.setOnClickListener { closeView(null) }
    }

}
