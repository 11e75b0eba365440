/*
 * Inflates bap_storyblok_flow under Robolectric, binds a BapStoryblokBubbleFlowContainer holding
 * two stories, and checks the views it builds. The container is expected to hold a Flow helper at
 * index 0, followed by one TextView per story in list order. The Flow must reference exactly those
 * TextViews' ids. A click on a bubble must reach the callback with the story's url type, its api
 * link as the search link, its web link as the full link, the container's headline as the headline
 * tagging id, and the item's own tag.
 */
package at.syrodor.search_entry.views

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import at.syrodor.R
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetItem
import at.syrodor.models.storyblock.StoryblokUrl
import at.syrodor.models.storyblock.StoryblokUrlType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BapStoryblokBubbleFlowContainerTest {
    /**
     * Each story gets links built from its link name and the tagging id "tag-" plus its label, so
     * the click assertion can tell which story reported.
     */
    private fun story(label: String, link: String) = SearchEntryStoryblokStoryContentWidgetItem(
        StoryblokUrl(StoryblokUrlType.SEARCH_LINK, null, "https://x/$link", "https://api/$link", null), null, label, null, "tag-$label",
    )

    @Test
    fun eachStoryBecomesABubbleOfTheFlowAndReportsItsLink() {
        val context = RuntimeEnvironment.getApplication()
        val holder = SearchEntryHolder(LayoutInflater.from(context).inflate(R.layout.bap_storyblok_flow, null))
        val clicks = mutableListOf<List<Any?>>()
        val item = BapStoryblokBubbleFlowContainer("headline", listOf(story("Bikes", "bikes"), story("Cars", "cars")))
        // Records each click's five arguments in call order so that one assertion can compare all
        // of them.
        item.callback = object : SearchEntryListener {
            override fun onStoryClicked(type: StoryblokUrlType?, searchLink: String?, fullLink: String?, headlineTaggingId: String?, itemTaggingId: String?) {
                clicks += listOf(type, searchLink, fullLink, headlineTaggingId, itemTaggingId)
            }
        }
        // Binding twice (a recycled holder) leaves one Flow with one set of bubbles.
        item.bind(holder)
        item.bind(holder)

        val container = holder.container
        // Three children means the Flow plus two bubbles; a second bind that appended instead of
        // replacing would give five.
        assertEquals(3, container.childCount)
        val flow = container.getChildAt(0) as Flow
        val bubbles = (1..2).map { container.getChildAt(it) as TextView }
        assertEquals(listOf("Bikes", "Cars"), bubbles.map { it.text.toString() })
        assertEquals(bubbles.map { it.id }, flow.referencedIds.toList())

        bubbles[1].performClick()
        assertEquals(listOf(listOf(StoryblokUrlType.SEARCH_LINK, "https://api/cars", "https://x/cars", "headline", "tag-Cars")), clicks)
    }
}
