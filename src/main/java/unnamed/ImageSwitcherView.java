/*
 * An ImageSwitcher that adds only a constructor taking a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageSwitcher;

public final class ImageSwitcherView extends ImageSwitcher {
    public ImageSwitcherView(Context context) {
        super(context);
    }
}
