/*
 * Its constructor takes progress first and only then touchX and touchY. That differs from the
 * touchX, touchY, progress order used by hashCode and toString, so callers must follow the
 * constructor's order. All fields are final, so an event keeps its equality and hash for life.
 */
package unnamed;

/**
 * An event of a navigation gesture: touch position, progress, swipe edge and frame time.
 */
public final class NavigationEvent {
    public final int swipeEdge;

    public final float progress;

    public final float touchX;

    public final float touchY;

    public final long frameTimeMillis;

    public NavigationEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals itself and 0.0 differs from -0.0,
     * matching Float.hashCode as used by hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // This tests for the exact class instead of using instanceof. Because the class is
            // final, both give the same result.
            if (NavigationEvent.class == otherClass) {
                NavigationEvent event = (NavigationEvent) other;
                if (Float.compare(this.touchX, event.touchX) == 0 && Float.compare(this.touchY, event.touchY) == 0 && Float.compare(this.progress, event.progress) == 0) {
                    if (this.swipeEdge != event.swipeEdge) {
                        return false;
                    }
                    return this.frameTimeMillis == event.frameTimeMillis;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold. It computes ((touchX*31 + touchY)*31 + progress)*31, adds
        // swipeEdge, multiplies by 31 and adds the hash of frameTimeMillis. For example, zero
        // floats, edge 0 and time 0 give 0.
        int hash = ((Float.hashCode(touchX) * 31 + Float.hashCode(touchY)) * 31 + Float.hashCode(progress)) * 31;
        int combined = (hash + Integer.hashCode(swipeEdge)) * 31;
        return Long.hashCode(frameTimeMillis) + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NavigationEvent(touchX=").append(touchX).append(", touchY=").append(touchY).append(", progress=").append(progress).append(", swipeEdge=")
                .append(swipeEdge).append(", frameTimeMillis=").append(frameTimeMillis).append(")").toString();
    }
}
