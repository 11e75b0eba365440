package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * Puts an accessibility delegate on one of InfiniteViewPager's views.
 */
public final class PagerViewHelper {
    private PagerViewHelper() {
    }

    public static void applyDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
