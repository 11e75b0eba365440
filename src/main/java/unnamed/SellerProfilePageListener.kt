package unnamed

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import at.syrodor.seller_profile.SellerProfileScreenSeller

/**
 * Shrinks the filter bar and the seller's ad count row as the pager leaves page 0, and
 * collapses them to zero on other pages.
 */
class SellerProfilePageListener(private val seller: SellerProfileScreenSeller) : ViewPager2.OnPageChangeCallback() {

    private var wasDraggedRight = false
    private var scrollState = 0
    override fun onPageSelected(position: Int) {
        // In onPageScrolled the scrollState is no longer available - counteract that
        if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING && position == 2) {
            wasDraggedRight = true
        } else if (scrollState == ViewPager2.SCROLL_STATE_SETTLING && position == 0) {
            wasDraggedRight = false
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Stores the scroll state, so the next selection compares it with the dragging and
        // settling constants.
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int): Unit = with(seller) {

        if (position == 0) {
            // Offset 1 at page 0 falls toward 0 while swiping away, e.g. positionOffset 0.3 gives
            // 0.7 and 70% of the full height.
            val offset = (1f - positionOffset)

            if (binding.filterBar.root.visibility != View.GONE) {
                // A negative height means not yet measured; the full height is captured from the
                // view before any shrinking.
                if (filterViewHeight < 0 && wasDraggedRight) {
                    filterViewHeight = binding.filterBar.root.height
                }

                if (filterViewHeight > 0) {
                    binding.filterBar.root.updateLayoutParams {
                        // Above 0.9 the full height is restored, so rounding never leaves the view
                        // a few pixels short.
                        height = if (offset > 0.9) filterViewHeight else (filterViewHeight * offset).toInt()
                    }
                }
            }

            if (sellerAdCountViewHeight < 0) {
                sellerAdCountViewHeight = binding.infoText.height
            }
            binding.infoText.updateLayoutParams {
                height = if (offset > 0.9) sellerAdCountViewHeight else (sellerAdCountViewHeight * offset).toInt()
            }
        } else {
            if (binding.filterBar.root.visibility != View.GONE) {
                if (filterViewHeight < 0 && !wasDraggedRight) {
                    filterViewHeight = binding.filterBar.root.height
                }
                (binding.filterBar.root as View).takeIf { it.height != 0 }
                    ?.updateLayoutParams { height = 0 }
            }
            (binding.infoText as View).takeIf { it.height != 0 }
                ?.updateLayoutParams { height = 0 }
        }
    }

}
