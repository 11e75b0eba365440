/*
 * Maps a PointSource to a PointResult by wrapping the value of each of its three optional parts in
 * a new PointValue, keeping absent parts null.
 */
package unnamed;

public final class PointMapper implements ClosableSource {
    @Override
    public final Object transform(Object obj) {
        PointSource point = (PointSource) obj;
        return new PointResult(point.first != null ? new PointValue(point.first.value) : null, point.second != null ? new PointValue(point.second.value) : null, point.third != null ? new PointValue(point.third.value) : null);
    }
}
