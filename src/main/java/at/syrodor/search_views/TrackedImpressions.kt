package at.syrodor.search_views

import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

private val trackedImpressionsByList = WeakHashMap<RecyclerView, MutableSet<String>>()

/**
 * The ids of the items whose impressions a list has tracked, kept as long as the list view
 * lives; null until one is tracked. A screen that is left clears them.
 */
val RecyclerView.trackedImpressions: MutableSet<String>?
    get() = trackedImpressionsByList[this]
