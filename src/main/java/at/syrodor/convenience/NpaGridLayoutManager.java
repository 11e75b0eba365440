/*
 * A RecyclerView grid layout manager with predictive item animations turned off; otherwise it
 * behaves like the standard GridLayoutManager.
 */
package at.syrodor.convenience;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NpaGridLayoutManager extends GridLayoutManager {
    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive item animations
     * rely on.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
