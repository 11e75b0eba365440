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
     * Floats are compared with ==, so NaN never equals itself, while 0.0 equals -0.0. Meanwhile
     * hashCode uses Float.hashCode, which tells 0.0 and -0.0 apart.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Exact class match, so a subclass instance is never equal.
            if (NavigationEvent.class == otherClass) {
                NavigationEvent event = (NavigationEvent) other;
                if (this.touchX == event.touchX && this.touchY == event.touchY && this.progress == event.progress) {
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
        // Fields are mixed in the order touchX, touchY, progress, swipeEdge, then frameTimeMillis,
        // each combined with multiplier 31.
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
