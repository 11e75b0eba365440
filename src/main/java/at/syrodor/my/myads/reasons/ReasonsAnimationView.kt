/*
 * Animates an airplane that drifts back and forth around its rest position while clouds scroll
 * from right to left behind it, and lets callers send the plane off screen and bring it back.
 * Motion is a chain of animators whose listeners start the next one. flyAirplane loops legs in
 * alternating directions; animateExit and animateEntryAborted carry the plane off screen and are
 * held in activeAnimator; animateEntry and animateExitAborted bring it back to the origin and are
 * held in returnAnimator. cancelAnimation and restart steer the chain by setting cancelRequested
 * or by cancelling the current animator, whose cancel callback starts the reverse move. Each cloud
 * repeats its pass until a stop condition holds, and detaching stops everything and records what
 * to resume on reattach.
 */
package at.syrodor.my.myads.reasons

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import app.common.bindings.ResourceHelper
import app.common.ui.animation.listeners.CancelAwareAnimatorListener
import at.syrodor.R
import java.util.Random

/**
 * Every constructor inflates the layout, and inflateLayout parks all views off screen, so nothing
 * is visible until an animation moves it.
 */
class ReasonsAnimationView : RelativeLayout {

    constructor(context: Context?) : super(context) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflateLayout()
    }

    private val airplane by ResourceHelper.bindView(this, R.id.Airplane)
    /**
     * airplaneXYmax must exceed airplaneXYmin, because flyAirplane passes their difference to
     * Random.nextInt, which throws for zero or negative bounds.
     */
    private val airplaneXYmax by ResourceHelper.bindInt(this, R.integer.airplane_xy_max)
    private val airplaneXYmin by ResourceHelper.bindInt(this, R.integer.airplane_xy_min)
    /**
     * Used as the duration in milliseconds of every flight leg, not as a distance per time.
     */
    private val airplaneXYspeed by ResourceHelper.bindInt(this, R.integer.airplane_xy_speed)
    private val entryAnimationDuration by ResourceHelper.bindInt(this, R.integer.entry_animation_duration)
    private val entryAnimationAbortedDuration by ResourceHelper.bindInt(this, R.integer.entry_animation_aborted_duration)
    private val exitAnimationDuration by ResourceHelper.bindInt(this, R.integer.exit_animation_duration)
    private val exitAnimationAbortedDuration by ResourceHelper.bindInt(this, R.integer.exit_animation_aborted_duration)
    private val cloud1 by ResourceHelper.bindView(this, R.id.Cloud1)
    private val cloud2 by ResourceHelper.bindView(this, R.id.Cloud2)
    private val cloud3 by ResourceHelper.bindView(this, R.id.Cloud3)
    private val cloud4 by ResourceHelper.bindView(this, R.id.Cloud4)
    private val cloud5 by ResourceHelper.bindView(this, R.id.Cloud5)
    private val cloud6 by ResourceHelper.bindView(this, R.id.Cloud6)
    private val cloud7 by ResourceHelper.bindView(this, R.id.Cloud7)
    private val cloud8 by ResourceHelper.bindView(this, R.id.Cloud8)
    private val cloudSize by ResourceHelper.bindDimensionPixelSize(this, R.dimen.cloud_size)
    /**
     * Each min/max pair must have max greater than min for the same nextInt reason; every random
     * value falls in [min, max).
     */
    private val cloudDelayMin by ResourceHelper.bindInt(this, R.integer.cloud_delay_min)
    private val cloudDelayMax by ResourceHelper.bindInt(this, R.integer.cloud_delay_max)
    private val cloudSpeedMin by ResourceHelper.bindInt(this, R.integer.cloud_speed_min)
    private val cloudSpeedMax by ResourceHelper.bindInt(this, R.integer.cloud_speed_max)

    /**
     * Seeded from the clock, so cloud timing and flight targets differ from run to run.
     */
    private val random = Random(System.currentTimeMillis())

    /**
     * Non-null while the plane is leaving the screen, either by animateExit or by
     * animateEntryAborted; cancelAnimation ignores requests while it is set.
     */
    private var activeAnimator: Animator? = null
    val isActiveAnimating: Boolean
        get() = activeAnimator != null

    /**
     * Non-null while the plane is moving back to the origin, either by animateEntry or by
     * animateExitAborted.
     */
    private var returnAnimator: Animator? = null
    val isReturnAnimating: Boolean
        get() = returnAnimator != null

    /**
     * Set only by notifyStopped and cleared by restart; while true, clouds that finish a pass are
     * not relaunched.
     */
    var hasStopped = false

    /**
     * Notified when the airplane has left the screen and the animation has stopped; it can be restarted afterwards
     */
    interface StopListener {
        /**
         * The animation has fully exited and can be restarted
         */
        fun onStopped()
    }

    var listener: StopListener? = null

    private fun notifyStopped() {
        hasStopped = true
        listener?.onStopped()
    }

    /**
     * Set by cancelAnimation during the flight loop; the current leg ends normally and then
     * animateExit runs instead of the next leg.
     */
    private var cancelRequested = false

    private var flightAnimator: Animator? = null
    /**
     * Holds at most one running animator per cloud, so relaunching a cloud can stop its previous
     * pass first.
     */
    private val cloudAnimators = HashMap<View, Animator>()
    /**
     * These two flags record in onDetachedFromWindow what was running, so onAttachedToWindow can
     * restart it.
     */
    private var resumeFlight = false
    private var resumeExit = false

    /**
     * Listeners are removed before cancelling, so the cancel does not trigger the chained
     * callbacks that would start the next animation.
     */
    private fun stopAnimator(animator: Animator?) {
        animator?.removeAllListeners()
        animator?.cancel()
    }

    /**
     * Cached from onLayout and 0 until the first layout; all off-screen targets and cloud paths
     * are computed from them.
     */
    private var width: Int = 0
    private var height: Int = 0

    // Parks all views far outside the visible area until an animation moves them in
    fun resetPositions() {
        // The offset is far larger than any usual screen, so every view is hidden regardless of
        // the view size.
        airplane.translationX = -50000f
        cloud1.translationX = -50000f
        cloud2.translationX = -50000f
        cloud3.translationX = -50000f
        cloud4.translationX = -50000f
        cloud5.translationX = -50000f
        cloud6.translationX = -50000f
        cloud7.translationX = -50000f
        cloud8.translationX = -50000f
    }

    /**
     * To be called when the animation was stopped and you want to restart it
     */
    fun restart() {
        hasStopped = false
        // While the plane is already heading back there is nothing to undo, but hasStopped is
        // still cleared above.
        if (isReturnAnimating) {
            return
        }
        if (isActiveAnimating) {
            launchClouds()
            // Cancelling the exit runs its cancel callback, which starts the matching return move
            // (animateExitAborted or animateEntry); then activeAnimator is cleared.
            activeAnimator?.cancel()
            activeAnimator = null
        } else if (flightAnimator != null) {
            // Still in the flight loop, so the plane stays; a pending stop request is withdrawn
            // below and the clouds it ended are relaunched.
            if (cancelRequested) launchClouds()
        } else {
            launchClouds()
            // Starts the plane just past the left edge, for example at -1100 for a width of 1000,
            // so the entry flies it in to x = 0.
            airplane.translationX = -1.1f * width
            animateEntry()
        }
        // Cleared in every branch but the early return, so a stop request made before the restart
        // no longer ends the flight loop.
        cancelRequested = false
    }

    fun startAnimation() {
        // The flight loop starts from the origin, whatever position the plane was left at.
        airplane.translationX = 0f
        airplane.translationY = 0f
        // Clouds start 200 ms after this call on the view's handler, while the flight starts at
        // once.
        postDelayed(object : Runnable {
            override fun run() {
                launchClouds()
            }
        }, 200)
        flyAirplane(1, airplaneXYspeed.toLong())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Sizes are taken from the layout bounds, so they stay 0 until the first layout pass.
        width = right - left
        height = bottom - top
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An interrupted exit has priority: the plane leaves again; otherwise an interrupted
        // flight or return restarts the flight loop from the origin.
        if (resumeExit) {
            resumeExit = false
            animateExit()
        } else if (resumeFlight) {
            resumeFlight = false
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // An entry abort also counts as an exit here, so after reattach the plane leaves through
        // animateExit.
        resumeExit = activeAnimator != null
        resumeFlight = !resumeExit && (flightAnimator != null || returnAnimator != null)
        // Every animator is stopped without listeners, so no callback starts a new animation after
        // detach, and all references are cleared.
        stopAnimator(flightAnimator)
        flightAnimator = null
        stopAnimator(activeAnimator)
        activeAnimator = null
        stopAnimator(returnAnimator)
        returnAnimator = null
        cloudAnimators.values.forEach { stopAnimator(it) }
        cloudAnimators.clear()
        super.onDetachedFromWindow()
    }

    fun animateExit() {
        // 10% past the right edge, for example 1100 for a width of 1000, so the plane is fully out
        // of view.
        val destinationX = width * 1.1f
        val translationX = ObjectAnimator.ofFloat(airplane, "translationX", airplane.translationX, destinationX)
        val translationY = ObjectAnimator.ofFloat(airplane, "translationY", airplane.translationY, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationX, translationY)
        animatorSet.duration = exitAnimationDuration.toLong()
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.addListener(object : CancelAwareAnimatorListener() {
            // Cancellation calls onAnimationCancel before onAnimationEnd, so the return move is
            // already started when activeAnimator is cleared here.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                activeAnimator = null
                // The listener is notified only when the exit ran to its end.
                if (!isCanceled()) {
                    notifyStopped()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animateExitAborted()
            }
        })
        // Stored before start so isActiveAnimating is already true for any code that runs during
        // the animation.
        activeAnimator = animatorSet
        animatorSet.start()
    }

    fun animateExitAborted() {
        // Only translationX is animated back to 0; translationY stays where the exit left it, and
        // the flight loop then moves it again.
        val translationX = ObjectAnimator.ofFloat(airplane, "translationX", airplane.translationX, 0f)
        translationX.duration = exitAnimationAbortedDuration.toLong()
        translationX.interpolator = DecelerateInterpolator()
        translationX.addListener(object : CancelAwareAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                returnAnimator = null
                if (!isCanceled()) {
                    // The flight resumes in the negative direction, the opposite of the first leg
                    // started by startAnimation.
                    flyAirplane(-1, airplaneXYspeed.toLong())
                }
            }

            // Cancelling this return sends the plane off screen again, so cancel and restart can
            // alternate between exit and return.
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animateExit()
            }
        })
        returnAnimator = translationX
        translationX.start()
    }

    fun launchClouds() {
        // Each call to moveCloud stops that cloud's running pass first, so calling this again
        // restarts every cloud instead of adding a second animator.
        moveCloud(cloud1, cloudSize)
        moveCloud(cloud2, cloudSize)
        moveCloud(cloud3, cloudSize)
        moveCloud(cloud4, cloudSize)
        moveCloud(cloud5, cloudSize)
        moveCloud(cloud6, cloudSize)
        moveCloud(cloud7, cloudSize)
        moveCloud(cloud8, cloudSize)
    }

    fun cancelAnimation() {
        // An exit is already running, so the request has no effect.
        if (isActiveAnimating) {
            return
        }
        if (isReturnAnimating) {
            // The return's cancel callback turns it into an exit (animateEntryAborted or
            // animateExit).
            returnAnimator?.cancel()
        } else {
            // During the flight loop the stop is deferred until the current leg ends.
            cancelRequested = true
        }
    }

    fun inflateLayout() {
        // The inflated content is attached to this view, so the bound views are its children.
        LayoutInflater.from(context).inflate(R.layout.reasons_layout, this, true)
        resetPositions()
    }

    fun animateEntryAborted() {
        // Leaves to the left, for example -1500 for a width of 1000, farther than the -1.1 × width
        // the entry starts from.
        val destinationX = -1.5f * width
        val translationX = ObjectAnimator.ofFloat(airplane, "translationX", airplane.translationX, destinationX)
        translationX.duration = entryAnimationAbortedDuration.toLong()
        translationX.interpolator = AccelerateInterpolator()
        translationX.addListener(object : CancelAwareAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                activeAnimator = null
                if (!isCanceled()) {
                    notifyStopped()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Cancelling the abort flies the plane back in from where it is now.
                animateEntry()
            }
        })
        activeAnimator = translationX
        translationX.start()
    }

    fun flyAirplane(dx: Int, duration: Long) {
        // Example: with min 20 and max 60, nextInt(40) gives 0..39, so each target is 20..59
        // pixels.
        val targetXRnd = random.nextInt(airplaneXYmax - airplaneXYmin) + airplaneXYmin
        val targetYRnd = random.nextInt(airplaneXYmax - airplaneXYmin) + airplaneXYmin
        // dx gives the sign, so with dx = 1 the plane goes to the positive offsets and with dx =
        // -1 to the negative ones, and each leg crosses back over the origin.
        val destinationX = dx * targetXRnd.toFloat()
        val destinationY = dx * targetYRnd.toFloat()
        val translationX = ObjectAnimator.ofFloat(airplane, "translationX", airplane.translationX, destinationX)
        val translationY = ObjectAnimator.ofFloat(airplane, "translationY", airplane.translationY, destinationY)
        val animationSet = AnimatorSet()
        animationSet.playTogether(translationX, translationY)
        animationSet.duration = duration
        animationSet.interpolator = LinearInterpolator()
        animationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // The branch follows which of returnAnimator and activeAnimator is set when the
                // flight is cancelled.
                if (isReturnAnimating) {
                    animateEntryAborted()
                } else if (isActiveAnimating) {
                    animateExitAborted()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                flightAnimator = null
                // Without a stop request the next leg is started with the sign reversed, which
                // keeps the plane moving back and forth.
                if (!cancelRequested) {
                    flyAirplane(-dx, airplaneXYspeed.toLong())
                } else {
                    // The flag is consumed here, so one request leads to exactly one exit.
                    cancelRequested = false
                    animateExit()
                }
            }
        })
        // A set flightAnimator means the plane is in the flight loop; restart and
        // onDetachedFromWindow check it.
        flightAnimator = animationSet
        animationSet.start()
    }

    fun animateEntry() {
        // Flies from the current position back to x = 0; translationY is not changed here.
        val translationX = ObjectAnimator.ofFloat(airplane, "translationX", airplane.translationX, 0f)
        translationX.duration = entryAnimationDuration.toLong()
        translationX.interpolator = DecelerateInterpolator()
        translationX.addListener(object : CancelAwareAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                returnAnimator = null
                // A completed entry starts the flight loop with a positive leg, as startAnimation
                // does.
                if (!isCanceled()) {
                    flyAirplane(1, airplaneXYspeed.toLong())
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animateEntryAborted()
            }
        })
        returnAnimator = translationX
        translationX.start()
    }

    fun moveCloud(cloud: View, size: Int) {
        // Before the first layout height is 0, so no cloud is placed until the view is taller
        // than one cloud.
        if (height <= size) {
            return
        }
        // Delay, vertical position and duration are drawn on every pass, so the clouds fall out of
        // step with each other.
        val animationDelay = random.nextInt(cloudDelayMax - cloudDelayMin) + cloudDelayMin
        // Keeps the whole cloud inside the view: with height 800 and size 100 the top is 0..699.
        val destinationY = random.nextInt(height - size)
        val animationDuration = random.nextInt(cloudSpeedMax - cloudSpeedMin) + cloudSpeedMin
        // Each pass runs from the right edge (x = width) to x = -width, so the cloud leaves the
        // view on the left.
        cloud.translationX = width.toFloat()
        cloud.translationY = destinationY.toFloat()
        val destinationX = -width.toFloat()
        val translationX = ObjectAnimator.ofFloat(cloud, "translationX", cloud.translationX, destinationX)
        translationX.duration = animationDuration.toLong()
        translationX.interpolator = LinearInterpolator()
        translationX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The entry is removed before the check, so the relaunch below stores a fresh
                // animator.
                cloudAnimators.remove(cloud)
                // The cloud repeats only while no stop is requested, no exit is running and the
                // animation has not stopped.
                if (!cancelRequested && !isActiveAnimating && !hasStopped) {
                    moveCloud(cloud, size)
                }
            }
        })
        // The random delay applies to every pass, including each relaunch.
        translationX.startDelay = animationDelay.toLong()
        // put returns the cloud's previous animator, which is stopped without listeners so its end
        // callback cannot remove the new entry.
        stopAnimator(cloudAnimators.put(cloud, translationX))
        translationX.start()
    }
}
