/*
 * A ViewAnimator that only adds a constructor taking a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.ViewAnimator;

public final class FlipViewAnimator extends ViewAnimator {
    public FlipViewAnimator(Context context) {
        super(context);
    }
}
