package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** The values of [flow] that differ from the one before, without the first (current) value. */
fun <T> observeChanges(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged().drop(1)

/** One of [items] at random, or null when there is none. */
fun <T> pickOne(items: List<T>): T? = items.randomOrNull()
