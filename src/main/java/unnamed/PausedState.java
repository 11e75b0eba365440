/*
 * Stateless ImageSizeUtils subtype: every PausedState equals every other, the hash is always 0,
 * and toString reports zero max position and zero paused position.
 */
package unnamed;

public final class PausedState extends ImageSizeUtils {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PausedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(0L) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        return "Paused(maxPositionMs=0, pausedPosition=0)";
    }
}
