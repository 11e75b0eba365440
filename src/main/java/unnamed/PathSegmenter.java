package unnamed;

import android.graphics.PathMeasure;

/**
 * Extracts path segments from an underlying {@link PathMeasure}.
 */
public final class PathSegmenter {

    public final PathMeasure measure;

    public PathSegmenter(PathMeasure measure) {
        this.measure = measure;
    }

    /**
     * Copies the segment of the underlying path between {@code start} and
     * {@code end} into the supplied {@code path}, using moveTo semantics so the
     * copied segment becomes its own contour.
     *
     * @param start starting distance along the measured path.
     * @param end ending distance along the measured path.
     * @param path destination path.
     */
    public final void extractSegment(float start, float end, PathShape path) {
        // The final true starts the copy with moveTo, so it never joins the previous contour of
        // path; distances outside the path length are clamped by PathMeasure.
        this.measure.getSegment(start, end, path.path, true);
    }
}
