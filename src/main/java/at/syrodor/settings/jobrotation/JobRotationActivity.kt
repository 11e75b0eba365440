/*
 * Runs one overlay animation at a time for this screen, started by either of two buttons. Each
 * click cancels any running job, clears the overlay frame, fades it in, runs the chosen rotater
 * routine on an OverlayStage wrapping that frame, fades out and clears it again. The one running
 * job is kept in animationJob.
 */
package at.syrodor.settings.jobrotation

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.R
import at.syrodor.settings.jobrotation.rotaters.doFirstRotaterFancyStuffs
import at.syrodor.settings.jobrotation.rotaters.doSecondRotaterFancyStuffs
import core.android.effects.overlay.stage.OverlayStage
import core.android.views.onAnimationEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.setVisible
import unnamed.hide

class JobRotationActivity : AppCompatActivity(R.layout.activity_job_rotation) {

    private var animationJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<LinearLayout>(R.id.btnMinkiActivityJobRotation).setOnClickListener {
            launchAnimation { doFirstRotaterFancyStuffs(this, it) }
        }
        findViewById<LinearLayout>(R.id.buttonSandyActivityJobrotation).setOnClickListener {
            launchAnimation { doSecondRotaterFancyStuffs(this, it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job runs in a standalone CoroutineScope not tied to the activity lifecycle, so it is
        // cancelled here.
        animationJob?.cancel()
    }

    private fun launchAnimation(fancyStuffs: suspend (OverlayStage) -> Unit) {
        // Cancelling first, then clearing views a cancelled run may have left behind, keeps clicks
        // from stacking animations.
        animationJob?.cancel()
        findViewById<FrameLayout>(R.id.overlayActivityJobRotation).removeAllViews()
        // The Main dispatcher keeps view work on the UI thread.
        animationJob = CoroutineScope(Dispatchers.Main).launch {
            animateOverlayIn()
            // The stage is built only after the fade-in finishes, so the routine draws onto a
            // fully visible overlay.
            val overlay = OverlayStage(findViewById<FrameLayout>(R.id.overlayActivityJobRotation))
            fancyStuffs(overlay)
            animateOverlayOut()
            findViewById<FrameLayout>(R.id.overlayActivityJobRotation).removeAllViews()
        }
    }

    /**
     * Alpha is reset to 0 so every fade starts transparent; the coroutine resumes from the
     * animation-end callback.
     */
    suspend fun animateOverlayIn()  = suspendCoroutine<Unit> { cont ->
        findViewById<FrameLayout>(R.id.overlayActivityJobRotation).let {
            it.setVisible()
            it.alpha = 0f
            val animator = it.animate().alpha(1f)
            animator.onAnimationEnd { cont.resume(Unit) }
        }
    }

    suspend fun animateOverlayOut() = suspendCoroutine<Unit> { cont ->
        findViewById<FrameLayout>(R.id.overlayActivityJobRotation).let {
            it.alpha = 1f
            val animator = it.animate().alpha(0f)
            animator.onAnimationEnd {
                // The overlay is hidden only once the fade-out has finished.
                it.hide()
                cont.resume(Unit)
            }
        }
    }
}
