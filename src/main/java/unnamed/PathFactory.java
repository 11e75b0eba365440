package unnamed;

import android.graphics.Path;

/**
 * Abstract source of an Android Path for a given position and size; subclasses decide its shape.
 */
public abstract class PathFactory {
    public abstract Path createPath(float x, float y, float width, float height);
}
