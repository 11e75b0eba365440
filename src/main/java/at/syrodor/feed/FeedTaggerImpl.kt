/*
 * Forwards feed tracking events to widgetNavigator: load tags for the header and every widget,
 * click tags and impression tags. Impressions are sent at most once in two ways: the screen-level
 * impression once per instance, and widget impressions once per key, with a mutex guarding the
 * shared key list.
 */
package at.syrodor.feed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.FeedModel
import unnamed.NavigationHolder
import at.syrodor.data.repositories.user.UserCredentialRepository
import unnamed.TaggerContract
import unnamed.TaggingData2
import unnamed.TrackingHolder2

class FeedTaggerImpl(
    private val widgetSource: TrackingHolder2,
    private val userRepository: UserCredentialRepository,
    private val widgetNavigator: NavigationHolder,
) : TaggerContract {

    private var currentWidget: TaggingData2? = null
    private var initialTagDone: Boolean = false
    /**
     * Keys already impression-tagged; this class never clears it, so a key is not tagged again for
     * the life of the instance.
     */
    private val taggedKeys = mutableListOf<String>()
    private val mutex = Mutex()

    // Only the first call tags the impression; later calls just remember the widget
    override suspend fun initialTagScreenAfterFirstLoad(widget: TaggingData2?) {
        currentWidget = widget
        if (initialTagDone) return
        widgetNavigator.tagImpression(widget)
        initialTagDone = true
    }

    override suspend fun runWithAuthenticationInfo(block: (Boolean) -> Unit) {
        // The block runs only when the lookup succeeds with a non-null value; a failure or null
        // result skips it.
        userRepository.isUserAuthenticated().getOrNull()?.let { block(it) }
    }

    override suspend fun tagFeedWidgetsLoad(feed: FeedModel) {
        buildList {
            // A missing header still adds a null entry, so tagLoad is first called with null.
            add(feed.header?.taggingData)
            addAll(feed.widgets.map { it.taggingData })
        }.forEach { tagData ->
            widgetNavigator.tagLoad(tagData)
        }
    }

    override suspend fun tagWidget(widget: TaggingData2?) {
        widgetNavigator.tagClick(widget)
    }

    // Each key is tagged at most once
    override suspend fun tagWidgetImpression(widget: TaggingData2?, key: String) {
        mutex.withLock {
            if (!taggedKeys.contains(key)) {
                widgetNavigator.tagImpression(widget)
                taggedKeys.add(key)
            }
        }
    }
}
