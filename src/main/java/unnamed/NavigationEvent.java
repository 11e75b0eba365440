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
        int hash = ValueFormatter.mixFloat(ValueFormatter.mixFloat(Float.hashCode(touchX) * 31, touchY, 31), progress, 31);
        int combined = HashMixer.mixInt(swipeEdge, hash, 31);
        return Long.hashCode(frameTimeMillis) + combined;
    }

    @Override
    public final String toString() {
        return TextAppender.appendAndClose(TextStarter.startWithFloats("NavigationEvent(touchX=", touchX, ", touchY=", touchY, ", progress=").append(progress).append(", swipeEdge=")
                .append(swipeEdge).append(", frameTimeMillis="), frameTimeMillis, ")");
    }
}
