package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tags the feed: the load of each widget, the screen's first impression after a load, each widget's
 * impression once per load (taggedWidgets is cleared before every fetch) and clicks.
 */
class FeedCoordinator(
    val widgetNavigator: NavigationHolder,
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
}
