/*
 * Builds an airplane-and-clouds scene by inflating one airplane and eight cloud views into this
 * layout and moving them only through translationX and translationY animations. The size that
 * onLayout records drives every start and end point, so positions before the first layout are
 * computed against zero. start() launches the cloud loop together with the airplane's entry
 * flight, or, if an animator is held in currentAnimator, restarts the clouds and cancels that
 * animator. The entry, aborted-entry, exit and aborted-exit animations each attach a
 * PhaseAnimatorListener tagged 0, 1, 2 or 3 to identify the phase. Each cloud's animator is
 * tracked per view so a cloud never runs two crossings at once.
 */
package at.syrodor.myads.reasons;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import at.syrodor.R;

import java.util.Random;

import listeners.DispatchingAnimatorListener;

public final class ReasonsAnimationView extends RelativeLayout {
    public static final int INITIAL_OFFSET;
    public final View airplane;
    public final View cloud1;
    public final View cloud2;
    public final View cloud3;
    public final View cloud4;
    public final View cloud5;
    public final View cloud6;
    public final View cloud7;
    public final View cloud8;
    /**
     * Holds the animator started by abortEntry or startExit; start() cancels it and clears it to
     * null.
     */
    public Animator currentAnimator;
    public final Random random = new Random(System.currentTimeMillis());
    public ReasonsListener listener;
    public boolean unusedFlag;
    /**
     * Width and height of this view in pixels, written on each layout; both stay 0 until the first
     * layout pass.
     */
    public int width;
    public int height;
    /**
     * Set by startEntry and abortExit; while it is non-null, start() returns without doing
     * anything.
     */
    public Animator entryAnimator;
    /**
     * Maps each cloud view to its latest crossing animator, so a new crossing can replace an
     * earlier one.
     */
    private final java.util.HashMap<View, Animator> cloudAnimators = new java.util.HashMap<>();
    public boolean hasStopped;
    /**
     * Timing values read from integer resources are handed straight to setDuration, so they are
     * milliseconds; each max/min pair is later used as a Random.nextInt bound and must differ by
     * at least 1.
     */
    public final int airplaneMax = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_airplaneXY_max, this);
    public final int airplaneMin = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_airplaneXY_min, this);
    public final int airplaneSpeed = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_airplaneXY_speed, this);
    public final int entryDuration = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_entryDuration, this);
    public final int entryAbortedDuration = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_entryAbortedDuration, this);
    public final int exitDuration = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_exitDuration, this);
    public final int exitAbortedDuration = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_exitAbortedDuration, this);
    public final int cloudSize = kotlin.coroutines.g_2.r(R.dimen.reasons_cloud_size, this);
    public final int cloudDelayMin = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_clouds_delayMin, this);
    public final int cloudDelayMax = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_clouds_delayMax, this);
    public final int cloudSpeedMin = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_clouds_speedMin, this);
    public final int cloudSpeedMax = kotlin.coroutines.g_2.Q(R.integer.reasons_animation_clouds_speedMax, this);

    static {
        INITIAL_OFFSET = 0;
    }

    public ReasonsAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attaching to this layout makes the inflated children findable through this view's
        // findViewById calls below.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_reasonanimation, this, true);
        this.airplane = findViewById(R.id.airplane);
        this.cloud1 = findViewById(R.id.cloud1);
        this.cloud2 = findViewById(R.id.cloud2);
        this.cloud3 = findViewById(R.id.cloud3);
        this.cloud4 = findViewById(R.id.cloud4);
        this.cloud5 = findViewById(R.id.cloud5);
        this.cloud6 = findViewById(R.id.cloud6);
        this.cloud7 = findViewById(R.id.cloud7);
        this.cloud8 = findViewById(R.id.cloud8);
        // Park all views far off-screen until the animation starts
        float f = -50000.0f;
        airplane.setTranslationX(f);
        cloud1.setTranslationX(f);
        cloud2.setTranslationX(f);
        cloud3.setTranslationX(f);
        cloud4.setTranslationX(f);
        cloud5.setTranslationX(f);
        cloud6.setTranslationX(f);
        cloud7.setTranslationX(f);
        cloud8.setTranslationX(f);
    }

    public static final void abortEntry(ReasonsAnimationView view) {
        // Sends the airplane back off the left edge from wherever it is, speeding up as it goes;
        // with width 1000 the target is -1500.
        float target = view.width * -1.5f;
        View airplane = view.airplane;
        ObjectAnimator animator = ObjectAnimator.ofFloat(airplane, "translationX", airplane.getTranslationX(), target);
        animator.setDuration(view.entryAbortedDuration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new PhaseAnimatorListener(view, 1));
        view.currentAnimator = animator;
        animator.start();
    }

    public static final void startExit(ReasonsAnimationView view) {
        // Flies the airplane right to 1.1 times the width, so with width 1000 it ends at 1100,
        // while its vertical offset returns to 0 in the same timed, accelerating set.
        float target = view.width * 1.1f;
        View airplane = view.airplane;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(airplane, "translationX", airplane.getTranslationX(), target);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(airplane, "translationY", airplane.getTranslationY(), 0.0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(view.exitDuration);
        set.setInterpolator(new AccelerateInterpolator());
        set.addListener(new PhaseAnimatorListener(view, 2));
        view.currentAnimator = set;
        set.start();
    }

    public static final void abortExit(ReasonsAnimationView view) {
        View airplane = view.airplane;
        // Eases the airplane back to horizontal offset 0 and stores this animator in
        // entryAnimator, not currentAnimator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(airplane, "translationX", airplane.getTranslationX(), 0.0f);
        animator.setDuration(view.exitAbortedDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new PhaseAnimatorListener(view, 3));
        view.entryAnimator = animator;
        animator.start();
    }

    public final void startEntry() {
        View airplane = this.airplane;
        // Slows the airplane to a stop at offset 0 from whatever horizontal position it had,
        // normally the one start() sets just before.
        ObjectAnimator animator = ObjectAnimator.ofFloat(airplane, "translationX", airplane.getTranslationX(), 0.0f);
        animator.setDuration(entryDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new PhaseAnimatorListener(this, 0));
        entryAnimator = animator;
        animator.start();
    }

    public final void flyAirplane(int direction, long duration) {
        Random random = this.random;
        int max = this.airplaneMax;
        int min = this.airplaneMin;
        // Each offset falls in [min, max): with min 20 and max 60 it is nextInt(40) + 20, from 20
        // to 59, and a direction of -1 turns the target into -20 to -59 on both axes.
        int offsetX = random.nextInt(max - min) + min;
        int offsetY = random.nextInt(max - min) + min;
        View airplane = this.airplane;
        float factor = direction;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(airplane, "translationX", airplane.getTranslationX(), offsetX * factor);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(airplane, "translationY", airplane.getTranslationY(), offsetY * factor);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(duration);
        set.setInterpolator(new LinearInterpolator());
        set.addListener(new DispatchingAnimatorListener(this, direction, 2));
        set.start();
    }

    public final void animateCloud(int size, View cloud) {
        // The cloud needs vertical room to be placed at a random height
        if (height <= size) {
            return;
        }
        Random random = this.random;
        // Start delay, vertical position and crossing time are drawn independently, so clouds
        // spread out in time and height and move at different speeds.
        int delay = random.nextInt(cloudDelayMax - cloudDelayMin) + cloudDelayMin;
        // Keeps the whole cloud inside the view: with height 600 and size 100, y runs from 0 to
        // 499, so the cloud's bottom is at most 599.
        int y = random.nextInt(height - size);
        int speed = random.nextInt(cloudSpeedMax - cloudSpeedMin) + cloudSpeedMin;
        // The cloud is placed at the right edge before the animator reads getTranslationX, so
        // every crossing runs from width to -width.
        cloud.setTranslationX(width);
        cloud.setTranslationY(y);
        ObjectAnimator animator = ObjectAnimator.ofFloat(cloud, "translationX", cloud.getTranslationX(), -(float) width);
        animator.setDuration(speed);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new CloudAnimatorListener(this, cloud, size));
        animator.setStartDelay(delay);
        // A cloud still crossing is stopped without its listener, so only one chain runs per cloud.
        Animator previous = cloudAnimators.put(cloud, animator);
        if (previous != null) {
            previous.removeAllListeners();
            previous.cancel();
        }
        animator.start();
    }

    public final void startClouds() {
        int size = this.cloudSize;
        // Every cloud is given the same size; before the first layout height is 0, so each call
        // returns at the guard and no cloud moves.
        animateCloud(size, cloud1);
        animateCloud(size, cloud2);
        animateCloud(size, cloud3);
        animateCloud(size, cloud4);
        animateCloud(size, cloud5);
        animateCloud(size, cloud6);
        animateCloud(size, cloud7);
        animateCloud(size, cloud8);
    }

    public final boolean getHasStopped() {
        return this.hasStopped;
    }

    public final ReasonsListener getListener() {
        return this.listener;
    }

    public final void start() {
        hasStopped = false;
        // Clears the stop flag first, so it reads false even when this call returns here.
        if (entryAnimator != null) {
            return;
        }
        // With an abort or exit animator present, the clouds restart and that animator is
        // cancelled rather than started again, and the airplane stays where the cancel leaves it.
        if (currentAnimator != null) {
            startClouds();
            Animator animator = currentAnimator;
            if (animator != null) {
                animator.cancel();
            }
            currentAnimator = null;
        } else {
            startClouds();
            // Puts the airplane just beyond the left edge before entry; with width 1000 it starts
            // at -1100.
            airplane.setTranslationX(width * -1.1f);
            startEntry();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bounds are relative to the parent, so subtracting them gives this view's own size.
        this.width = r - l;
        this.height = b - t;
    }

    public final void setHasStopped(boolean z) {
        this.hasStopped = z;
    }

    public final void setListener(ReasonsListener reasonsListener) {
        this.listener = reasonsListener;
    }
}
