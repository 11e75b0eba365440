package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * InfiniteViewPager's accessibility delegate, for its inner list (kind 0) and for the ViewPager2
 * (kind 1): neither announces itself as a collection, since the list holds the two loop copies
 * besides the real pages; each page tells its own place (InfiniteViewPagerListener).
 */
public final class PagerViewDelegate extends AccessibilityDelegateCompat {
    public final int kind;

    public PagerViewDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCollectionInfo(null);
    }
}
