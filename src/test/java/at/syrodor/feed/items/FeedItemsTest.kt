package at.syrodor.feed.items

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Feed rows as the list adapter makes them: the item's layout inflated into its holder, then bound. */
@RunWith(RobolectricTestRunner::class)
class FeedItemsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    @Test
    fun errorRowShowsTheFailureTextsAndTheRetryView() {
        val item = FeedErrorItem(FeedWidgetType.ERROR_WIDGET)
        val holder = FeedErrorViewHolder(inflate(item.layoutId))
        item.bind(holder)
        assertEquals(context.getString(R.string.empty_content_failure), holder.title.text.toString())
        assertEquals(context.getString(R.string.empty_content_empty_feed_failure_text), holder.info.text.toString())
        assertEquals(View.VISIBLE, holder.button.visibility)
    }

    @Test
    fun skeletonTakesTheGivenImageHeightOnlyWhenPositiveAndFollowsTheSharedAnimator() {
        val animator = ValueAnimator.ofFloat(0.2f, 1f)
        val sized = FeedSkeletonItem(FeedWidgetType.NEARBY, animator, 77)
        val holder = FeedSkeletonViewHolder(inflate(sized.layoutId))
        val layoutHeight = holder.imageSkeleton.layoutParams.height
        sized.bind(holder)
        assertEquals(77, holder.imageSkeleton.layoutParams.height)
        animator.setCurrentFraction(0f)
        assertEquals(0.2f, holder.itemView.alpha, 0.001f)

        val unsized = FeedSkeletonViewHolder(inflate(sized.layoutId))
        FeedSkeletonItem(FeedWidgetType.NEARBY, null).bind(unsized)
        assertEquals(layoutHeight, unsized.imageSkeleton.layoutParams.height)
        assertEquals(1f, unsized.itemView.alpha, 0.001f)
    }
}
