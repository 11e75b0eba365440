package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies leading and trailing float offsets for a view within a root layout.
 */
public interface OffsetProvider {

    float getLeadingOffset(View view, ViewGroup rootLayout);
    float getTrailingOffset(View view, ViewGroup rootLayout);
}
