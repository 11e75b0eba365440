package unnamed

import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.PianoTracker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tags the feed: the load of each widget, the screen's first impression after a load, each widget's
 * impression once per load (taggedWidgets is cleared before every fetch) and clicks.
 */
class FeedCoordinator(
    val widgetNavigator: NavigationHolder,
    private val pianoTracker: PianoTracker,
) {
    /** The tagging data of the loaded feed screen, tagged again on each screen resume. */
    var currentWidget: TaggingDataModel? = null
        private set

    val taggedWidgets: MutableList<String> = mutableListOf()
    private val mutex = Mutex()

    suspend fun tagFeedWidgetsLoad(feed: FeedModel) {
        // The header's entry comes first and may be null; it is passed on like the widgets' data.
        buildList {
            add(feed.header?.taggingData)
            addAll(feed.widgets.map { it.taggingData })
        }.forEach { widgetNavigator.tagLoad(it) }
    }

    suspend fun tagInitialScreen(taggingData: TaggingDataModel?) {
        currentWidget = taggingData
        widgetNavigator.tagImpression(taggingData)
    }

    // Each widget is tagged at most once per load; the lock makes the check and the add one step.
    suspend fun tagWidgetImpression(taggingData: TaggingDataModel?, id: String) {
        mutex.withLock {
            if (id !in taggedWidgets) {
                widgetNavigator.tagImpression(taggingData)
                taggedWidgets.add(id)
            }
        }
    }

    suspend fun tagClick(taggingData: TaggingDataModel?) {
        widgetNavigator.tagClick(taggingData)
    }

    // The feed's error and offline pages and its reload click; no Xiti or Pulse constant names
    // them, so the Piano properties carry each member's name with the feed's area "Home".
    fun tagOfflineError() {
        pianoTracker.trackPageDisplay(page("OfflineError"))
    }

    fun tagError() {
        pianoTracker.trackPageDisplay(page("Error"))
    }

    fun tagReloadClick() {
        pianoTracker.trackClick(listOf(WhPianoProperty("click", "ReloadClick"), WhPianoProperty("click_chapter1", "Home")))
    }

    private fun page(name: String) = listOf(WhPianoProperty("page", name), WhPianoProperty("page_chapter1", "Home"))
}
