/*
 * Runs one frame of an animated zoom from startValue to endValue around the focal point targetX,
 * targetY. Each frame asks the shared ZoomState's scale listener to scale by the step needed to
 * reach that frame's scale.
 */
package unnamed;

public final class AnimationFrameRunner implements Runnable {
    public final ZoomState animator;
    public final float endValue;
    public final long startTimeMillis;
    public final float startValue;
    public final float targetX;
    public final float targetY;

    public AnimationFrameRunner(ZoomState animator, float start, float end, float focalX, float focalY) {
        this.animator = animator;
        this.targetX = focalX;
        this.targetY = focalY;
        this.startTimeMillis = System.currentTimeMillis();
        this.startValue = start;
        this.endValue = end;
    }

    @Override
    public final void run() {
        float elapsed = (System.currentTimeMillis() - startTimeMillis) * 1.0f;
        ZoomState zoomState = animator;
        // Elapsed time as a fraction of zoomDuration, capped at 1. For example, 100 ms into a 200
        // ms zoom gives 0.5.
        float progress = Math.min(1.0f, elapsed / zoomState.zoomDuration);
        float interpolation = zoomState.interpolator.getInterpolation(progress);
        // The frame's target scale is divided by the current scale, so onScale receives a relative
        // factor. A target of 1.5 over a current scale of 1.2 gives 1.25.
        float deltaScale = SharedUtils.scaleOffset(endValue, startValue, interpolation, startValue) / zoomState.getScale();
        zoomState.scaleListener.onScale(deltaScale, targetX, targetY);
        // keep animating until the interpolated progress reaches the end
        if (interpolation < 1.0f) {
            zoomState.view.postOnAnimation(this);
        }
    }
}
