package unnamed;

import android.graphics.Path;

/**
 * Helpers that wrap a new empty Path in a PathShape, or throw IllegalStateException with a
 * message.
 */
public abstract class PathUtils {
    public static final PathShape createPath() {
        return new PathShape(new Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
