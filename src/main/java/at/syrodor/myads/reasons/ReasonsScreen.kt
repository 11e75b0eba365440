/*
 * Base screen for picking a reason. It inflates a layout holding a Compose view, draws
 * ReasonsContent there, and leaves submitReasons to subclasses. The selected reason id and the
 * screen model are kept through CachedPropertyDelegate, and the job is cancelled on each pause. It
 * also logs Braze sale events for chosen ads.
 */
package at.syrodor.myads.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeEvent

import org.koin.core.component.inject

import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import at.syrodor.tracking.piano.PianoTracker
import unnamed.ReasonsBinding
import unnamed.ReasonsScreenModel
import unnamed.ReasonsContent
import unnamed.ScreenNavigator
import at.syrodor.network_new.services.TrackingService

abstract class ReasonsScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {
    /**
     * Starts at -1, which is set on the delegate before any read.
     */
    internal var selectedReasonId: Int by CachedPropertyDelegate<Int>(this).apply { value = -1 }
    internal var screenModel: ReasonsScreenModel by CachedPropertyDelegate(this)
    private val shouldShowToolbar: Boolean = true
    lateinit var binding: ReasonsBinding
    override val job by JobDelegate()
    protected val pianoTracker by inject<PianoTracker>()
    private val trackingService by inject<TrackingService>()
    protected val brazeClient by inject<WhBrazeImpl>()
    protected val brazeMapper by inject<BrazePropertiesBuilder>()

    /**
     * Needs binding from createView, because reading the lateinit binding before it is set throws.
     */
    override fun onInitArguments(arguments: Bundle?) {
        with(binding) {
            composeView.setContent {
                ReasonsContent(this@ReasonsScreen)
            }
        }
    }

    /**
     * Sets the reasons content anew, so that a redraw shows the stored selection.
     */
    fun refreshUi() {
        binding.composeView.setContent {
            ReasonsContent(this)
        }
    }

    abstract fun submitReasons()

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = ReasonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun shouldShowToolbar(): Boolean = shouldShowToolbar

    override fun onPauseScreen(keepView: Boolean) {
        super.onPauseScreen(keepView)
        // Cancels job on every pause, so subclasses that launch collectors start them again on
        // resume.
        job.cancel()
    }

    fun sendBrazeSaleEvents(adIds: List<Long>) {
        // Null tagging data logs nothing. With adIds [1, 2] and tagging entries for ads 1 and 3,
        // one SALE event is logged, for ad 1.
        screenModel.reasonList.taggingDataForAds?.filter {
            adIds.contains(it.adId)
        }?.forEach {
            brazeClient.logEvent(WhBrazeEvent.SALE, brazeMapper.buildProperties(it.taggingData?.tmsDataValues))
        }
    }
}
