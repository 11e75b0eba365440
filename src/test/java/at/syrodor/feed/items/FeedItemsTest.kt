/*
 * Checks how feed rows bind. Each test inflates the layout id the item names, with a FrameLayout
 * as parent but not attached, wraps the view in the matching view holder, calls the item's `bind`,
 * and then reads the holder's views. The skeleton test also drives a shared ValueAnimator by hand
 * to see the bound view follow it. The card tests build ImageOnlyCard objects from JSON through
 * `card`, so only the extras differ between a trend card and a plain one.
 */
package at.syrodor.feed.items

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import com.braze.enums.CardKey
import com.braze.models.cards.ImageOnlyCard
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Feed rows as the list adapter makes them: the item's layout inflated into its holder, then bound. */
@RunWith(RobolectricTestRunner::class)
class FeedItemsTest {
    /**
     * The Robolectric application, used both to inflate the layouts and to look up the expected
     * strings.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Passing a parent while not attaching makes the inflater build layout params from the XML.
     * The skeleton test reads those params' height.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    @Test
    fun errorRowShowsTheFailureTextsAndTheRetryView() {
        // Only the widget type is given; the texts checked below come from string resources, not
        // from the item.
        val item = FeedErrorItem(FeedWidgetType.ERROR_WIDGET)
        val holder = FeedErrorViewHolder(inflate(item.layoutId))
        item.bind(holder)
        // Compared through the same string resources the row should use, so the check does not
        // depend on the wording of any locale.
        assertEquals(context.getString(R.string.empty_content_failure), holder.title.text.toString())
        assertEquals(context.getString(R.string.empty_content_empty_feed_failure_text), holder.info.text.toString())
        assertEquals(View.VISIBLE, holder.button.visibility)
    }

    @Test
    fun skeletonTakesTheGivenImageHeightOnlyWhenPositiveAndFollowsTheSharedAnimator() {
        // Not started: the test moves it with `setCurrentFraction`, so no frame timing is
        // involved.
        val animator = ValueAnimator.ofFloat(0.2f, 1f)
        val sized = FeedSkeletonItem(FeedWidgetType.NEARBY, animator, 77)
        val holder = FeedSkeletonViewHolder(inflate(sized.layoutId))
        // Recorded before any bind, as the height from the layout XML, for comparison with the
        // unsized item below.
        val layoutHeight = holder.imageSkeleton.layoutParams.height
        sized.bind(holder)
        assertEquals(77, holder.imageSkeleton.layoutParams.height)
        // Fraction 0 gives the start value 0.2; the bound view's alpha matching it shows that the
        // item listens to this shared animator.
        animator.setCurrentFraction(0f)
        assertEquals(0.2f, holder.itemView.alpha, 0.001f)

        val unsized = FeedSkeletonViewHolder(inflate(sized.layoutId))
        // No animator and no height given, so the holder keeps the XML height and the default
        // alpha of 1.
        FeedSkeletonItem(FeedWidgetType.NEARBY, null).bind(unsized)
        assertEquals(layoutHeight, unsized.imageSkeleton.layoutParams.height)
        assertEquals(1f, unsized.itemView.alpha, 0.001f)
    }

    /**
     * `CREATED` and `UPDATED` are 0 and `EXPIRES_AT` is -1. The given map becomes the card's
     * extras, where the tests either put `trends`=1 or leave it empty.
     */
    private fun card(extras: Map<String, String>) = ImageOnlyCard(
        JSONObject()
            .put(CardKey.ID.contentCardsKey, "card")
            .put(CardKey.CREATED.contentCardsKey, 0L)
            .put(CardKey.UPDATED.contentCardsKey, 0L)
            .put(CardKey.EXPIRES_AT.contentCardsKey, -1L)
            .put(CardKey.IMAGE_ONLY_IMAGE.contentCardsKey, "https://example.com/card.png")
            .put(CardKey.EXTRAS.contentCardsKey, JSONObject(extras)),
        CardKey.Provider(true),
    )

    @Test
    fun priorityAndContentCardsShowTheSashOnlyForTrendCards() {
        // `ERROR_WIDGET` is reused as the type, since only the card's extras matter for the sash.
        val trend = FeedPriorityCardItem(FeedWidgetType.ERROR_WIDGET, card(mapOf("trends" to "1")))
        val holder = FeedPriorityCardViewHolder(inflate(trend.layoutId))
        trend.bind(holder)
        assertEquals(View.VISIBLE, holder.sashImage.visibility)

        // Rebinding the same holder with a card without extras must hide the sash the first bind
        // showed, so `bind` sets the visibility both ways.
        FeedPriorityCardItem(FeedWidgetType.ERROR_WIDGET, card(emptyMap())).bind(holder)
        assertEquals(View.GONE, holder.sashImage.visibility)

        // The content-card row follows the same rule through its own holder and its own `sash`
        // view.
        val content = FeedContentCardItem(FeedWidgetType.ERROR_WIDGET, card(mapOf("trends" to "1")))
        val contentHolder = FeedContentCardViewHolder(inflate(content.layoutId))
        content.bind(contentHolder)
        assertEquals(View.VISIBLE, contentHolder.sash.visibility)
        FeedContentCardItem(FeedWidgetType.ERROR_WIDGET, card(emptyMap())).bind(contentHolder)
        assertEquals(View.GONE, contentHolder.sash.visibility)
    }
}
