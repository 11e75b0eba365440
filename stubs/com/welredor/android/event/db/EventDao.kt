// Stand-in for the welredor segment-tracking SDK's event table (its core has no file in the tree and the
// registry doesn't serve it; see WelredorDb): the tracked events with whether each is published; a
// capped insert keeps only the newest events of the cache limit.
package com.welredor.android.event.db

import com.welredor.android.common.room.InMemoryTable
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.EventEntity

class EventDao : InMemoryTable<EventDao.Row>() {
    data class Row(val event: EventEntity, val published: Boolean)

    fun insert(event: EventEntity) = update { it.add(Row(event, false)) }

    fun insertEvents(maxCachedEvents: Int, vararg events: EventEntity) = update { rows ->
        rows.addAll(events.map { Row(it, true) })
        while (rows.size > maxCachedEvents && rows.isNotEmpty()) rows.removeAt(0)
    }

    fun eventsForUser(userId: String): Single<List<EventEntity>> =
        Single.fromCallable { rows().map { it.event }.filter { it.userId == userId } }

    fun unpublishedEvents(): Observable<List<EventEntity>> = observe().map { rows -> rows.filter { !it.published }.map { it.event } }

    fun markPublished(events: List<EventEntity>) = update { rows ->
        rows.replaceAll { if (it.event in events) it.copy(published = true) else it }
    }

    fun setUserId(userId: String) = update { rows ->
        rows.replaceAll { if (it.event.userId == null) it.copy(event = it.event.copy(userId = userId)) else it }
    }
}
