/*
 * Bundles two new paths with a segmenter that wraps its own PathMeasure, so each state owns
 * separate instances.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureState {
   public final PathShape fromPool;
   public final PathSegmenter measure;
   public final PathShape toPool;

   public PathMeasureState() {
      PathShape from = PathUtils.createPath();
      PathSegmenter segmenter = new PathSegmenter(new PathMeasure());
      PathShape to = PathUtils.createPath();
      this.fromPool = from;
      this.measure = segmenter;
      this.toPool = to;
   }
}
