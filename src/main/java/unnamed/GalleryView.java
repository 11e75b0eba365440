/*
 * Gallery widget subclass that adds nothing and exposes only the context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.Gallery;

public final class GalleryView extends Gallery {
    public GalleryView(Context context) {
        super(context);
    }
}
