/*
 * Tracks app bar scrolling on the advert detail screen and drives three effects from the offset.
 * When the visible bar height falls to or below the header height, the toolbar color protection is
 * installed. It is removed again once the bar expands past that height. The wasInitialized flag
 * makes each change happen once per crossing. The toolbar title fades when the bar crosses the
 * scrim trigger, and tooltips are cleared on any upward scroll.
 */
package at.syrodor.ad_detail

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.launch

class AppBarOffsetListener(val advertScreen: AdvertDetailScreen) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        // The offset is 0 when the bar is fully expanded and negative while collapsing, so this is
        // the height still shown. For example, a range of 400 and an offset of -350 leave 50.
        val heightViewHidden = scrollRange + verticalOffset
        with(advertScreen) {
            val collapsed = heightViewHidden <= headerViewLazy.value.toInt()
            if (collapsed && !wasInitialized) {
                binding.protectionLayout.setProtections(listOf(toolbarColorHolder))
                wasInitialized = true
            } else if (!collapsed && wasInitialized) {
                binding.protectionLayout.setProtections(
                    emptyList()
                )
                wasInitialized = false
            }

            binding.collapsingToolbarLayout.collapsingToolbar.let { toolbar ->
                val collapsingTitle = (toolbar.height + verticalOffset) < toolbar.scrimVisibleHeightTrigger
                // ignoreFocusChange holds the last title state, so the animation starts only when
                // that state flips.
                if (ignoreFocusChange != collapsingTitle) {
                    val alpha = if (collapsingTitle) 1f else 0f
                    toolbarTitleView?.animate()?.alpha(alpha)?.setDuration(toolbar.scrimAnimationDuration)?.start()
                    ignoreFocusChange = collapsingTitle
                }
            }

            if (verticalOffset < 0) {
                launch {
                    ClearTooltipViewsAction(advertScreen).invoke(this)
                }
            }
        }
    }
}
